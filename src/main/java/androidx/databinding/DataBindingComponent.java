package androidx.databinding;

/**
 * The component type the data binding runtime is compiled against; this app has no binding adapters
 * that need one.
 */
public interface DataBindingComponent {
}
