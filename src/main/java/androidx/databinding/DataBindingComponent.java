package androidx.databinding;

/**
 * The data-binding component that the data-binding compiler generates for an app. No binding of this
 * app reads a component member (they call the binding adapters statically), so it declares none.
 */
public interface DataBindingComponent {
}
