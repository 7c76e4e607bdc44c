// Stand-in for kotlin-stdlib's Function2 under its shrunk name.
package kotlin.jvm.functions;

public interface p extends kotlin.a {
    Object invoke(Object p1, Object p2);
}
