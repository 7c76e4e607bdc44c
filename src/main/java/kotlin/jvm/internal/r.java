package kotlin.jvm.internal;

public class r {

    // Returns the object if it is null or a function of the given arity, else throws ClassCastException
    public static Object a(Object runnable, int arity) {
        boolean checked = true;

        if (runnable != null) {
            if (runnable instanceof kotlin.Function) {
                int varargArity = -1;
                if (runnable instanceof FunctionBase) {
                    varargArity = ((FunctionBase) runnable).getArity();
                } else if (runnable instanceof kotlin.jvm.functions.Function0) {
                    varargArity = 0;
                } else if (runnable instanceof kotlin.jvm.functions.Function1) {
                    varargArity = 1;
                } else if (runnable instanceof kotlin.jvm.functions.Function2) {
                    varargArity = 2;
                } else if (runnable instanceof kotlin.jvm.functions.Function3) {
                    varargArity = 3;
                } else if (runnable instanceof kotlin.jvm.functions.Function4) {
                    varargArity = 4;
                } else if (runnable instanceof kotlin.jvm.functions.Function5) {
                    varargArity = 5;
                } else if (runnable instanceof kotlin.jvm.functions.Function6) {
                    varargArity = 6;
                } else if (runnable instanceof kotlin.jvm.functions.Function7) {
                    varargArity = 7;
                } else if (runnable instanceof kotlin.jvm.functions.Function8) {
                    varargArity = 8;
                } else if (runnable instanceof kotlin.jvm.functions.Function9) {
                    varargArity = 9;
                } else if (runnable instanceof kotlin.jvm.functions.Function10) {
                    varargArity = 10;
                } else if (runnable instanceof kotlin.jvm.functions.Function11) {
                    varargArity = 11;
                } else if (runnable instanceof kotlin.jvm.functions.Function12) {
                    varargArity = 12;
                } else if (runnable instanceof kotlin.jvm.functions.Function13) {
                    varargArity = 13;
                } else if (runnable instanceof kotlin.jvm.functions.Function14) {
                    varargArity = 14;
                } else if (runnable instanceof kotlin.jvm.functions.Function15) {
                    varargArity = 15;
                } else if (runnable instanceof kotlin.jvm.functions.Function16) {
                    varargArity = 16;
                } else if (runnable instanceof kotlin.jvm.functions.Function17) {
                    varargArity = 17;
                } else if (runnable instanceof kotlin.jvm.functions.Function18) {
                    varargArity = 18;
                } else if (runnable instanceof kotlin.jvm.functions.Function19) {
                    varargArity = 19;
                } else if (runnable instanceof kotlin.jvm.functions.Function20) {
                    varargArity = 20;
                } else if (runnable instanceof kotlin.jvm.functions.Function21) {
                    varargArity = 21;
                } else if (runnable instanceof kotlin.jvm.functions.Function22) {
                    varargArity = 22;
                }
                checked = varargArity == arity;
            } else {
                checked = false;
            }
        }

        if (checked) {
            return runnable;
        }
        b(runnable, "kotlin.jvm.functions.Function" + arity);
        return null; //unreachable
    }

    // Always throws a ClassCastException with its stack trace cleaned of this class
    public static void b(Object instance, String targetClassName) {
        String message = (instance == null ? "null" : instance.getClass().getName()) +
                " cannot be cast to " + targetClassName;

        ClassCastException e = new ClassCastException(message);

        String hiddenPackageName = r.class.getName();
        Intrinsics.sanitizeStackTrace(e, hiddenPackageName);

        throw e;
    }
}
