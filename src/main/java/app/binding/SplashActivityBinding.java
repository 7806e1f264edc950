/*
 * Exposes the splash screen's four views to its activity: a loading animation, an image, a title
 * and a timer text. The inflate pair resolves the default component and inflates
 * R.layout.activity_splash with no parent through ViewDataBinding.inflateInternal. The caller must
 * attach the returned root itself. No variables are declared, so this binding carries only view
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvovia.casttocar.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  public final LottieAnimationView loading;

  public final ImageView splashActivityImage;

  public final TextView splashActivityTitle;

  public final TextView timer;

  /**
   * The parameter order fixes which slot becomes which field; the impl passes bindings[4] first as
   * loading, then slots 1 to 3.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loading, ImageView splashActivityImage, TextView splashActivityTitle,
      TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.splashActivityImage = splashActivityImage;
    this.splashActivityTitle = splashActivityTitle;
    this.timer = timer;
  }

  public static SplashActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SplashActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SplashActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }
}
