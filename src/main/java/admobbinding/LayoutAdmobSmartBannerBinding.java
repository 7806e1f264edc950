/*
 * Binding for layout_admob_smart_banner, with its root as the only bound view and no variables;
 * RootOnlyBinding does all the work.
 */
package admobbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import basebinding.RootOnlyBinding;

/**
 * Binding for layout_admob_smart_banner: its root only, no variables.
 */
public class LayoutAdmobSmartBannerBinding extends RootOnlyBinding {

    public LayoutAdmobSmartBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
