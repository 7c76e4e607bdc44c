// Stand-in for kotlin-stdlib's Function5 under its shrunk name.
package kotlin.jvm.functions;

public interface s extends kotlin.a {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
