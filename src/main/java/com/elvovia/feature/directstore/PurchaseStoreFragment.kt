/*
 * Shows a store screen that lists purchasable products from BillingViewModel in one RecyclerView,
 * alongside an intro slider, description text, and terms and privacy links. Remote config decides
 * whether products with a free-trial period of P3D are split into their own adapter, and it also
 * supplies the description and a sale percent. LiveData from the view model feeds the adapters,
 * and a product click goes to launchPurchase with the hosting activity. A Handler reveals the
 * close card five seconds after the view is created or the screen resumes.
 */
package com.elvovia.feature.directstore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.elvovia.feature.directstore.billingrepo.adapters.purchase.PriceListAdapter
import com.elvovia.feature.directstore.billingrepo.adapters.purchase.PurchaseAdapter
import com.elvovia.feature.directstore.billingrepo.adapters.purchase.PurchaseFreeTrialAdapter
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel
import com.elvovia.features.librarybase.common.core.domain.commom.model.purchase.AugmentedSkuDetails
import com.elvovia.features.librarybase.ui.BaseFragment
import databinding.PurchaseStoreBinding
import permission.PermissionHelper
import intro.IntroSectionAdapter
import intro.SliderIntroFeatureAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.RatingPreferences

class PurchaseStoreFragment : BaseFragment() {
    private val billingViewModel: BillingViewModel by viewModel()

    /**
     * Built lazily on first access, which happens in onCreateView through mergeAdapter. As a side
     * effect it refreshes isFreeTrialPeriod from remote config. Lazy bodies run after field
     * initializers, so the false default below never overwrites that value. The positional true is
     * the only constructor difference from purchaseRecyclerAdapter, which passes false.
     */
    private val inappPurchaseRecyclerAdapter: PurchaseAdapter by lazy {
        isFreeTrialPeriod = remoteConfig["is_free_trial_period"].asBoolean()
        PurchaseAdapter(
            onMenuClick = { onPurchaseSelected(it) }, true,
            highlighted = isFreeTrialPeriod
        )
    }

    /**
     * Read by onPurchasesLoaded to decide whether to split products. It is set in both
     * PurchaseAdapter builders and again in onViewCreated, so it holds the remote config value
     * from the latest of those reads.
     */
    private var isFreeTrialPeriod = false
    private val remoteConfig = Firebase.remoteConfig
    private var salePercent = ""

    /**
     * 5000 ms between posting refreshRunnable and showing the close card.
     */
    private var refreshDelayMillis = 5 * 1000L
    private var handler = Handler()
    private val refreshRunnable = Runnable {
        showCloseButton()
    }

    private lateinit var binding: PurchaseStoreBinding

    private fun showCloseButton() {
        // The safe call on view means a callback that fires after the view is gone does nothing.
        val closeView = view?.findViewById<MaterialCardView>(R.id.btnClose)
        closeView?.visibility = View.VISIBLE
        // Clearing callbacks here leaves nothing pending once the card is shown, until onResume
        // schedules the runnable again.
        stopRefreshTimer()
    }

    private val introSectionAdapter: IntroSectionAdapter by lazy {
        IntroSectionAdapter(
            sliderIntroFeatureAdapter = sliderIntroFeatureAdapter,
            onPageShown = {},
            fragment = this@PurchaseStoreFragment
        )
    }

    private val sliderIntroFeatureAdapter: SliderIntroFeatureAdapter by lazy {
        SliderIntroFeatureAdapter()
    }

    private val purchaseRecyclerAdapter: PurchaseAdapter by lazy {
        isFreeTrialPeriod = remoteConfig["is_free_trial_period"].asBoolean()
        PurchaseAdapter(
            onMenuClick = { onPurchaseSelected(it) }, false,
            highlighted = isFreeTrialPeriod
        )
    }

    private val subsPurchaseFreeTrialRecyclerAdapter: PurchaseFreeTrialAdapter by lazy {
        PurchaseFreeTrialAdapter {
            onPurchaseSelected(it)
        }
    }

    private val purchaseSectionAdapter: PriceListAdapter by lazy {
        PriceListAdapter(purchaseRecyclerAdapter, viewLifecycleOwner)
    }
    private val mergeAdapter: ConcatAdapter by lazy {
        // Argument order sets row order: free-trial rows first, then in-app rows, then the price
        // list section.
        ConcatAdapter(subsPurchaseFreeTrialRecyclerAdapter, inappPurchaseRecyclerAdapter, purchaseSectionAdapter).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    prepareViews()
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PurchaseStoreBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = billingViewModel
            it.adapter = mergeAdapter
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loader sits over the activity's content, so it must leave with the store's view.
        context?.let { PermissionHelper.showHideLoader(it, false) }
    }

