/*
 * Runs the home casting screen: a step-by-step guide, a feature slider, an ad banner, and cards
 * that lead to casting, purchase, intro and menu screens. onViewCreated does the setup. It reads
 * the remote config, loads the daily cast counter from CastCounter, resets that counter when the
 * stored date differs from today, and binds the adapters and click listeners. Premium state
 * arrives later through the billing LiveData and switches the banner and the browse card and app
 * icon. For non-premium users, each cast increments the persisted count against the remote
 * "number_count_cast" limit; once past it, the date is saved and the user is sent to purchase.
 * Casting opens the system wireless-display settings, falling back through two other intents and
 * finally to a toast.
 */
package com.albenex.features.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CastFragmentBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.elvovia.casttocar.R
import com.elvovia.casttocar.ui.home.HomeViewModel
import com.elvovia.casttocar.ui.model.banner.BannerSupportModel
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel
import com.elvovia.features.librarybase.ui.BaseFragment
import storage.CastCounter
import permission.PermissionHelper
import slider.SliderHomeFeatureAdapter
import slider.SliderHomeSectionAdapter
import guide.GuideSetupRecyclerAdapter
import guide.GuideSetupSectionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.RatingPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Several fields are filled only in onViewCreated, so the click handlers and startCasting depend
 * on the view having been created first.
 */
class CastFragment : BaseFragment() {

    private val homeViewModel: HomeViewModel by viewModel()
    private val billingViewModel: BillingViewModel by viewModel()

    private var wifiManager: WifiManager? = null

    private lateinit var binding: CastFragmentBinding

    private var isPremium = false;
    /**
     * castCounter persists the count and the last-limited date across fragment instances, while
     * castCount and lastCastDate are in-memory copies loaded from it in onViewCreated.
     */
    private var castCounter: CastCounter? = null
    private var lastCastDate: String = ""
    private var castCount: Int = 0
    private var maxCastCount: Int = 0
    private var prefs: SharedPreferences? = null
    private var prefsEditor: SharedPreferences.Editor? = null
    /**
     * This is captured once when the fragment object is constructed, so "today" for the counter
     * reset and the saved date is the construction day, not the moment of each click.
     */
    private val createdDate = currentDate()
    private var showPurchase: Boolean = true

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    private val sliderHomeFeatureAdapter: SliderHomeFeatureAdapter by lazy { SliderHomeFeatureAdapter() }

    private val sliderHomeSectionAdapter: SliderHomeSectionAdapter by lazy {
        SliderHomeSectionAdapter(
            featureAdapter = sliderHomeFeatureAdapter,
            onPremium = {},
            this,
        )
    }

