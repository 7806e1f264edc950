/*
 * Wraps an inflated root view by passing the component and root straight to RootOnlyBinding; there
 * are no fields, slots or variables to manage.
 */
package storebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import basebinding.RootOnlyBinding;

/**
 * Binding for viewholder_slider_purchase_section: its root only, no variables.
 */
public class ViewholderSliderPurchaseSectionBinding extends RootOnlyBinding {

    public ViewholderSliderPurchaseSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
