package androidx.databinding;

/** Generated in the app module as a rule; empty, as no binding adapter here needs an instance. */
public interface DataBindingComponent {
}
