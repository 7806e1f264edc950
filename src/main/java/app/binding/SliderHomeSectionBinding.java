/*
 * Exposes the two views of the home slider section layout: a CircleIndicator2 and a RecyclerView.
 * The inflate pair resolves the default component and delegates to ViewDataBinding.inflateInternal
 * with R.layout.viewholder_slider_home_section. It takes a parent and attachToRoot so the section
 * can be inflated inside a container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovia.casttocar.R;

import me.relex.circleindicator.CircleIndicator2;

public abstract class SliderHomeSectionBinding extends ViewDataBinding {
  public final CircleIndicator2 serenadeIndicatorHome;

  public final RecyclerView sliderHomeRecyclerView;

  /**
   * The parameter order is indicator first, then RecyclerView, which is the reverse of their slot
   * numbers. Callers must pass the views in this order or the casts swap them.
   */
  public SliderHomeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator2 serenadeIndicatorHome, RecyclerView sliderHomeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serenadeIndicatorHome = serenadeIndicatorHome;
    this.sliderHomeRecyclerView = sliderHomeRecyclerView;
  }

  public static SliderHomeSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SliderHomeSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return (SliderHomeSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_slider_home_section, root, attachToRoot, component);
  }
}
