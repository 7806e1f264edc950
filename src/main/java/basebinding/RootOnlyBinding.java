/*
 * Common base of the root-only bindings. A subclass passes its inflated root, and mapBindings
 * fills a one-slot array from it. The root's tag is then cleared and replaced by the binding's
 * root tag, and invalidateAll schedules a pass.
 */
package basebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout whose only bound view is its root (found by its layout tag) and that has
 * no variables, so binding only tracks one pending-pass bit.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {

    /**
     * -1 (all bits) until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    protected RootOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, no included layouts and no id map, so only the root, slot 0, is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means the binding observes no local fields.
        super(bindingComponent, root, 0);

        ((View) bindings[0]).setTag(null);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // Nothing to bind; clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
