/*
 * Typed access to the store screen's views plus two bindable variables, the list adapter and the
 * billing view model. The constructor stores the views a concrete subclass supplies. The abstract
 * setters belong to that subclass, which must store into mAdapter and mViewModel for the getters
 * to see the values. inflate always loads fragment_purchase_store without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elvovia.casttocar.R;
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel;

/**
 * Base binding for fragment_purchase_store. The adapter variable feeds the store's main list; the
 * view model is held for the fragment.
 */
public abstract class PurchaseStoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final RecyclerView introList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Null until setAdapter stores an adapter; getAdapter returns this field as is.
   */
  public ConcatAdapter mAdapter;

  /**
   * The constructor leaves this null; setViewModel is the way to fill it.
   */
  public BillingViewModel mViewModel;

  /**
   * Views are stored in parameter order; the subclass must pass them in that order.
   */
  public PurchaseStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView closeButton, RecyclerView introList, TextView tvDescription,
      TextView tvPrivacy, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.introList = introList;
    this.tvDescription = tvDescription;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  public abstract void setAdapter(@Nullable ConcatAdapter adapter);

  @Nullable
  public ConcatAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BillingViewModel viewModel);

  @Nullable
  public BillingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PurchaseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The fragment can return the root from onCreateView; with no parent, the root's own layout_
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root itself.
    return ViewDataBinding.<PurchaseStoreBinding>inflateInternal(inflater, R.layout.fragment_purchase_store, null, false, component);
  }
}
