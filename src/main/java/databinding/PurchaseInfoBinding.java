/*
 * Typed access to the four views of a plain price row: title, price, auto-renew text and purchase
 * button. A concrete subclass hands the views to the constructor, and the static inflate overloads
 * load viewholder_purchase_nomal and return that subclass. The fields are final and non-null by
 * annotation, so callers read them without checks.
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
 * Base binding for viewholder_purchase_nomal, a plain row of the store's price list. It declares
 * no variables.
 */
public abstract class PurchaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoRenewText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatButton purchaseButton;

  @NonNull
  public final TextView titleText;

  public PurchaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoRenewText, TextView priceText, AppCompatButton purchaseButton,
      TextView titleText) {
    // Three parameters share the type TextView, so passing them in the wrong order compiles and
    // silently stores the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRenewText = autoRenewText;
    this.priceText = priceText;
    this.purchaseButton = purchaseButton;
    this.titleText = titleText;
  }

  @NonNull
  public static PurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<PurchaseInfoBinding>inflateInternal(inflater, R.layout.viewholder_purchase_nomal, root, attachToRoot, component);
  }
}
