/*
 * Checks helpers of this package by their results. One test calls r.a with a lambda, a string or
 * null and an arity. The other builds Size objects over n, using a receiver, the name size, the
 * signature getSize()I, flag values and an optional kotlin.reflect.b.
 */
package kotlin.jvm.internal;

import static org.junit.Assert.*;

import org.junit.Test;

public class KotlinRefTest {

    static class Size extends n {
        final kotlin.reflect.b reflected;

        Size(Object receiver, int flags, kotlin.reflect.b reflected) {
            super(receiver, KotlinRefTest.class, "size", "getSize()I", flags);
            this.reflected = reflected;
        }

        @Override
        protected kotlin.reflect.b computeReflected() {
            return reflected == null ? this : reflected;
        }
    }

    @Test
    public void castChecksArity() {
        kotlin.jvm.functions.Function1<Object, Object> f = x -> x;
        // The test expects null to pass through and the one-argument lambda to come back as the
        // same object for arity 1.
        assertNull(r.a(null, 1));
        assertSame(f, r.a(f, 1));
        try {
            // Arity 2 must throw ClassCastException naming Function2, and no frame in its stack
            // trace may belong to r.
            r.a(f, 2);
            fail();
        } catch (ClassCastException e) {
            assertEquals(f.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function2", e.getMessage());
            for (StackTraceElement el : e.getStackTrace()) assertNotEquals("kotlin.jvm.internal.r", el.getClassName());
        }
        // A String must fail even for arity 0.
        assertThrows(ClassCastException.class, () -> r.a("x", 0));
    }

    @Test
    public void propertyReference() {
        kotlin.reflect.g k = new kotlin.reflect.g() {
            @Override
            public String toString() {
                return "val size: Int";
            }
        };
        Size a = new Size("a", 0, null);
        // Equal with other flags and another reflected object but not with another receiver, while
        // the hash code is the same for both receivers.
        assertEquals(a, new Size("a", 1, k));
        assertEquals(a.hashCode(), new Size("b", 0, null).hashCode());
        assertNotEquals(a, new Size("b", 0, null));
        // toString is expected to use k's text when k is given, else the "reflection is not
        // available" text.
        assertEquals("property size (Kotlin reflection is not available)", a.toString());
        assertEquals("val size: Int", new Size("a", 0, k).toString());
        // With flags 2 the fallback text comes back even though k is given, and getReflected
        // throws UnsupportedOperationException.
        Size synthetic = new Size("a", 2, k);
        assertEquals("property size (Kotlin reflection is not available)", synthetic.toString());
        assertThrows(UnsupportedOperationException.class, synthetic::getReflected);
    }
}
