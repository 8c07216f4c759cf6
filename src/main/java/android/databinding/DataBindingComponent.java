package android.databinding;

/**
 * The binding component of this app: it has no instance binding adapters, all are static.
 */
public interface DataBindingComponent {
}
