package androidx.databinding;

/**
 * The data-binding compiler writes this interface into every app that uses data binding. The app's
 * layouts use no binding adapter that needs an instance, so it declares no method.
 */
public interface DataBindingComponent {
}
