package androidx.databinding;

/**
 * What the data binding compiler generates in a Gradle build (the runtime does not ship it). Empty:
 * the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
