package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (one getter per class with instance
 * binding adapters; this app's adapters are all static, so it has none).
 */
public interface DataBindingComponent {
}
