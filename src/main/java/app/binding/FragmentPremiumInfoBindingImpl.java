/*
 * Concrete binding for the premium info layout, whose root is a NestedScrollView. It maps seven
 * views by id into the base class through mapBindings, keeps the root in scrollView and registers
 * itself as the root's binding. It then requests one rebind, and since there are no variables,
 * that rebind only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.elvovia.casttocar.R;

public class FragmentPremiumInfoBindingImpl extends FragmentPremiumInfoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from view ids and slot 0 is the scroll view root, which is why the
        // constructor asks mapBindings for 8 entries.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.btnPremium, 3);
        sViewsWithIds.put(R.id.content1, 4);
        sViewsWithIds.put(R.id.topicTextView, 5);
        sViewsWithIds.put(R.id.expandTv, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
    }

    public final NestedScrollView scrollView;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentPremiumInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentPremiumInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[6],
                (AppCompatButton) bindings[7], (TextView) bindings[2], (TextView) bindings[5]);

        scrollView = (NestedScrollView) bindings[0];
        // Removes the binding tag that let mapBindings identify the root, after the root has been
        // stored.
        scrollView.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings clears the flag.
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
