/*
 * Declares the typed view handles for the device support row and the factory methods that inflate
 * its layout. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.viewholder_device_support, which builds the concrete binding and returns it as this
 * abstract type with its four view fields already filled. Callers read the fields directly once
 * inflation returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvovia.casttocar.R;

@SuppressWarnings("deprecation")
public abstract class DeviceSupportViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView deviceTextView;

  @NonNull
  public final AppCompatImageView iconLogo;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Receives views that the concrete binding has already located and stores them as final fields.
   * _localFieldCount goes to the base class as the number of observable fields it has to track.
   */
  public DeviceSupportViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, TextView deviceTextView,
      AppCompatImageView iconLogo, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.deviceTextView = deviceTextView;
    this.iconLogo = iconLogo;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DeviceSupportViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSupportViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the device support row layout. When attachToRoot is true, the new view is added to
    // root. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<DeviceSupportViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_device_support, root, attachToRoot, component);
  }
}
