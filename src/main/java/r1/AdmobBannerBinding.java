/*
 * Holds the banner layout's root and its ad frame; a concrete subclass supplies the frame to the
 * constructor.
 */
package r1;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_admob_banner: the container the banner's AdView is added to. It
 * declares no variables; AdmobBannerView inflates it through DataBindingUtil.
 */
public abstract class AdmobBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  public AdmobBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }
}
