/*
 * Shows a three-step intro list and routes the user onward. onViewCreated attaches a ConcatAdapter
 * over a DataSourceAdapter to the layout and fills its DataSource with three StepM entries. It
 * then creates the interstitial ad view and wires the two click handlers. Skip goes back. The ads
 * layout either shows the interstitial and moves to the support-device screen from its callbacks,
 * or navigates there directly, depending on isStartPurchase.
 */
package com.elvovia.feature.home.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cast.core.ads.InterstitialAdView
import app.cast.core.ui.base.FragmentUi
import app.cast.core.ui.base.ads.AdManager
import app.cast.feature.connect.device.viewmodel.MainViewModel
import app.cast.feature.home.data.model.StepM
import app.cast.feature.home.databinding.FragmentIntroSetupDeviceBinding
import app.cast.feature.home.intro.IntroViewModel
import app.recycler.adapter.source.DataSource
import app.recycler.adapter.source.DataSourceAdapter
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.elvovia.casttocar.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroFragment : FragmentUi() {
    private val introViewModel by viewModel<IntroViewModel>()
    private lateinit var binding: FragmentIntroSetupDeviceBinding
    private val deviceViewModel: MainViewModel by viewModel()
    private val prefs: FirebaseRemoteConfig = Firebase.remoteConfig
    /**
     * Resolved by Koin on first access, not at construction.
     */
    private val adManager: AdManager by inject()
    /**
     * Created in onViewCreated before the click listener that uses it is set, so a click can never
     * reach it uninitialized.
     */
    private lateinit var interstitialAdView: InterstitialAdView
    /**
     * Chooses the branch in the ads layout click handler; with its initial false value the
     * interstitial path is taken.
     */
    private var isStartPurchase: Boolean = false

    @Suppress("CANNOT_INFER_PARAMETER_TYPE")
    override fun addObserve() {
        super.addObserve()
        deviceViewModel.deviceConnectionInfo.observe(viewLifecycleOwner, {

        })
    }

    override fun removeObserve() {}

    /**
     * Resolves the action against the current destination; if that destination lacks this action,
     * the Navigation library throws IllegalArgumentException.
     */
    private fun navigateToSupportDevice() {
        navController().navigate(R.id.action_to_supportDeviceFragment)
    }

    /**
     * These three lazy fields form a chain: the first read of stepRecyclerAdapter in onViewCreated
     * builds the DataSource, then its adapter, then the ConcatAdapter. Being fragment fields, they
     * outlive the view, so a recreated view gets the same adapter and source.
     */
    private val stepModel by lazy { DataSource() }
    private val stepDelegate by lazy { DataSourceAdapter(stepModel, { }, this) }
    private val stepRecyclerAdapter by lazy {
        ConcatAdapter(stepDelegate).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {})
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroSetupDeviceBinding.inflate(inflater)
        // The purchase flag is read from remote config but not kept here
        prefs["is_start_purchase"].asBoolean()
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passed through a data-binding variable; the layout decides which RecyclerView receives
        // it.
        binding.adapter = stepRecyclerAdapter
        interstitialAdView = InterstitialAdView(requireActivity())

        // Runs on every view creation against the same long-lived source. Titles and descriptions
        // are resolved with getString at that moment, so they follow the current configuration.
        stepModel.loadSteps(
            arrayListOf(
                StepM(
                    R.drawable.bg_step_one,
                    getString(R.string.step_one),
                    getString(R.string.description_step_one)
                ),
                StepM(
                    R.drawable.bg_use_screen,
                    getString(R.string.step_two),
                    getString(R.string.description_step_two)
                ),
                StepM(
                    R.drawable.ic_bg_step_three,
                    getString(R.string.step_three),
                    getString(R.string.description_step_three)
                )
            )
        )
        binding.btnSkip.setOnClickListener {
            navigateBack()
        }
        binding.layoutAdsIntro.setOnClickListener {
            // When false, the interstitial gets six callbacks; three of them navigate to the
            // support-device screen and the rest do nothing. When true, the same screen opens at
            // once with no ad.
            if (!isStartPurchase) {
                interstitialAdView.show(
                    { navigateToSupportDevice() },
                    { navigateToSupportDevice() },
                    { },
                    { navigateToSupportDevice() },
                    { },
                    { }
                )
            } else {
                navController().navigate(R.id.action_to_supportDeviceFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
