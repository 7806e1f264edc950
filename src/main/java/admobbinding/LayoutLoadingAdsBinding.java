/*
 * Binding for layout_loading_ads, with its root as the only bound view and no variables;
 * RootOnlyBinding does all the work.
 */
package admobbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import basebinding.RootOnlyBinding;

/**
 * Binding for layout_loading_ads: its root only, no variables.
 */
public class LayoutLoadingAdsBinding extends RootOnlyBinding {

    public LayoutLoadingAdsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
