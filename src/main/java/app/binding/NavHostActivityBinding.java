/*
 * Binding for the nav host activity layout; it carries no view fields, only a NavActivityViewModel
 * variable. The inflate pair resolves the default component and inflates
 * R.layout.activity_nav_host without a parent. setViewModel is abstract, and getViewModel returns
 * the stored mViewModel, which is null until set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvovia.casttocar.R;
import com.elvovia.features.NavActivityViewModel;

public abstract class NavHostActivityBinding extends ViewDataBinding {
  public NavActivityViewModel mViewModel;

  public NavHostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(NavActivityViewModel viewModel);

  public NavActivityViewModel getViewModel() {
    return mViewModel;
  }

  public static NavHostActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NavHostActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must install
    // it, for example as the activity's content view.
    return (NavHostActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nav_host, null, false, component);
  }
}
