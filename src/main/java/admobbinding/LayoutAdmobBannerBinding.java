/*
 * Binds a layout whose root is a FrameLayout and whose one id view is adContainer, with no
 * variables. The one-argument constructor maps the views into a two-slot array. The second
 * constructor hands adContainer to the base and ties the root to this binding. Its invalidateAll
 * then schedules the first pass, whose executeBindings only clears the dirty bit.
 */
package admobbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvovia.casttocar.R;

import r1.AdmobBannerBinding;

/**
 * No variables, so binding only tracks one pending-pass bit.
 */
public class LayoutAdmobBannerBinding extends AdmobBannerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by tag; 2 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
    }

    public final FrameLayout mboundView0;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutAdmobBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutAdmobBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, and slot 1 is adContainer, as sViewsWithIds maps it.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);

        mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag links the root to this binding.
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
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
