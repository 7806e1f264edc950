/*
 * Wraps the menu container's inflated root, passing the binding component and root to
 * RootOnlyBinding and adding nothing else.
 */
package menubinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import basebinding.RootOnlyBinding;

/**
 * Binding for layout_bottom_menu_container: its root only, no variables.
 */
public class LayoutBottomMenuContainerBinding extends RootOnlyBinding {

    public LayoutBottomMenuContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
