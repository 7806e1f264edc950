/*
 * Concrete binding for the premium screen layout, built on FragmentSupportDeviceBinding. A caller
 * supplies a ConcatAdapter and a LinearLayoutManager, through the setters or through setVariable
 * ids 1 and 5. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then applies only what changed to recyclerView, so setting one value does not
 * reapply the other. A full invalidation sets bit 0x4, which makes a single pass apply both, the
 * adapter first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvovia.casttocar.R;

public class PremiumScreenBindingImpl extends FragmentSupportDeviceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnPremium, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PremiumScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests six slots, covering the root, the tagged slot 1 and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    public PremiumScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 4, 2, 1 and 5 in the order the base constructor expects, which is not
        // slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[5]
        );
        // Clears the tag on recyclerView and then on the root layout, before setRootTag links root
        // to this binding.
        this.recyclerView.setTag(null); 
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4, which makes the next pass apply both the adapter and the layout
            // manager.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes a ConcatAdapter and id 5 a LinearLayoutManager. Any other id returns false. A
        // value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.ConcatAdapter) variable);
        } else if (5 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.ConcatAdapter Adapter) {
        // Stores the adapter and marks bit 0x1. A null adapter is kept and applied to the list as
        // null on the next pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        // Stores the layout manager and marks bit 0x2, independently of the adapter bit.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears all pending bits in one lock, so a setter called during this pass is
        // applied on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.ConcatAdapter adapter = this.mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = this.mLayoutManager;
        // 0x5 matches the adapter bit or invalidate-all. For example, flags 0x2 from
        // setLayoutManager alone give 0x2 & 0x5 = 0, so the adapter is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            recyclerView.setAdapter(adapter);
        }
        // 0x6 matches the layout manager bit or invalidate-all. With flags 0x4 both checks pass,
        // so the adapter is set before the layout manager.
        if ((dirtyFlags & 0x6L) != 0) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
