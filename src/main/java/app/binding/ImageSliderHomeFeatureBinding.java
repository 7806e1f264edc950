/*
 * Gives typed access to the two views of the home feature slider item, an image and a description
 * text, and inflates its layout. Inflation runs through ViewDataBinding.inflateInternal with
 * R.layout.layout_image_slider_home_feature. The returned object has both fields set, ready for
 * the caller to load content into them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvovia.casttocar.R;

@SuppressWarnings("deprecation")
public abstract class ImageSliderHomeFeatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageSlider;

  @NonNull
  public final TextView description;

  /**
   * Stores the image and description views supplied by the concrete binding. _localFieldCount goes
   * to the base for field tracking.
   */
  public ImageSliderHomeFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageSlider, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.description = description;
  }

  @NonNull
  public static ImageSliderHomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageSliderHomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the slider item layout. attachToRoot controls whether the new view is added to root
    // immediately.
    return ViewDataBinding.<ImageSliderHomeFeatureBinding>inflateInternal(inflater, R.layout.layout_image_slider_home_feature, root, attachToRoot, component);
  }
}
