/*
 * Typed access to the rating dialog's rating bar and its rate and close buttons. A concrete
 * subclass supplies the views to the constructor, and the inflate overloads load
 * dialog_fragment_rating with no parent and return that subclass, so a dialog can use the root as
 * its content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvovia.casttocar.R;

/**
 * Base binding for dialog_fragment_rating: five stars, a rate button and a close button. It
 * declares no variables.
 */
public abstract class RatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatButton rateButton;

  @NonNull
  public final RatingBar ratingBar;

  public RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton closeButton, AppCompatButton rateButton, RatingBar ratingBar) {
    // closeButton and rateButton share a type, so swapping them in the subclass compiles but wires
    // the wrong button.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rateButton = rateButton;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root itself.
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_rating, null, false, component);
  }
}
