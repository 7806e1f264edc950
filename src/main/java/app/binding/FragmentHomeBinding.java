/*
 * Declares the binding type for the fragment_home layout, which holds a single ViewPager2
 * reference. The static inflate methods inflate that layout through the data binding runtime with
 * no parent and without attaching, and the runtime builds the concrete subclass, which calls the
 * constructor with the located view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovia.casttocar.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding inflateWithComponent(
            LayoutInflater inflater, Object bindingComponent) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
