package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler would generate. The binding
 * adapters the layouts use are static methods, so it offers no getters.
 */
public interface DataBindingComponent {
}
