/*
 * Binding for layout_loading, with its root as the only bound view; RootOnlyBinding does all the
 * work.
 */
package basebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_loading: its root only, no variables.
 */
public class LayoutLoadingBinding extends RootOnlyBinding {

    public LayoutLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
