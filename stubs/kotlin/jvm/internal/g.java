// Stand-in for kotlin-stdlib's FunctionBase under its shrunk name: a function that tells its arity.
package kotlin.jvm.internal;

public interface g extends kotlin.a {
    int getArity();
}
