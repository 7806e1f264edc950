/*
 * Shows an intro screen with three step banners in a list, plus a premium card that starts a
 * purchase and a next button that opens the support device screen. The banner list is built from
 * resources and submitted to introRecyclerAdapter. IntroSectionAdapter wraps that adapter, and a
 * ConcatAdapter wraps IntroSectionAdapter; onViewCreated hands this merged adapter to the layout
 * binding. The binding is created in onCreateView, and both the adapter callbacks and the click
 * handlers depend on it. The billing loading state is observed through setupObservers.
 */
package com.elvovia.casttocar.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentIntroSetupDeviceBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.elvovia.casttocar.R
import com.elvovia.casttocar.ui.model.banner.BannerSupportModel
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel
import com.elvovia.features.librarybase.ui.BaseFragment
import events.AppEventBus
import adapters.IntroRecyclerAdapter
import intro.IntroSectionAdapter
import kotlin.lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and the section adapter callback writes to it.
     */
    private lateinit var binding: FragmentIntroSetupDeviceBinding
    /**
     * Refreshed from the remote config key is_start_purchase on each onCreateView.
     */
    private var isStartPurchase = false
    /**
     * Takes every value emitted by billingViewModel.loadingState while the view lifecycle is
     * active.
     */
    private var isPurchased = false
    private val introViewModel: IntroViewModel by viewModel()
    private val billingViewModel: BillingViewModel by viewModel()
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    private val appEventBus: AppEventBus by inject()

    /**
     * Created on first access and shared with IntroSectionAdapter, so lists submitted by
     * updateSections reach the adapter the merged adapter shows.
     */
    private val introRecyclerAdapter: IntroRecyclerAdapter by lazy {
        IntroRecyclerAdapter()
    }

    private val introSectionAdapter: IntroSectionAdapter by lazy {
        // For position 0, 1 or 2 the next button label becomes support_device; any other position
        // leaves the label unchanged.
        IntroSectionAdapter(introRecyclerAdapter, { position ->
            when (position) {
                0 -> {
                    binding.nextButton.text = getString(R.string.support_device)
                }

                1 -> {
                    binding.nextButton.text = getString(R.string.support_device)
                }

                2 -> {
                    binding.nextButton.text = getString(R.string.support_device)
                }

            }

        }, this@IntroFragment)
    }


    private val mergeAdapter: ConcatAdapter by lazy {
        ConcatAdapter(introSectionAdapter).also { adapter ->
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    updateSections()
                }
            })
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, which is only available while the fragment has
     * a view.
     */
    override fun setupObservers() {
        super.setupObservers()
        observeBillingState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroSetupDeviceBinding.inflate(inflater)
        // A key with no fetched or default value reads as false.
        isStartPurchase = remoteConfig["is_start_purchase"].asBoolean()
        // Lets data-binding expressions follow LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First access here builds the lazy chain: ConcatAdapter, then IntroSectionAdapter, then
        // IntroRecyclerAdapter.
        binding.adapter = mergeAdapter

        // Updating cards
        updateSections()

        binding.cardPremium.setOnClickListener { onStartButtonClick(it) }

        binding.nextButton.setOnClickListener { onSupportDeviceClick(it) }
    }

    /**
     * Returns a new list of exactly three banners in step order, each with a drawable, a title and
     * a description from resources.
     */
    private fun createBannerList(): List<BannerSupportModel> {
        val bannerList = ArrayList<BannerSupportModel>()
        bannerList.add(
            BannerSupportModel(
                image = R.drawable.bg_step_one,
                title = getString(R.string.step_one),
                subtitle = getString(R.string.description_step_one)
                )
            )
        bannerList.add(
            BannerSupportModel(
                image = R.drawable.bg_step_two,
                title = getString(R.string.step_two),
                subtitle = getString(R.string.description_step_two)
            )
        )
        bannerList.add(
            BannerSupportModel(
                image = R.drawable.ic_bg_step_three,
                title = getString(R.string.step_three),
                subtitle = getString(R.string.description_step_three)
            )
        )
        return bannerList
    }
    private fun observeBillingState() {
        billingViewModel.loadingState.observe(viewLifecycleOwner) { isProcessing ->
            isPurchased = isProcessing
        }
    }

    private fun onStartButtonClick(view: View) {
        // The clicked view is not used.
        startPurchase()
    }

    private fun onSupportDeviceClick(view: View) {
        navigateToSupportDevice()
    }

    private fun navigateToSupportDevice() {
        // The current destination in the navigation graph must define this action, or Navigation
        // throws IllegalArgumentException.
        navController.navigate(
            resId = R.id.action_to_supportDeviceFragment,
        )
    }

    /**
     * Called from onViewCreated and from the merged adapter's change observer, each time with a
     * freshly built list.
     */
    private fun updateSections() {
        introRecyclerAdapter.submitList(createBannerList())
    }
}
