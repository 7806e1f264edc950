/*
 * Declares the binding type for the fragment_intro_setup_device layout: final references to its
 * header, buttons, title, bottom bar and list views, plus one data binding variable of type
 * ConcatAdapter. Callers get an instance through inflate, which inflates with no parent and
 * without attaching, using the default binding component. The subclass created by the runtime
 * supplies setAdapter and pushes the stored adapter into recyclerView when bindings execute.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elvovia.casttocar.R;

public abstract class FragmentIntroSetupDeviceBinding extends ViewDataBinding {

    public final MaterialCardView cardPremium;
    public final ImageView imageBack;
    public final ConstraintLayout layoutHeader;
    public final RecyclerView recyclerView;
    public final AppCompatButton nextButton;
    public final TextView textTitle;
    public final LinearLayoutCompat linearBottom;

    /**
     * Holds the last value given to setAdapter and is null until then. The subclass reads it when
     * bindings execute, and getAdapter returns it.
     */
    public ConcatAdapter mAdapter;

    public FragmentIntroSetupDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardPremium,
                                           ImageView imageBack,
                                           ConstraintLayout layoutHeader, RecyclerView recyclerView, LinearLayoutCompat linearBottom, AppCompatButton nextButton, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPremium = cardPremium;
        this.imageBack = imageBack;
        this.layoutHeader = layoutHeader;
        this.recyclerView = recyclerView;
        this.nextButton = nextButton;
        this.textTitle = textTitle;
        this.linearBottom = linearBottom;
    }

    @NonNull
    public static FragmentIntroSetupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIntroSetupDeviceBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, Object bindingComponent) {
        return (FragmentIntroSetupDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_setup_device, null, false, bindingComponent);
    }

    /**
     * The implementation also sets a dirty bit and requests a rebind. recyclerView itself only
     * changes when executeBindings runs afterwards.
     */
    public abstract void setAdapter(@Nullable ConcatAdapter adapter);

    @Nullable
    public ConcatAdapter getAdapter() {
        return mAdapter;
    }
}
