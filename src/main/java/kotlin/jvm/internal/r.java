package kotlin.jvm.internal;

import kotlin.jvm.functions.s;
import kotlin.jvm.functions.t;
import kotlin.jvm.functions.u;
import kotlin.jvm.functions.v;
import kotlin.jvm.functions.w;

public class r {

    // Returns the object if it is null or a function of the given arity, else throws ClassCastException
    public static Object a(Object runnable, int arity) {
        boolean checked = true;

        if (runnable != null) {
            if (runnable instanceof kotlin.a) {
                int varargArity = -1;
                if (runnable instanceof g) {
                    varargArity = ((g) runnable).getArity();
                } else if (runnable instanceof kotlin.jvm.functions.a) {
                    varargArity = 0;
                } else if (runnable instanceof kotlin.jvm.functions.l) {
                    varargArity = 1;
                } else if (runnable instanceof kotlin.jvm.functions.p) {
                    varargArity = 2;
                } else if (runnable instanceof kotlin.jvm.functions.q) {
                    varargArity = 3;
                } else if (runnable instanceof kotlin.jvm.functions.r) {
                    varargArity = 4;
                } else if (runnable instanceof s) {
                    varargArity = 5;
                } else if (runnable instanceof t) {
                    varargArity = 6;
                } else if (runnable instanceof u) {
                    varargArity = 7;
                } else if (runnable instanceof v) {
                    varargArity = 8;
                } else if (runnable instanceof w) {
                    varargArity = 9;
                } else if (runnable instanceof kotlin.jvm.functions.b) {
                    varargArity = 10;
                } else if (runnable instanceof kotlin.jvm.functions.c) {
                    varargArity = 11;
                } else if (runnable instanceof kotlin.jvm.functions.d) {
                    varargArity = 12;
                } else if (runnable instanceof kotlin.jvm.functions.e) {
                    varargArity = 13;
                } else if (runnable instanceof kotlin.jvm.functions.f) {
                    varargArity = 14;
                } else if (runnable instanceof kotlin.jvm.functions.g) {
                    varargArity = 15;
                } else if (runnable instanceof kotlin.jvm.functions.h) {
                    varargArity = 16;
                } else if (runnable instanceof kotlin.jvm.functions.i) {
                    varargArity = 17;
                } else if (runnable instanceof kotlin.jvm.functions.j) {
                    varargArity = 18;
                } else if (runnable instanceof kotlin.jvm.functions.k) {
                    varargArity = 19;
                } else if (runnable instanceof kotlin.jvm.functions.m) {
                    varargArity = 20;
                } else if (runnable instanceof kotlin.jvm.functions.n) {
                    varargArity = 21;
                } else if (runnable instanceof kotlin.jvm.functions.o) {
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
