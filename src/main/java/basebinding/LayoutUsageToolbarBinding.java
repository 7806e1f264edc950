/*
 * Binding for layout_usage_toolbar, with its root as the only bound view; RootOnlyBinding does all
 * the work.
 */
package basebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_usage_toolbar: its root only, no variables.
 */
public class LayoutUsageToolbarBinding extends RootOnlyBinding {

    public LayoutUsageToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
