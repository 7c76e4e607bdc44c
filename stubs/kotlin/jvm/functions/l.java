// Stand-in for kotlin-stdlib's Function1 under its shrunk name.
package kotlin.jvm.functions;

public interface l extends kotlin.a {
    Object invoke(Object p1);
}
