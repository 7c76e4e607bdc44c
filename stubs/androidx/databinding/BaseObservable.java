// Stand-in for the androidx data-binding runtime (not served on Maven Central).
package androidx.databinding;

public class BaseObservable {
}
