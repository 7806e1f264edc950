/*
 * Creates a binding for an inflated layout whose only bound view is its root, and passes both
 * constructor arguments unchanged to RootOnlyBinding.
 */
package storebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import basebinding.RootOnlyBinding;

/**
 * Binding for layout_image_slider_feature: its root only, no variables.
 */
public class LayoutImageSliderFeatureBinding extends RootOnlyBinding {

    public LayoutImageSliderFeatureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
