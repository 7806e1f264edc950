/*
 * Exposes the two views of the intro section layout, a RecyclerView and a CircleIndicator2, to
 * whatever inflates R.layout.viewholder_intro_section. The static inflate pair resolves the
 * default component and delegates to ViewDataBinding.inflateInternal. Unlike the activity
 * bindings, it takes a parent and attachToRoot, so the layout can be inflated inside a container.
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

public abstract class IntroSectionBinding extends ViewDataBinding {
  public final RecyclerView introRecyclerView;

  public final CircleIndicator2 serenadeIndicator;

  public IntroSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView introRecyclerView, CircleIndicator2 serenadeIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introRecyclerView = introRecyclerView;
    this.serenadeIndicator = serenadeIndicator;
  }

  public static IntroSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new view is added to root at once; with false, root only
   * supplies layout parameters and the caller attaches the view later.
   */
  public static IntroSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (IntroSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_intro_section, root, attachToRoot, component);
  }
}
