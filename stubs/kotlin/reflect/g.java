// Stand-in for kotlin-stdlib's KProperty under its shrunk name.
package kotlin.reflect;

public interface g extends b {
}
