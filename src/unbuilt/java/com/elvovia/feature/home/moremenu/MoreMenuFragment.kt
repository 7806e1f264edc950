/*
 * Builds the "more" menu screen. It inflates a data-binding layout and attaches a nested
 * ClickListener to each of eight menu views, each listener carrying its own integer code. It also
 * hides the store and upgrade entries while the purchase view model reports premium. Each click is
 * routed through a when on its code, which opens a web link, a store page, a share chooser, an
 * email chooser, the purchase destination or Wi-Fi settings. Both the premium observer and the
 * listeners read binding, so it must be assigned in onCreateView before either of them runs.
 */
package com.elvovia.feature.home.moremenu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.elvovia.casttocar.R
import com.elvovia.common.ui.base.BaseFragment
import com.elvovia.core.billing.ui.viewmodel.PurchaseViewModel
import com.elvovia.core.cast.databinding.FragmentMoreMenuBinding
import com.elvovia.core.cast.moremenu.MoreMenuViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreMenuFragment: BaseFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier, for example from the premium observer, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMoreMenuBinding

    private val premiumViewModel by viewModel<MoreMenuViewModel>()
    private val purchaseViewModel by viewModel<PurchaseViewModel>()

    override fun initViews() {}

    override fun observeViewModels() {
        super.observeViewModels()
        // The observer is tied to the activity's lifecycle rather than the view's. It ignores the
        // emitted value t and re-reads isPremium() instead, so both entries go GONE together when
        // premium and VISIBLE together otherwise.
        purchaseViewModel.premiumStatus.observe(
            requireActivity(),
            object: Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    if (purchaseViewModel.isPremium()){
                        binding.btnStore.visibility = View.GONE
                        binding.premiumUpgrade.visibility = View.GONE
                    }else{
                        binding.btnStore.visibility = View.VISIBLE
                        binding.premiumUpgrade.visibility = View.VISIBLE
                    }
                }
            }
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoreMenuBinding.inflate(inflater)
        // Lets LiveData expressions in the layout follow the view's lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Codes match ClickListener's when: 1 is the developer page, 3 rates this app, 4 shares, 5
        // sends email and 7 opens settings. Codes 2 and 6 both reach openPurchase. super is called
        // only after all listeners are attached.
        binding.privacyPolicy.setOnClickListener(ClickListener(0,this))
        binding.rateTheApp.setOnClickListener(ClickListener(3,this))
        binding.btnStore.setOnClickListener(ClickListener(2,this))
        binding.emailLayout.setOnClickListener(ClickListener(5,this))
        binding.share.setOnClickListener(ClickListener(4,this))
        binding.moreApp.setOnClickListener(ClickListener(1,this))
        binding.premiumUpgrade.setOnClickListener(ClickListener(6,this))
        binding.setting.setOnClickListener(ClickListener(7,this))
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Navigates through the fragment's NavController to the purchase action. Called from both code
     * 2 (store button) and code 6 (premium upgrade).
     */
    private fun openPurchase() {
        navController().navigate(R.id.action_purchase)
    }

    companion object{
        const val INITIAL_STATE = 0
    }

    /**
     * Maps a reqCode to one action. Code 0 opens the privacy policy, codes 2 and 6 both open the
     * purchase screen, and a code outside 0 to 7 does nothing because the when has no else branch.
     */
    class ClickListener(val reqCode:Int, private val currentFragment: MoreMenuFragment): View.OnClickListener{
        /**
         * Reads the reqCode fixed at construction. Every branch acts through currentFragment, so
         * the fragment must still be attached, because requireActivity and requireContext throw
         * IllegalStateException otherwise.
         */
        override fun onClick(v: View?) {
            when(reqCode){
                0 ->{
                    // ActivityNotFoundException is swallowed, so without a browser the click does
                    // nothing.
                    try {
                        currentFragment.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(currentFragment.getString(R.string.privacy_policy_link)))
                        )
                    } catch (ignored: ActivityNotFoundException) {
                    }
                }

                1 ->{
                    // Tries the market: scheme first, and the catch retries with the https store
                    // page. The fallback call sits outside any try, so a second
                    // ActivityNotFoundException propagates.
                    val uri = Uri.parse("market://dev?id=DEVELOPER_ID")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        currentFragment.requireActivity().startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        currentFragment.requireActivity().startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
                                )
                            )
                        )
                    }

                }
                2 ->{
                    currentFragment.openPurchase()
                }

                3 ->{
                    val uri = Uri.parse("market://details?id=" + currentFragment.requireActivity().applicationContext.packageName)
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)

                    try {
                        currentFragment.requireActivity().startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        currentFragment.requireActivity().startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + currentFragment.requireActivity().applicationContext.packageName
                                )
                            )
                        )
                    }
                }

                4 ->{

                    try {
                        // Sends plain text through a chooser. Any Exception is caught and ignored,
                        // so a failed share gives no feedback.
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
                        // Puts the https listing link, built from the package name, between blank
                        // lines.
                        var shareMessage = "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=${currentFragment.requireActivity().applicationContext.packageName}\n\n"
                        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                        currentFragment.startActivity(Intent.createChooser(intent, "choose one"))
                    } catch (e: Exception) {

                    }

                }

                5 ->{
                    val addresses: Array<String> = arrayOf(
                        "support@mail.example")
                    // ACTION_SENDTO with a bare mailto: URI only matches email apps, and the
                    // recipients travel in EXTRA_EMAIL as an array.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, addresses)
                    try {
                        currentFragment.startActivity(
                            Intent.createChooser(
                                intent,
                                "Send mail..."
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        // Shown only when startActivity throws ActivityNotFoundException.
                        Toast.makeText(
                            currentFragment.requireContext(),
                            "There is no email client installed.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                6 ->{
                    currentFragment.openPurchase()
                }
                7 ->{
                    // Code 7 is bound to the settings view and calls openWifiSetting on the
                    // fragment.
                    currentFragment.openWifiSetting()
                }

            }
        }

    }


}
