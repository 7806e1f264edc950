/*
 * Typed access to the free-trial row's views. A concrete subclass supplies the views to the
 * constructor, which keeps them in final fields, and the static inflate overloads load
 * viewholder_purchase_free_trial through ViewDataBinding.inflateInternal and return that subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvovia.casttocar.R;

/**
 * Base binding for viewholder_purchase_free_trial: the price text after the trial and the button
 * that starts it. It declares no variables.
 */
public abstract class FreeTrialItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView thenPerYearText;

  @NonNull
  public final AppCompatButton trialButton;

  public FreeTrialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView thenPerYearText, AppCompatButton trialButton) {
    // _localFieldCount goes to ViewDataBinding unchanged; the view fields below are final, so they
    // are set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.thenPerYearText = thenPerYearText;
    this.trialButton = trialButton;
  }

  @NonNull
  public static FreeTrialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeTrialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FreeTrialItemBinding>inflateInternal(inflater, R.layout.viewholder_purchase_free_trial, root, attachToRoot, component);
  }
}
