/*
 * Holds direct references to the cast screen's views, plus three bound values: an adapter, a
 * premium flag and a view model. A fragment can then reach those views without looking them up.
 * Callers get an instance through the static inflate pair, which inflates R.layout.fragment_cast
 * through ViewDataBinding.inflateInternal and casts the result. The constructor only forwards the
 * binding component, root and local field count to ViewDataBinding and stores each view.
 * setAdapter is left abstract, so a subclass decides how an adapter is stored and bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.elvovia.casttocar.R;
import com.elvovia.casttocar.ui.cast.CastViewModel;
import com.elvovia.features.libadmob.AdmobBannerView;

public abstract class CastFragmentBinding extends ViewDataBinding {
  public final AdmobBannerView admobBanner;

  public final AppCompatImageView appIcon;

  public final MaterialCardView castCard;

  public final MaterialCardView mirrorCard;

  public final MaterialCardView browseCard;

  public final LottieAnimationView castAnimation;

  public final MaterialCardView stopCard;

  public final MaterialCardView connectCard;

  public final TextView statusText;

  public final View overlayView;

  public final View dividerView;

  public final ConstraintLayout rootLayout;

  public final CardView bannerCard;

  public final FrameLayout adContainer;

  public final FrameLayout nativeAdContainer;

  public final AppCompatImageView wifiIcon;

  public final AppCompatImageView tvIcon;

  public final AppCompatImageView phoneIcon;

  public final AppCompatImageView settingsIcon;

  public final RecyclerView devicesRecyclerView;

  public final AppCompatImageView refreshIcon;

  public final RecyclerView historyRecyclerView;

  public final LinearLayout emptyStateLayout;

  public final LinearLayout controlsLayout;

  public final AppCompatButton connectButton;

  public final CardView infoCard;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public final TextView footerText;

  /**
   * Arguments must arrive in exactly this order, because each view parameter lands in the field of
   * the same name. Several MaterialCardView, AppCompatImageView and TextView parameters sit side
   * by side, so swapping two of the same type would compile and silently wire the wrong view.
   */
  public CastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView admobBanner, AppCompatImageView appIcon, MaterialCardView castCard,
      MaterialCardView mirrorCard, MaterialCardView browseCard, LottieAnimationView castAnimation,
      MaterialCardView stopCard, MaterialCardView connectCard, TextView statusText, View overlayView,
      View dividerView, ConstraintLayout rootLayout, CardView bannerCard, FrameLayout adContainer,
      FrameLayout nativeAdContainer, AppCompatImageView wifiIcon, AppCompatImageView tvIcon,
      AppCompatImageView phoneIcon, AppCompatImageView settingsIcon,
      RecyclerView devicesRecyclerView, AppCompatImageView refreshIcon,
      RecyclerView historyRecyclerView, LinearLayout emptyStateLayout, LinearLayout controlsLayout,
      AppCompatButton connectButton, CardView infoCard, TextView titleText, TextView subtitleText,
      TextView countText, TextView footerText) {
    // The super call must come first in Java; _localFieldCount tells ViewDataBinding how many
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.admobBanner = admobBanner;
    this.appIcon = appIcon;
    this.castCard = castCard;
    this.mirrorCard = mirrorCard;
    this.browseCard = browseCard;
    this.castAnimation = castAnimation;
    this.stopCard = stopCard;
    this.connectCard = connectCard;
    this.statusText = statusText;
    this.overlayView = overlayView;
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
    this.bannerCard = bannerCard;
    this.adContainer = adContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.wifiIcon = wifiIcon;
    this.tvIcon = tvIcon;
    this.phoneIcon = phoneIcon;
    this.settingsIcon = settingsIcon;
    this.devicesRecyclerView = devicesRecyclerView;
    this.refreshIcon = refreshIcon;
    this.historyRecyclerView = historyRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.controlsLayout = controlsLayout;
    this.connectButton = connectButton;
    this.infoCard = infoCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.footerText = footerText;
  }

  /**
   * Only the adapter has an abstract setter. mPremium and mViewModel have none in this class.
   */
  public abstract void setAdapter(ConcatAdapter adapter);

  /**
   * Returns whatever mAdapter holds, which is null until something assigns it; nothing in this
   * class writes it.
   */
  public ConcatAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses DataBindingUtil's default component, so this is the same as calling the two-argument form
   * with that component.
   */
  public static CastFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CastFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a view hierarchy. The cast relies on inflateInternal producing a
    // CastFragmentBinding for this layout; any other type would throw ClassCastException here.
    return (CastFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cast, null, false, component);
  }

  /**
   * mAdapter, mPremium and mViewModel are plain public fields. Writing one directly sets no dirty
   * flag and requests no rebind, so by itself it changes nothing on screen.
   */
  public ConcatAdapter mAdapter;

  public Boolean mPremium;

  public CastViewModel mViewModel;
}
