/*
 * Abstract binding for the guide setup banner card. It exposes six view handles and a bindable
 * BannerSupportModel. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.viewholder_guide_setup. Callers then hand a model to setBannerModel, and the concrete
 * binding turns the model's title, subtitle, description and action into the four text views on
 * its next rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvovia.casttocar.R;
import com.elvovia.casttocar.ui.model.banner.BannerSupportModel;

public abstract class GuideSetupViewHolderBinding extends ViewDataBinding {
  /**
   * Holds the model most recently given to setBannerModel. The concrete class reads it when
   * executing bindings.
   */
  @Bindable
  public BannerSupportModel mBannerModel;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final AppCompatImageView covertBanner;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView actionTextView;

  /**
   * Stores the views the concrete binding located. The two image views come in first, ahead of the
   * four text views.
   */
  public GuideSetupViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView, AppCompatImageView covertBanner, TextView titleTextView,
      TextView subtitleTextView, TextView descriptionTextView, TextView actionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.covertBanner = covertBanner;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.descriptionTextView = descriptionTextView;
    this.actionTextView = actionTextView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. A null model is accepted
   * and clears the texts on the next pass.
   */
  public abstract void setBannerModel(@Nullable BannerSupportModel bannerModel);

  @NonNull
  public static GuideSetupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideSetupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner card layout through the data binding machinery so that the concrete
    // class is created.
    return ViewDataBinding.<GuideSetupViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_guide_setup, root, attachToRoot, component);
  }
}
