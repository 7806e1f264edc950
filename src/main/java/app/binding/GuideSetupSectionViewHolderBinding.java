/*
 * Holds typed handles to the views of the guide setup section row, a title, a subtitle, a
 * RecyclerView and a CircleIndicator2, and provides the inflation entry points for its layout.
 * Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.viewholder_guide_setup_section, which creates the concrete binding. The concrete
 * binding locates these views and passes them up to the constructor. Callers wire the list and the
 * indicator themselves through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovia.casttocar.R;

import me.relex.circleindicator.CircleIndicator2;

@SuppressWarnings("deprecation")
public abstract class GuideSetupSectionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView introRecyclerView;

  @NonNull
  public final CircleIndicator2 serenadeIndicator;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views supplied by the concrete binding. _localFieldCount tells the base how many
   * observable fields to track.
   */
  public GuideSetupSectionViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView introRecyclerView, CircleIndicator2 serenadeIndicator,
      TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introRecyclerView = introRecyclerView;
    this.serenadeIndicator = serenadeIndicator;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static GuideSetupSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideSetupSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the section layout. Passing attachToRoot as false leaves the new view detached,
    // which suits adapters that attach rows themselves.
    return ViewDataBinding.<GuideSetupSectionViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_guide_setup_section, root, attachToRoot, component);
  }
}
