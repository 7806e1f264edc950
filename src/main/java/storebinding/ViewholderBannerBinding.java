/*
 * Gives a layout a binding object by handing its component and root view to RootOnlyBinding, and
 * adds nothing of its own.
 */
package storebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import basebinding.RootOnlyBinding;

/**
 * Binding for viewholder_banner: its root only, no variables.
 */
public class ViewholderBannerBinding extends RootOnlyBinding {

    public ViewholderBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
