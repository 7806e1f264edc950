/*
 * Binds a purchase item layout rooted in a FrameLayout. mapBindings fills seven slots: slot 0 by
 * tag and slots 1 to 6 by id. The constructor hands the six id views to PurchaseItemBinding. With
 * nothing to bind, mDirtyFlags is a single pending-pass bit: invalidateAll sets it and requests a
 * rebind, executeBindings clears it without writing to any view, and hasPendingBindings reads it.
 */
package storebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elvovia.casttocar.R;

import databinding.PurchaseItemBinding;

/**
 * No variables, so binding only tracks one pending-pass bit.
 */
public class ViewholderPurchaseBestSellerBinding extends PurchaseItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id slots 1 to 6. Slot 0 is the root, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContainer, 1);
        sViewsWithIds.put(R.id.purchaseLabel, 2);
        sViewsWithIds.put(R.id.saleLayout, 3);
        sViewsWithIds.put(R.id.originalPriceText, 4);
        sViewsWithIds.put(R.id.priceText, 5);
        sViewsWithIds.put(R.id.purchaseButton, 6);
    }

    public final FrameLayout mboundView0;

    /**
     * Every bit is set at construction; invalidateAll then narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewholderPurchaseBestSellerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ViewholderPurchaseBestSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slots 1, 4, 5, 6, 2,
        // 3, that is itemContainer, originalPriceText, priceText, purchaseButton, purchaseLabel,
        // saleLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[4],
                (TextView) bindings[5], (AppCompatButton) bindings[6], (TextView) bindings[2],
                (LinearLayout) bindings[3]);

        mboundView0 = (FrameLayout) bindings[0];
        // The root's binding tag is dropped once the root sits in its slot; setRootTag then marks
        // the root as owned by this binding.
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
