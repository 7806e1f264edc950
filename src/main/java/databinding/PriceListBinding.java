/*
 * Holds the price section row's root and its one RecyclerView. The constructor stores the list a
 * concrete subclass supplies, and the inflate overloads load viewholder_price_section and return
 * that subclass. Nothing here sets an adapter or layout manager on the list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovia.casttocar.R;

/**
 * Base binding for viewholder_price_section: one row holding the store's price list. It declares
 * no variables.
 */
public abstract class PriceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView priceRecyclerView;

  public PriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView priceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceRecyclerView = priceRecyclerView;
  }

  @NonNull
  public static PriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, pass the parent with attachToRoot false: the parent supplies layout
    // params and RecyclerView adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<PriceListBinding>inflateInternal(inflater, R.layout.viewholder_price_section, root, attachToRoot, component);
  }
}
