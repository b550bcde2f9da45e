package androidx.databinding;

/**
 * Generated beside DataBinderMapperImpl. Empty: the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
