// Stand-in for kotlin-stdlib's Function0 under its shrunk name.
package kotlin.jvm.functions;

public interface a extends kotlin.a {
    Object invoke();
}
