/*
 * Binds the purchase store screen's layout. mapBindings fills seven view slots, and the
 * constructor passes five of them up to PurchaseStoreBinding while the root and the purchase list
 * stay here. Only one variable ever reaches a view: setAdapter stores the ConcatAdapter and sets
 * bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings then takes and
 * clears those bits under the object's lock and, if either was set, hands the stored adapter to
 * purchaseRecyclerView. setViewModel only stores its value, and onFieldChange observes nothing, so
 * no other path schedules a pass.
 */
package storebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elvovia.casttocar.R;
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel;

import databinding.PurchaseStoreBinding;

public class FragmentPurchaseStoreBinding extends PurchaseStoreBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id slots 2 to 6. Slot 0 is the root and slot 1 the purchase list, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.introList, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvTerms, 5);
        sViewsWithIds.put(R.id.tvPrivacy, 6);
    }

    public final ConstraintLayout mboundView0;

    /**
     * The store's main list; it shows the adapter variable.
     */
    public final RecyclerView purchaseRecyclerView;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentPurchaseStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentPurchaseStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go in as slots 4, 6, 5, not in slot order; swapping the last two would
        // give the parent tvTerms where it now gets tvPrivacy.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2], (RecyclerView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        purchaseRecyclerView = (RecyclerView) bindings[1];
        purchaseRecyclerView.setTag(null);
        // Links the root to this binding, which is how DataBindingUtil.getBinding finds it from
        // the view.
        setRootTag(root);

        // Schedules the first pass, which applies whatever adapter is stored, or null if none has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, 0x1 the adapter bit.
            mDirtyFlags = 0x2L;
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
        // Ids 1 and 9 are this module's adapter and viewModel; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of any other type fails this cast with ClassCastException instead of
            // returning false.
            setAdapter((ConcatAdapter) variable);
        } else if (9 == variableId) {
            setViewModel((BillingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ConcatAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only stores the view model: no view reads it, so no rebind follows.
     */
    @Override
    public void setViewModel(@Nullable BillingViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing inside the lock means a setAdapter that arrives during the
        // pass sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConcatAdapter adapter = this.mAdapter;
        // 0x3 covers an adapter change and full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setAdapter(a) the flags are 0x1, and 0x1 & 0x3 = 1, so a is set; with
            // flags 0 the call is skipped.
            this.purchaseRecyclerView.setAdapter(adapter);
        }
    }
}
