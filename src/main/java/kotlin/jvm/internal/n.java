/*
 * Implements equality, hashing and printing for property references, keyed on owner, name and
 * signature. The flag held in a decides whether reflection is delegated to the superclass or
 * refused. The five-argument constructor decodes an integer flags word, and compute, getReflected,
 * p and toString all branch on the resulting flag.
 */
package kotlin.jvm.internal;

public abstract class n extends b implements kotlin.reflect.g {
    // true for synthetic Java properties, which have no Kotlin reflection
    public final boolean a;

    public n() {
        a = false;
    }

    @Override
    public kotlin.reflect.b compute() {
        // When a is set, the object stands for itself instead of a computed reflection object,
        // which is what lets toString fall back to its own text.
        return a ? this : super.compute();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof n) {
            n other = (n) obj;
            return getOwner().equals(other.getOwner())
                    && getName().equals(other.getName())
                    && getSignature().equals(other.getSignature())
                    && Intrinsics.areEqual(getBoundReceiver(), other.getBoundReceiver());
        }
        // Any other implementation of kotlin.reflect.g is compared against the computed reflection
        // object, using the other object's equals.
        if (obj instanceof kotlin.reflect.g) {
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public kotlin.reflect.b getReflected() {
        if (a) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        } else {
            return (kotlin.reflect.g) super.getReflected();
        }
    }

    @Override
    public int hashCode() {
        // Leaves out the bound receiver that equals also checks, which still keeps the contract
        // because equal objects share owner, name and signature.
        return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    /**
     * Gives the same result as getReflected, typed as kotlin.reflect.g, and throws in the same
     * case.
     */
    public kotlin.reflect.g p() {
        if (a) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        } else {
            return (kotlin.reflect.g) super.getReflected();
        }
    }

    @Override
    public String toString() {
        kotlin.reflect.b reflected = compute();
        if (reflected != this) {
            return reflected.toString();
        } else {
            return "property " + getName() + " (Kotlin reflection is not available)";
        }
    }

    public n(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 1 of flags goes to the superclass as a boolean and bit 2 sets a; for example flags 3
        // passes true and sets a, while flags 2 passes false and sets a.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        a = (flags & 2) == 2;
    }
}
