package androidx.databinding;

/**
 * The component the app's build generates for bindings to reach instance binding adapters. The
 * app's adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
