/*
 * Exposes the intro page card's banner image, cover image and title, and declares one bound
 * variable, a BannerSupportModel. The inflate pair resolves the default component and inflates
 * R.layout.viewholder_intro with a caller-chosen parent and attachToRoot. setModel is abstract, so
 * a subclass decides how the model reaches the views. mModel holds the last model assigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvovia.casttocar.R;
import com.elvovia.casttocar.ui.model.banner.BannerSupportModel;

public abstract class ViewholderIntroBinding extends ViewDataBinding {
  public final ImageView bannerImageView;

  public final AppCompatImageView covertBanner;

  public final TextView titleText;

  /**
   * The view parameters must be passed in this order; the impl supplies slot 4, then slot 3, then
   * slot 1.
   */
  public ViewholderIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView, AppCompatImageView covertBanner, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.covertBanner = covertBanner;
    this.titleText = titleText;
  }

  public abstract void setModel(BannerSupportModel model);

  public static ViewholderIntroBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderIntroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ViewholderIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_intro, root, attachToRoot, component);
  }

  /**
   * Public and plain: writing it directly sets no dirty bit, so only setModel triggers a refresh.
   */
  public BannerSupportModel mModel;
}
