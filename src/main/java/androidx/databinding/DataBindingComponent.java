package androidx.databinding;

/**
 * The app's data binding component, as the data binding compiler writes it: one getter per class
 * holding instance binding adapters. The app's layouts use none, so it declares no getter.
 */
public interface DataBindingComponent {
}
