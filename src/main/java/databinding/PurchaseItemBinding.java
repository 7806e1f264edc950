/*
 * Typed access to the best-seller row: its container, current and original price texts, label,
 * purchase button and sale block. A concrete subclass supplies the views, the constructor keeps
 * them in final fields, and the static inflate overloads load viewholder_purchase_best_seller and
 * return that subclass. The sale percentage text has no field here; it is reached inside
 * saleLayout by its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvovia.casttocar.R;

/**
 * Base binding for viewholder_purchase_best_seller, the highlighted first row of the store's
 * in-app list. saleLayout holds the TextView with id sale_percent. It declares no variables.
 */
public abstract class PurchaseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatButton purchaseButton;

  @NonNull
  public final TextView purchaseLabel;

  @NonNull
  public final LinearLayout saleLayout;

  public PurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemContainer, TextView originalPriceText, TextView priceText,
      AppCompatButton purchaseButton, TextView purchaseLabel, LinearLayout saleLayout) {
    // originalPriceText, priceText and purchaseLabel are all TextViews, so an order slip in the
    // subclass compiles yet swaps them on screen.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.purchaseButton = purchaseButton;
    this.purchaseLabel = purchaseLabel;
    this.saleLayout = saleLayout;
  }

  @NonNull
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<PurchaseItemBinding>inflateInternal(inflater, R.layout.viewholder_purchase_best_seller, root, attachToRoot, component);
  }
}
