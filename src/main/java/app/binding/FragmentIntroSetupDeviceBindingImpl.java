/*
 * Concrete binding for the intro setup layout. It maps the inflated views into the base fields and
 * keeps recyclerView's adapter in step with the adapter variable. setAdapter, or setVariable with
 * id 1, stores the adapter, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the flags under the object's lock and applies the adapter only when its bit or the
 * invalidate-all bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elvovia.casttocar.R;

public class FragmentIntroSetupDeviceBindingImpl extends FragmentIntroSetupDeviceBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 come from view ids. Slot 1 is not listed because recyclerView carries a
        // binding expression and is found by its binding tag. Slot 0 is the root, which gives an
        // array of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnPremium, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.linearBottom, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
    }

    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentIntroSetupDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentIntroSetupDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[4], (ImageView) bindings[3], (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[1], (LinearLayoutCompat) bindings[6], (AppCompatButton) bindings[7],
                (TextView) bindings[5]);

        // Clears the binding tags on the two views found by tag, recyclerView and the root, once
        // both are stored.
        recyclerView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything invalid and bit 0x1 marks the adapter. The 0x3 mask in
            // executeBindings covers both.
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
        boolean variableSet = true;
        // data binding variable id of the adapter
        if (1 == variableId) {
            setAdapter((ConcatAdapter) variable);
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
        // Notifies property-change callbacks using the same id 1 as the variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConcatAdapter adapter = this.mAdapter;
        // Example: right after construction the flags are 0x2, and a setAdapter before the rebind
        // makes them 0x3. Since 0x3 & 0x3 is nonzero, the stored adapter, which may be null, is
        // set on recyclerView.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
}
