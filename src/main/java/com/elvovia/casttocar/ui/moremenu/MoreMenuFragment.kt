/*
 * Runs the more menu screen, where each row or card in the inflated binding gets a click listener.
 * A listener either navigates within the nav graph (purchase, rating dialogs, back) or launches an
 * outside activity (store page, browser links, subscriptions, mail, share). Before each outside
 * launch it sets the leaving-app flag in RatingPreferences, and onResume clears that flag, so it
 * stays true from a launch until the screen resumes. The billing loading state controls whether
 * the store row and upgrade card are shown. A feedback event from the activity-scoped rating view
 * model opens the feedback dialog.
 */
package com.elvovia.casttocar.ui.moremenu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.elvovia.casttocar.R
import com.elvovia.casttocar.ui.rating.RatingDialogFragmentViewModel
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel
import com.elvovia.features.librarybase.ui.BaseFragment
import app.binding.FragmentMoreMenuBinding
import extensions.observeLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.RatingPreferences

class MoreMenuFragment : BaseFragment() {

    private lateinit var binding: FragmentMoreMenuBinding
    /**
     * Set in onCreate from the activity's ViewModelProvider, so any fragment in the same activity
     * that asks for it gets this same instance; it is null until then.
     */
    private var ratingViewModel: RatingDialogFragmentViewModel? = null
    private val moreMenuViewModel by viewModel<MoreMenuViewModel>()
    /**
     * Renames the generated getter on the JVM; without this, the property's getter would have the
     * same signature as the private getBillingViewModel() below and the two would clash.
     */
    @get:JvmName("billingViewModelLazy")
    private val billingViewModel by viewModel<BillingViewModel>()
    private var purchased: Boolean = false
    /**
     * Read from remote config when the view is created and again on each gated purchase click.
     */
    private var showPurchase = true
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ratingViewModel = ViewModelProvider(requireActivity()).get(
            RatingDialogFragmentViewModel::class.java
        )
    }

    override fun attachObserver() {
        super.attachObserver()
        // Observed with viewLifecycleOwner, so this observer lasts as long as the view does.
        getBillingViewModel().loadingState.observe(viewLifecycleOwner) {
            onPurchaseStateChanged(it)
        }
        // Each feedback event from the shared rating view model opens the feedback dialog.
        ratingViewModel?.let {
            observeLiveData(viewLifecycleOwner, it.getFeedbackEvent()) { onRatingResult() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreMenuBinding.inflate(inflater)
        // Lets binding expressions observe LiveData against the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen clears the flag that every outside launch below sets to true.
        RatingPreferences.setLeavingApp(requireContext(), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPurchase = remoteConfig.get("isShowPurchase").asBoolean()

        binding.cardPremium.setOnClickListener { onPurchaseConfigClick(it) }
        binding.layoutOtherApps.setOnClickListener { onStoreClick(it) }
        binding.layoutStore.setOnClickListener { onPurchaseClick(it) }
        binding.layoutTermsOfService.setOnClickListener { onRatingClick(it) }
        binding.layoutShareApp.setOnClickListener { onShareClick(it) }
        binding.layoutSendMail.setOnClickListener { onEmailClick(it) }
        binding.layoutManageSubscription.setOnClickListener { onSubscriptionsClick(it) }
        binding.cardUpgrade.setOnClickListener { onPurchaseRemoteClick(it) }
        // The back image is wired to onBackClick, which only navigates back.
        binding.imageBack.setOnClickListener { onBackClick(it) }
        binding.cardPrivacyPolicy.setOnClickListener { onPrivacyPolicyClick(it) }
        binding.cardTermsOfService.setOnClickListener { onTermsClick(it) }
    }

    fun onPurchaseClick(view: View){
        navigateToPurchase()
    }

    fun onPurchaseConfigClick(view: View){
        // Read again on each click so that a config value activated after the view was created
        // still applies; a key with no value gives false from asBoolean, so the purchase screen
        // stays closed.
        showPurchase = remoteConfig.get("isShowPurchase").asBoolean()
        if (showPurchase) {
            navigateToPurchase()
        }
    }

    fun onStoreClick(view: View){
        openStore()
    }

    fun onTermsClick(view: View) {
        RatingPreferences.setLeavingApp(requireContext(), true)
        // With no app to open the link, the exception is dropped and the click does nothing, yet
        // the leaving flag set above stays true until the next onResume.
        try {
            val term = this.resources.getString(R.string.terms_use_link)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(term)
                )
            )
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    fun onRatingClick(view: View) {
        navigateToRating()
    }

    fun onPrivacyPolicyClick(view: View) {
        RatingPreferences.setLeavingApp(requireContext(), true)
        try {
            val term = this.resources.getString(R.string.privacy_policy_link)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(term)
                )
            )
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    fun onShareClick(view: View) {
        shareApp()
    }

    fun onEmailClick(view: View) {
        sendEmail()
    }

    fun onSubscriptionsClick(view: View) {
        openSubscriptions()
    }

    fun onBackClick(view: View) {
        navigateBack()
    }

    fun onPurchaseRemoteClick(view: View){
        // Same gate as the premium card: the purchase screen opens only when the freshly read flag
        // is true.
        showPurchase = remoteConfig.get("isShowPurchase").asBoolean()
        if (showPurchase) {
            navigateToPurchase()
        }
    }


    private fun openStore() {
        RatingPreferences.setLeavingApp(requireContext(), true)
        try {
            // Tries the Play Store app through the market scheme first; if no app handles it, the
            // catch opens the same developer page as an https URL.
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://dev?id=DEVELOPER_ID")
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                )
            )
        }
    }

    private fun openSubscriptions() {
        RatingPreferences.setLeavingApp(requireContext(), true)
        try {
            // Opens the Play subscriptions page; when nothing can open it, the stack trace is
            // printed and nothing else happens.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun sendEmail() {
        val to = "support@mail.example"
        RatingPreferences.setLeavingApp(requireContext(), true)
        // ACTION_SENDTO with a bare mailto URI limits the chooser to mail apps, and EXTRA_EMAIL
        // takes an array even for one recipient.
        val email = Intent(Intent.ACTION_SENDTO)
        email.data = Uri.parse("mailto:")
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))

        try {
            startActivity(Intent.createChooser(email, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                "There is no email client installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun shareApp() {
        RatingPreferences.setLeavingApp(requireContext(), true)
        try {
            val shareBody = "\n" +
                    "Let me recommend you this application\n\n" +
                    "https://play.google.com/store/apps/details?id=" +
                    requireActivity().applicationContext
                        .packageName + "\n\n"
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // Any exception thrown while building or starting the share, not just a missing app,
            // is caught and ignored.
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
        }
    }

    private fun onPurchaseStateChanged(isPurchased: Boolean) {
        purchased = isPurchased
        // Visibility is read from isLoadingState() at each emission: true hides the store row and
        // upgrade card, and false shows them.
        val state: Boolean = getBillingViewModel().isLoadingState()
        if (state) {
            binding.layoutStore.visibility = View.GONE
            binding.cardUpgrade.visibility = View.GONE
        } else {
            binding.layoutStore.visibility = View.VISIBLE
            binding.cardUpgrade.visibility = View.VISIBLE
        }
    }

    private fun onRatingResult() {
        navigateToRatingFeedback()
    }

    /**
     * These navigate by action id, so the current destination in the nav graph must define that
     * action or the nav controller throws.
     */
    private fun navigateToRating() {
        getNavController().navigate(R.id.action_rating_dialog)
    }

    private fun navigateToRatingFeedback() {
        getNavController().navigate(R.id.action_rating_feedback_dialog)
    }

    private fun navigateToPurchase() {
        getNavController().navigate(R.id.action_purchase)
    }

    private fun getBillingViewModel(): BillingViewModel {
        return billingViewModel
    }
}