    /**
     * The concatenated adapter wraps only the guide section. When that section reports changed
     * items, refreshGuideItems rebuilds the three guide entries with setItems.
     */
    private val mergeAdapter: ConcatAdapter by lazy {
        ConcatAdapter(guideSetupSectionAdapter).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    refreshGuideItems()
                }
            })
        }
    }

    private val guideSetupRecyclerAdapter: GuideSetupRecyclerAdapter by lazy {
        GuideSetupRecyclerAdapter()
    }

    /**
     * The callback receives the current guide step index. Steps 0 and 1 label the connect button
     * with the continue text, and step 2 with the start text. onConnectButtonClick compares
     * against that label to choose between casting and advancing. Other indices leave the label
     * unchanged.
     */
    private val guideSetupSectionAdapter: GuideSetupSectionAdapter by lazy {
        GuideSetupSectionAdapter(guideSetupRecyclerAdapter, {
            when (it) {
                0 -> {
                    binding.connectButton.text = getString(R.string.continue_intro)

                }

                1 -> {
                    binding.connectButton.text = getString(R.string.continue_intro)

                }

                2 -> {
                    binding.connectButton.text = getString(R.string.connect_start)
                }
            }
        }, this)
    }

    override fun onInitialize() {
        super.onInitialize()
        observePremium()
    }

    private fun observePremium() {
        // The observer is bound to the view's lifecycle, so it only runs while this binding's
        // view exists.
        billingViewModel.loadingState.observe(
            viewLifecycleOwner
        ) { onPremiumStateChanged(it) }
    }

    /**
     * The billing loadingState boolean is treated as the premium flag. It is pushed to
     * PermissionHelper and also drives which views are shown.
     */
    private fun onPremiumStateChanged(it: Boolean) {
        isPremium = it

        context?.let { context ->
            PermissionHelper.setPremium(context, isPremium)
        }

        // The banner is set up only on the non-premium path, and it is set up again on every
        // emission of false.
        binding.admobBanner.visibility = if (isPremium) {
            View.GONE
        } else {
            binding.admobBanner.setupBanner(requireActivity(), "ca-app-pub-0000000000000000/0000000000")
            View.VISIBLE
        }

        // Premium users see the app icon, and the browse card becomes INVISIBLE so it keeps its
        // layout space. Non-premium users get the reverse, with the icon removed entirely (GONE).
        if (it) {
            binding.browseCard.visibility = View.INVISIBLE
            binding.appIcon.visibility = View.VISIBLE
        } else {
            binding.appIcon.visibility = View.GONE
            binding.browseCard.visibility = View.VISIBLE
        }
    }

    fun onShowPurchaseClick(view: View) {
        // The flag is re-read from remote config on each click, so a value fetched after view
        // creation takes effect here.
        showPurchase = remoteConfig["isShowPurchase"].asBoolean()

        if (showPurchase) {
            navigateToPurchase()
        }
    }

    fun onPremiumClick(view: View) {
        Toast.makeText(requireContext(), "Your are account the Premium", Toast.LENGTH_SHORT).show()
    }

    fun onCastClick(view: View) {

        if (!isPremium) {
            // toInt throws NumberFormatException if the remote value is not an integer string.
            val numberCountCast = remoteConfig["number_count_cast"].asString()
            maxCastCount = numberCountCast.toInt()

            // Worked example: with a limit of 3 and a stored count of 3, the check passes, the
            // count becomes 4 and casting starts. The next click finds 4 > 3 and goes to purchase
            // instead.
            if (castCount <= maxCastCount) {
                castCount = castCount + 1
                castCounter?.setCount(castCount.toString())
                startCasting()
            } else {
                // The limit day is recorded so that onViewCreated can compare it with today's
                // formatted date and reset the count on a later day.
                lastCastDate =
                    createdDate.formatDate("yyyy/MM/dd")
                castCounter?.setLastDate(lastCastDate)
                navigateToPurchase()
            }
        } else {
            startCasting()
        }
    }

    fun onIntroClick(view: View) {
        navigateToIntro()
    }

    /**
     * This applies the same gating as onCastClick, but only when the button shows the start label
     * set by the guide callback on step 2. Otherwise it moves the guide forward one step.
     */
    fun onConnectButtonClick(view: View) {

        if (binding.connectButton.text == getString(R.string.connect_start)) {

            if (!isPremium) {
                val numberCountCast = remoteConfig["number_count_cast"].asString()
                maxCastCount = numberCountCast.toInt()

                if (castCount <= maxCastCount) {
                    castCount = castCount + 1
                    castCounter?.setCount(castCount.toString())
                    startCasting()
                } else {
                    lastCastDate =
                        createdDate.formatDate("yyyy/MM/dd")
                    castCounter?.setLastDate(lastCastDate)
                    navigateToPurchase()
                }
            } else {
                startCasting()
            }
        } else {
            guideSetupSectionAdapter.advance()
        }
    }

    fun onPurchaseClick(view: View) {
        navigateToPurchase()
    }

    fun onMoreMenuClick(view: View) {
        navigateToMoreMenu()
    }

    /**
     * The casting flag is set to true here and cleared in onResume, so it stays true only while
     * the user is away in the settings screen.
     */
    private fun startCasting() {
        RatingPreferences.setCasting(requireContext(), true)
        if (wifiManager != null && wifiManager!!.isWifiEnabled) {
            openWifiDisplaySettings()
        } else {
            // When Wi-Fi is off, the code attempts to enable it before opening the settings either
            // way. With a null wifiManager, this safe call does nothing.
            wifiManager?.isWifiEnabled = true
            openWifiDisplaySettings()
        }
    }

    private fun navigateToMoreMenu() {
        navController.navigate(R.id.action_moreMenuFragment)
    }

    private fun navigateToPurchase() {
        navController.navigate(R.id.action_purchase)
    }

    private fun navigateToIntro() {
        navController.navigate(R.id.action_to_introFragment)
    }

    /**
     * Only the first step carries description and action texts; the other two supply just the
     * image, title and subtitle.
     */
    private fun createGuideItems(): List<BannerSupportModel> {
        return buildList {
            add(
                BannerSupportModel(
                    image = R.drawable.bg_step_one,
                    title = getString(R.string.step_one),
                    subtitle = getString(R.string.description_step_one),
                    description = getString(R.string.description_guide_step_one_one),
                    action = getString(R.string.description_guide_step_one_two),
                )
            )
            add(
                BannerSupportModel(
                    image = R.drawable.bg_step_two,
                    title = getString(R.string.step_two),
                    subtitle = getString(R.string.description_step_two),
                )
            )
            add(
                BannerSupportModel(
                    image = R.drawable.ic_bg_step_three,
                    title = getString(R.string.step_three),
                    subtitle = getString(R.string.description_step_three),
                )
            )
        }
    }

    private fun Date.formatDate(pattern: String, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(pattern, locale).format(this)

    private fun refreshGuideItems() {
        guideSetupRecyclerAdapter.setItems(createGuideItems())
    }

    /**
     * This returns the current time from the default calendar.
     */
    private fun currentDate() = Calendar.getInstance().time

    /**
     * Each fallback runs only if the previous start failed. The order is the wireless-display
     * settings action, then a vendor package's launch intent, then the cast settings action, and
     * finally a long toast saying the device is not supported.
     */
    private fun openWifiDisplaySettings() {
        try {
            startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            try {
                startActivity(
                    requireActivity().packageManager.getLaunchIntentForPackage(
                        "com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"
                    )
                )
            } catch (e2: Exception) {
                try {
                    startActivity(Intent("android.settings.CAST_SETTINGS"))
                } catch (e3: Exception) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.device_not_supported),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CastFragmentBinding.inflate(inflater)
        // Tying the binding to the view lifecycle lets LiveData bound in the layout update only
        // while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The slider is registered on every resume but unregistered only when the fragment is
        // destroyed.
        sliderHomeSectionAdapter.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen clears the casting flag set in startCasting.
        RatingPreferences.setCasting(requireContext(), false)
        sliderHomeSectionAdapter.register()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = mergeAdapter

        // These remote values are read at view creation as initial state; the click handlers read
        // them again before each use.
        remoteConfig.let {
            val numberCountCast = it["number_count_cast"].asString()
            maxCastCount = numberCountCast.toInt()
        }

        remoteConfig.let {
            showPurchase = it["isShowPurchase"].asBoolean()
        }

        castCounter = CastCounter(requireActivity())
        lastCastDate = castCounter?.lastDate.toString()

        // Reset the cast counter when the stored date is not today's date
        if (!createdDate.formatDate("yyyy/MM/dd")
                .contains(lastCastDate)
        ) {
            // The reset is persisted in the counter first, then read back into castCount below.
            castCounter?.setCount("0")
        }

        // A null counter would leave castCount at 0.
        castCount = castCounter?.count ?: 0
        // The system service name comes from a string resource, and the cast to WifiManager fails
        // if that service is not a WifiManager.
        wifiManager = requireActivity().getSystemService(getString(R.string.wifi)) as WifiManager

        binding.castAnimation.setOnClickListener {
            onShowPurchaseClick(it)
        }

        binding.appIcon.setOnClickListener {
            onPremiumClick(it)
        }

        binding.connectCard.setOnClickListener {
            onCastClick(it)
        }

        binding.stopCard.setOnClickListener {
            onIntroClick(it)
        }

        binding.connectButton.setOnClickListener {
            onConnectButtonClick(it)
        }

        // These preferences are opened and an editor is created, but neither is read or written
        // elsewhere in this fragment.
        prefs = requireActivity().getSharedPreferences("MyRemoteCast", Context.MODE_PRIVATE)
        prefsEditor = prefs?.edit()

        binding.browseCard.setOnClickListener {
            onPurchaseClick(it)
        }

        binding.mirrorCard.setOnClickListener {
            onMoreMenuClick(it)
        }

        // The feature items must be set before refresh so that the slider shows them. The guide
        // items are then filled and started, and starting the guide can trigger the step callback
        // that sets the connect button label.
        binding.devicesRecyclerView.adapter = sliderHomeSectionAdapter
        sliderHomeFeatureAdapter.setItems(homeViewModel.buildSliderFeatures())
        sliderHomeSectionAdapter.refresh()
        refreshGuideItems()
        guideSetupSectionAdapter.start()
    }

    companion object {
        /**
         * The tag is derived from the class name.
         */
        private val TAG = CastFragment::class.java.simpleName
    }
}
