/*
 * Abstract data-binding base for the support-device layout: it keeps five inflated views in final
 * fields and exposes the adapter and layout-manager variables through getters. inflate passes the
 * default binding component to inflateWithComponent, which inflates fragment_support_device with
 * no parent and casts the result to this type. The getters only read the fields, so what they
 * return depends on what an implementation's setter stores there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elvovia.casttocar.R;

/**
 * Base binding for fragment_support_device with two variables, mAdapter and mLayoutManager, each
 * set through an abstract setter.
 */
public abstract class FragmentSupportDeviceBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView imageBack;
    public final ConstraintLayout layoutRoot;
    public final RecyclerView recyclerView;
    public final TextView textTitle;

    /**
     * Starts null by Java default; getAdapter returns this field unchanged.
     */
    public ConcatAdapter mAdapter;
    public LinearLayoutManager mLayoutManager;

    /**
     * Views are passed by position, in the same order as the fields; callers must keep that order.
     */
    public FragmentSupportDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView,
                                        ImageView imageBack, ConstraintLayout layoutRoot, RecyclerView recyclerView, TextView textTitle) {
        // Only _localFieldCount and the first two arguments go to ViewDataBinding; the views are
        // just stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageBack = imageBack;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FragmentSupportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupportDeviceBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the root.
        return (FragmentSupportDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_device, null, false, bindingComponent);
    }

    /**
     * getLayoutManager reads mLayoutManager, so an implementation must store the value in that
     * field for the getter to return it.
     */
    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Same contract as setLayoutManager: getAdapter only sees what is written into mAdapter.
     */
    public abstract void setAdapter(@Nullable ConcatAdapter adapter);

    @Nullable
    public ConcatAdapter getAdapter() {
        return mAdapter;
    }
}
