/*
 * Binds the rating dialog's layout, a LinearLayout root holding ratingBar, rateButton and
 * closeButton, with no variables. The one-argument constructor maps the views into four slots by
 * id. The second passes the three id views to the base and ties the root to this binding.
 * invalidateAll schedules the first pass, and a pass only clears the dirty bit.
 */
package basebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.elvovia.casttocar.R;

import databinding.RatingDialogBinding;

/**
 * No variables, so binding only tracks one pending-pass bit.
 */
public class DialogFragmentRatingBinding extends RatingDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id slots 1 to 3. Slot 0 is the root, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar, 1);
        sViewsWithIds.put(R.id.rateButton, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }

    public final LinearLayout mboundView0;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogFragmentRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogFragmentRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the base's parameter order, the reverse of their numbers: 3 is
        // closeButton, 2 rateButton, 1 ratingBar.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2],
                (RatingBar) bindings[1]);

        mboundView0 = (LinearLayout) bindings[0];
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
