/*
 * Binds a price-section item layout. mapBindings fills two slots: the root, found by tag, and
 * priceRecyclerView, found by id. The constructor passes the list up to PriceListBinding.
 * mDirtyFlags only records whether a pass is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package storebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovia.casttocar.R;

import databinding.PriceListBinding;

/**
 * No variables, so binding only tracks one pending-pass bit.
 */
public class ViewholderPriceSectionBinding extends PriceListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by tag; 2 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceRecyclerView, 1);
    }

    public final ConstraintLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll resets the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewholderPriceSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewholderPriceSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers this binding on the root, so DataBindingUtil.getBinding can return it from the
        // view.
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
        // No observable field is bound, so a field change never needs a pass.
        return false;
    }

    @Override
    public void executeBindings() {
        // It clears under the same lock that invalidateAll sets under, so hasPendingBindings
        // reflects whichever call ran last.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
