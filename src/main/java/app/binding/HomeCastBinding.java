/*
 * Concrete binding for the cast screen layout, with three variables: a premium Boolean, a
 * ConcatAdapter and a CastViewModel, all stored in inherited fields. The premium and adapter
 * setters store the value, set their own dirty bit, notify property callbacks and request a
 * rebind. executeBindings then takes and clears the flags under the lock, pushes the adapter into
 * historyRecyclerView, and passes the unboxed premium value to a visibility helper for the
 * LinearLayout in slot 1. Each step runs only when its bit or the invalidate-all bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.elvovia.casttocar.R;
import com.elvovia.casttocar.ui.cast.CastViewModel;
import com.elvovia.features.libadmob.AdmobBannerView;

import app.adapter.ViewBindingAdapters;

public class HomeCastBinding extends CastFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 31 come from view ids. Slot 1, the LinearLayout, and slot 2,
        // historyRecyclerView, carry binding expressions and are found by tag. Slot 0 is the root,
        // for 32 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTop, 3);
        sViewsWithIds.put(R.id.btnAccountPremium, 4);
        sViewsWithIds.put(R.id.btnUpgrade, 5);
        sViewsWithIds.put(R.id.btnSetting, 6);
        sViewsWithIds.put(R.id.castTv, 7);
        sViewsWithIds.put(R.id.centerView, 8);
        sViewsWithIds.put(R.id.centerCar, 9);
        sViewsWithIds.put(R.id.linearTop, 10);
        sViewsWithIds.put(R.id.cardViewScreenMirroring, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
        sViewsWithIds.put(R.id.iconImageView, 13);
        sViewsWithIds.put(R.id.topicTextView, 14);
        sViewsWithIds.put(R.id.iconFavorite, 15);
        sViewsWithIds.put(R.id.btnCastVideo, 16);
        sViewsWithIds.put(R.id.linearRight, 17);
        sViewsWithIds.put(R.id.btnUsing, 18);
        sViewsWithIds.put(R.id.frameLayoutLink, 19);
        sViewsWithIds.put(R.id.iconImageViewLink, 20);
        sViewsWithIds.put(R.id.topicTextViewLink, 21);
        sViewsWithIds.put(R.id.iconFavoriteLink, 22);
        sViewsWithIds.put(R.id.covertBanner, 23);
        sViewsWithIds.put(R.id.imageSlider, 24);
        sViewsWithIds.put(R.id.premiumUpgrade, 25);
        sViewsWithIds.put(R.id.imgPremiumDiamond, 26);
        sViewsWithIds.put(R.id.tvpremiumUpgrade, 27);
        sViewsWithIds.put(R.id.btnUpgradeNow, 28);
        sViewsWithIds.put(R.id.upgradeTextView, 29);
        sViewsWithIds.put(R.id.nextButton, 30);
        sViewsWithIds.put(R.id.admodView, 31);
    }

    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView1;

    /**
     * Bit 0x1 is premium, 0x2 is adapter and 0x8 is invalidate-all. Every bit is set until the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public HomeCastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public HomeCastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AdmobBannerView) bindings[31], (AppCompatImageView) bindings[4],
                (MaterialCardView) bindings[16], (MaterialCardView) bindings[6], (MaterialCardView) bindings[5], (LottieAnimationView) bindings[28],
                (MaterialCardView) bindings[18], (MaterialCardView) bindings[11], (TextView) bindings[7], (View) bindings[9],
                (View) bindings[8], (ConstraintLayout) bindings[3], (CardView) bindings[23], (FrameLayout) bindings[12],
                (FrameLayout) bindings[19], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[20], (RecyclerView) bindings[24], (AppCompatImageView) bindings[26], (RecyclerView) bindings[2],
                (LinearLayout) bindings[17], (LinearLayout) bindings[10], (AppCompatButton) bindings[30], (CardView) bindings[25],
                (TextView) bindings[14], (TextView) bindings[21], (TextView) bindings[27], (TextView) bindings[29]);

        // Clears the binding tags on the three views found by tag once each has been stored.
        historyRecyclerView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // data binding variable ids
        if (4 == variableId) {
            setPremium((Boolean) variable);
        } else if (1 == variableId) {
            setAdapter((ConcatAdapter) variable);
        } else if (10 == variableId) {
            setViewModel((CastViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CastViewModel viewModel) {

        this.mViewModel = viewModel;
    }

    @Override
    public void setAdapter(@Nullable ConcatAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies registered property-change callbacks with id 1, the adapter's variable id. The
        // view update itself waits for the requested rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setPremium(@Nullable Boolean isPremium) {
        this.mPremium = isPremium;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 4, the premium variable id, in the same way that setAdapter uses 1.
        notifyPropertyChanged(4);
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
        Boolean isPremium = this.mPremium;
        boolean isPremiumJavaLangBooleanFalseBoolean0 = false;
        ConcatAdapter adapter = this.mAdapter;
        // 0xb is the union of the premium, adapter and invalidate-all bits. Only the premium part,
        // 0x9, needs a computed value before the views are touched.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a null premium into false, so an unset premium is treated as
                // false, not as an error.
                isPremiumJavaLangBooleanFalseBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isPremium);
            }
        }
        // Example: after the first rebind has cleared the flags, setAdapter sets them to 0x2.
        // Since 0x2 & 0xa is nonzero, the adapter is applied, while 0x2 & 0x9 is zero, so the
        // visibility call is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.historyRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs after a premium change or a full invalidate, and passes the slot 1 LinearLayout
            // with the unboxed value, which is false when premium is null.
            ViewBindingAdapters.setVisible(this.mboundView1, isPremiumJavaLangBooleanFalseBoolean0);
        }
    }
}
