// Stand-in for kotlin-stdlib's KCallable under its shrunk name.
package kotlin.reflect;

public interface b {
}
