package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates into every app that uses data
 * binding (it collects the app's binding adapters). No data-binding compiler runs in this build and
 * the app declares no binding adapters, so it is empty; ViewDataBinding's constructors name it.
 */
public interface DataBindingComponent {
}
