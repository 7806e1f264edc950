/*
 * Concrete binding for the more-menu layout, which has no binding variables. The constructor walks
 * the inflated tree once through mapBindings, casts each found view into the base class's final
 * fields, tags the root with this binding and marks everything dirty. Because nothing is bound,
 * executeBindings only clears the flag, and setVariable and onFieldChange change no state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.elvovia.casttocar.R;

public class FragmentMoreMenuBindingImpl extends FragmentMoreMenuBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. The slots run from 1 to 24 and slot
        // 0 is the root, so mapBindings is asked for 25 entries. An id that is not found in the
        // inflated tree leaves its slot null, and the matching field stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnPremium, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.premiumUpgrade, 5);
        sViewsWithIds.put(R.id.tvpremiumUpgrade, 6);
        sViewsWithIds.put(R.id.btnUpgradeNow, 7);
        sViewsWithIds.put(R.id.upgradeTextView, 8);
        sViewsWithIds.put(R.id.btnStore, 9);
        sViewsWithIds.put(R.id.btnStoreImage, 10);
        sViewsWithIds.put(R.id.btnOtherApps, 11);
        sViewsWithIds.put(R.id.btnOtherAppsImage, 12);
        sViewsWithIds.put(R.id.btnReviewApp, 13);
        sViewsWithIds.put(R.id.btnReviewAppImage, 14);
        sViewsWithIds.put(R.id.btnSendMail, 15);
        sViewsWithIds.put(R.id.btnSendMailImage, 16);
        sViewsWithIds.put(R.id.btnShareApp, 17);
        sViewsWithIds.put(R.id.btnShareAppImage, 18);
        sViewsWithIds.put(R.id.btnManageSubscription, 19);
        sViewsWithIds.put(R.id.btnManageSubscriptionImage, 20);
        sViewsWithIds.put(R.id.btnTermsOfService, 21);
        sViewsWithIds.put(R.id.btnermsOfServiceImage, 22);
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 23);
        sViewsWithIds.put(R.id.btnPrivacyPolicyImage, 24);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentMoreMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must be one more than the largest index in sViewsWithIds. A smaller count
        // would index past the end of the array while views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentMoreMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout. A mismatch throws
        // ClassCastException here, while the binding is being built, and not later when the field
        // is used.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2], (ConstraintLayout) bindings[19], (ImageView) bindings[20],
                (ConstraintLayout) bindings[11], (ImageView) bindings[12], (ImageView) bindings[3], (MaterialCardView) bindings[23],
                (ImageView) bindings[24],
                (ConstraintLayout) bindings[13], (ImageView) bindings[14], (ConstraintLayout) bindings[15], (ImageView) bindings[16], (ConstraintLayout) bindings[17],
                (ImageView) bindings[18], (ConstraintLayout) bindings[9], (ImageView) bindings[10], (MaterialCardView) bindings[21], (LottieAnimationView) bindings[7],
                (ImageView) bindings[22], (ConstraintLayout) bindings[1], (CardView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8]);

        mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find the root, after the root is
        // stored.
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding defines. It stays set, and hasPendingBindings
            // stays true, until executeBindings runs.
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
