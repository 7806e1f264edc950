/*
 * Concrete binding for the device support row. It finds the layout's views once, through a table
 * that maps view ids to slots, and passes them to the abstract base. It binds no variables and no
 * observable fields. Its dirty-flag cycle therefore only goes from a full invalidation to an
 * execution that clears the flags and touches no view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvovia.casttocar.R;

public class DeviceSupportViewHolderBindingImpl extends DeviceSupportViewHolderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.deviceTextView, 2);
        sViewsWithIds.put(R.id.desTextView, 3);
        sViewsWithIds.put(R.id.iconlogoDevice, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public DeviceSupportViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: slot 0 plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public DeviceSupportViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 2, 4 and 1 in the order of the base constructor's parameters, not in
        // slot order. The zero means the base tracks no observable fields, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag on the root card, then setRootTag links this binding to root.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the single invalidate-all bit. The lock keeps this
            // write consistent with the clear in executeBindings.
            mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so after one run hasPendingBindings returns false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
