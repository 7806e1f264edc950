/*
 * Concrete binding for fragment_home. It finds the root ConstraintLayout and the ViewPager2 in the
 * inflated tree, registers itself on the root and keeps a dirty-flag word. The layout has no
 * variables, so executing bindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovia.casttocar.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 1 of the bindings array. Slot 0 is the root, so
        // mapBindings is asked for an array of 2.
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[1]);

        mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the binding tag that mapBindings used to identify the root, now that the root is
        // stored in the field.
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag here. Any nonzero value makes hasPendingBindings report true
            // until executeBindings resets it to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
