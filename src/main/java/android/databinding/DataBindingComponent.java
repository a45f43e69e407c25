package android.databinding;

/**
 * The component interface the data binding build normally generates. The app declares no
 * instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
