// Stand-in for kotlin-stdlib's Function17 under its shrunk name.
package kotlin.jvm.functions;

public interface i extends kotlin.a {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17);
}
