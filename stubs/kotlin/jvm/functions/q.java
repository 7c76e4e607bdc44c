// Stand-in for kotlin-stdlib's Function3 under its shrunk name.
package kotlin.jvm.functions;

public interface q extends kotlin.a {
    Object invoke(Object p1, Object p2, Object p3);
}
