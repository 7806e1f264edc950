/*
 * Binds a purchase item layout with five slots: the root by tag, and titleText, priceText,
 * autoRenewText and purchaseButton by id. All four id views are passed to PurchaseInfoBinding. The
 * binding tracks only whether a pass is pending: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears it without writing to any view, and hasPendingBindings reports it.
 */
package storebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elvovia.casttocar.R;

import databinding.PurchaseInfoBinding;

/**
 * No variables, so binding only tracks one pending-pass bit.
 */
public class ViewholderPurchaseNomalBinding extends PurchaseInfoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id slots 1 to 4. Slot 0 is the root, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.priceText, 2);
        sViewsWithIds.put(R.id.autoRenewText, 3);
        sViewsWithIds.put(R.id.purchaseButton, 4);
    }

    public final ConstraintLayout mboundView0;

    /**
     * Initialised with all bits set, then narrowed to 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ViewholderPurchaseNomalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewholderPurchaseNomalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 3, 2, 4, 1, so autoRenewText comes first and titleText last;
        // reordering only here would hand views to the wrong parameters.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2],
                (AppCompatButton) bindings[4], (TextView) bindings[1]);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // After its binding tag is cleared, the root is linked back to this binding through
        // setRootTag.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has no expressions to evaluate, so clearing the flag is all it does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
