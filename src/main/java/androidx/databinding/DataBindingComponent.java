package androidx.databinding;

/**
 * The component the data-binding compiler writes for an app: it would hold getters for instance binding
 * adapters, and the app has only static ones, so it has no members.
 */
public interface DataBindingComponent {
}
