// Stand-in for kotlin-stdlib's Function marker under its shrunk name.
package kotlin;

public interface a {
}