    override fun onDestroy() {
        super.onDestroy()
        introSectionAdapter.release()
        // Removes the pending close-card runnable, so it cannot fire once the fragment is
        // destroyed.
        stopRefreshTimer()
    }


    private fun openTermsLink(view: View) {
        val context = requireContext()
        // The flag stays true only until the next onResume clears it, so it marks a user who left
        // through the terms or privacy link.
        RatingPreferences.setExternalLinkOpened(context, true)
        val url = Uri.parse(resources.getString(R.string.termsUrl))
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }

    private fun openPrivacyLink(view: View) {
        val context = requireContext()
        RatingPreferences.setExternalLinkOpened(context, true)
        val url = Uri.parse(resources.getString(R.string.privacyUrl))
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including a return from a link opened below.
        RatingPreferences.setExternalLinkOpened(requireContext(), false)
        introSectionAdapter.resume()
        // Removes any pending runnable before posting, so the post from onViewCreated plus this
        // one leave just one pending runnable. Each resume restarts the five-second wait.
        scheduleRefresh()
    }

    private fun onCloseClick(view: View) {
        closeScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareViews()
        isFreeTrialPeriod = remoteConfig["is_free_trial_period"].asBoolean()
        remoteConfig["direct_store_description"].asString().also {
            salePercent = remoteConfig["sale_percent"].asString()
            binding.tvDescription.text = it
        }
        binding.tvTerms.setOnClickListener {
            openTermsLink(it)
        }
        binding.tvPrivacy.setOnClickListener {
            openPrivacyLink(it)
        }
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
        binding.introList.adapter = introSectionAdapter
        sliderIntroFeatureAdapter.setItems(billingViewModel.getSliderItems())
        introSectionAdapter.start()
        startRefreshTimer()

        // An empty or missing sale_percent leaves the in-app adapter's own salePercent untouched.
        if (!TextUtils.isEmpty(salePercent)) {
            inappPurchaseRecyclerAdapter.salePercent = salePercent
        }
    }

    private fun onPurchaseSelected(purchase: AugmentedSkuDetails) {
        val activity = requireActivity()
        // Passes the hosting activity to launchPurchase. requireActivity throws if the fragment is
        // not attached.
        billingViewModel.launchPurchase(activity, purchase)
    }

    override fun observeViewModels() {
        super.observeViewModels()
        billingViewModel.run {
            // These observers are tied to the view lifecycle, like loadingState.
            purchaseResult.observe(
                viewLifecycleOwner
            ) {
                // purchaseResult feeds only the in-app adapter. productList below feeds the other
                // two.
                onInappPurchasesLoaded(it)
            }
            productList.observe(
                viewLifecycleOwner
            ) {
                onPurchasesLoaded(it)
            }
            loadingState.observe(viewLifecycleOwner) { loading ->
                context?.let { PermissionHelper.showHideLoader(it, loading) }
                // onLoading is called only when loading starts. A false value only hides the
                // loader.
                if (loading)
                    getBaseViewModel().onLoading()
            }
        }
    }

    private fun prepareViews() {
    }

    private fun onInappPurchasesLoaded(purchases: MutableList<AugmentedSkuDetails>) {
        inappPurchaseRecyclerAdapter.items = purchases
    }

    private fun onPurchasesLoaded(purchases: List<AugmentedSkuDetails>) {
        // Example: suppose the products have trial periods P3D, P7D and none. With the flag on,
        // the P3D product goes to the free-trial adapter and the other two go to
        // purchaseRecyclerAdapter. A null originalJson compares as not P3D, so that product also
        // lands in purchaseRecyclerAdapter. With the flag off, all three go to
        // purchaseRecyclerAdapter, and the free-trial adapter keeps whatever it already held.
        if (isFreeTrialPeriod) {
            val trialPurchases = purchases.filter { it.originalJson?.freeTrialPeriod == "P3D" }
            val subscriptionPurchases = purchases.filter { it.originalJson?.freeTrialPeriod != "P3D" }
            purchaseRecyclerAdapter.items = subscriptionPurchases as MutableList<AugmentedSkuDetails>
            subsPurchaseFreeTrialRecyclerAdapter.items = trialPurchases as MutableList<AugmentedSkuDetails>
        } else {
            purchaseRecyclerAdapter.items = purchases as MutableList<AugmentedSkuDetails>
        }
    }

    private fun startRefreshTimer() {
        // Unlike scheduleRefresh, this does not clear an earlier post first.
        handler.postDelayed(refreshRunnable, refreshDelayMillis)
    }

    private fun stopRefreshTimer() {
        // Removes only refreshRunnable. Nothing else is posted on this handler.
        handler.removeCallbacks(refreshRunnable)
    }

    private fun scheduleRefresh() {
        handler.removeCallbacks(refreshRunnable)
        handler.postDelayed(refreshRunnable, refreshDelayMillis)
    }
}
