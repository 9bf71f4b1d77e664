package androidx.databinding;

/**
 * The binding component the generated bindings are handed; the data-binding compiler normally
 * writes it. No binding of this app asks it for an adapter, so it declares none.
 */
public interface DataBindingComponent {
}
