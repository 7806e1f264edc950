/*
 * Declares the binding type for the fragment_more_menu layout. It exposes its header, title texts,
 * upgrade banner views, a Lottie animation view, and pairs of ConstraintLayout rows with their
 * ImageViews as final fields. The layout has no binding variables, so the type is only a typed
 * handle on views found once at inflation. inflate uses the default binding component, and the
 * concrete subclass made by the runtime fills every field through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.elvovia.casttocar.R;

public abstract class FragmentMoreMenuBinding extends ViewDataBinding {

    /**
     * Like every field here, it is set once in the constructor and may be null if the layout lacks
     * the matching view, because mapBindings leaves unmatched slots empty.
     */
    public final MaterialCardView cardPremium;
    public final ConstraintLayout layoutStore;
    public final ImageView imageStore;
    public final ConstraintLayout layoutOtherApps;
    public final ImageView imageOtherApps;
    public final ImageView imageBack;
    public final MaterialCardView cardPrivacyPolicy;
    public final ImageView imageReviewApp;
    public final ConstraintLayout layoutSendMail;
    public final ImageView imageSendMail;
    public final ConstraintLayout layoutShareApp;
    public final ImageView imageShareApp;
    public final ConstraintLayout layoutManageSubscription;
    public final ImageView imageTermsOfService;
    public final ConstraintLayout layoutTermsOfService;
    public final ImageView imageManageSubscription;
    public final MaterialCardView cardTermsOfService;
    /**
     * The subclass fills this from slot 7, the view with id btnUpgradeNow, cast to
     * LottieAnimationView.
     */
    public final LottieAnimationView animationPremium;
    public final ImageView imagePrivacyPolicy;
    public final ConstraintLayout layoutHeader;
    /**
     * The subclass fills cardUpgrade, textPremiumUpgrade and textUpgradeNow from the views with
     * ids premiumUpgrade, tvpremiumUpgrade and upgradeTextView.
     */
    public final CardView cardUpgrade;
    public final TextView textTitle;
    public final TextView textPremiumUpgrade;
    public final TextView textUpgradeNow;

    public FragmentMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardPremium, ConstraintLayout layoutStore,
                                   ImageView imageStore,
                                   ConstraintLayout layoutOtherApps, ImageView imageOtherApps, ImageView imageBack, MaterialCardView cardPrivacyPolicy, ImageView imageReviewApp,
                                   ConstraintLayout layoutSendMail,
                                   ImageView imageSendMail, ConstraintLayout layoutShareApp, ImageView imageShareApp, ConstraintLayout layoutManageSubscription, ImageView imageTermsOfService,
                                   ConstraintLayout layoutTermsOfService,
                                   ImageView imageManageSubscription, MaterialCardView cardTermsOfService,
                                   LottieAnimationView animationPremium, ImageView imagePrivacyPolicy,
                                   ConstraintLayout layoutHeader, CardView cardUpgrade, TextView textTitle, TextView textPremiumUpgrade, TextView textUpgradeNow) {
        // Each parameter is stored in the field with the same name. The subclass passes views by
        // array slot in this exact parameter order, so reordering parameters here would silently
        // swap views unless the subclass call changes with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPremium = cardPremium;
        this.layoutStore = layoutStore;
        this.imageStore = imageStore;
        this.layoutOtherApps = layoutOtherApps;
        this.imageOtherApps = imageOtherApps;
        this.imageBack = imageBack;
        this.cardPrivacyPolicy = cardPrivacyPolicy;
        this.imageReviewApp = imageReviewApp;
        this.layoutSendMail = layoutSendMail;
        this.imageSendMail = imageSendMail;
        this.layoutShareApp = layoutShareApp;
        this.imageShareApp = imageShareApp;
        this.layoutManageSubscription = layoutManageSubscription;
        this.imageTermsOfService = imageTermsOfService;
        this.layoutTermsOfService = layoutTermsOfService;
        this.imageManageSubscription = imageManageSubscription;
        this.cardTermsOfService = cardTermsOfService;
        this.animationPremium = animationPremium;
        this.imagePrivacyPolicy = imagePrivacyPolicy;
        this.layoutHeader = layoutHeader;
        this.cardUpgrade = cardUpgrade;
        this.textTitle = textTitle;
        this.textPremiumUpgrade = textPremiumUpgrade;
        this.textUpgradeNow = textUpgradeNow;
    }

    /**
     * Inflates without a parent and without attaching, so layout params from a parent are not
     * applied, and the caller adds the returned root itself.
     */
    @NonNull
    public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreMenuBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, Object bindingComponent) {
        // The cast holds because the data binding runtime creates the concrete binding class
        // registered for this layout.
        return (FragmentMoreMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_menu, null, false, bindingComponent);
    }
}
