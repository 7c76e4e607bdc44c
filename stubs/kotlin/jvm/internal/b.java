// Stand-in for kotlin-stdlib's CallableReference under its shrunk name.
package kotlin.jvm.internal;

public abstract class b implements kotlin.reflect.b {
    private final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private kotlin.reflect.b reflected;

    public b() {
        this(null, null, null, null, false);
    }

    /**
     * isTopLevel is ignored in this stub, unlike kotlin-stdlib, which keeps it to wrap the owner
     * as a package or class.
     */
    public b(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public kotlin.reflect.b compute() {
        if (reflected == null) reflected = computeReflected();
        return reflected;
    }

    protected abstract kotlin.reflect.b computeReflected();

    /**
     * Throws when nothing reflects this reference, i.e. compute() gives back the reference itself.
     */
    public kotlin.reflect.b getReflected() {
        kotlin.reflect.b result = compute();
        // kotlin-stdlib throws KotlinReflectionNotSupportedError here instead.
        if (result == this) throw new UnsupportedOperationException("Kotlin reflection is not available");
        return result;
    }

    public Class getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public Object getBoundReceiver() {
        return receiver;
    }
}
