/*
 * Hosts the home screen: a four-page ViewPager2 filled by HomePagerAdapter, with swiping turned
 * off. It also watches the billing view model and may send the user to the purchase screen. When
 * billing reports not purchased and the remote config flag is_direct_store is true, the fragment
 * navigates once. The navigatedToPurchase flag stops later emissions from navigating again while
 * this fragment instance lives.
 */
package com.elvovia.casttocar.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentHomeBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.elvovia.casttocar.R
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel
import com.elvovia.features.librarybase.ui.BaseFragment
import com.elvovia.features.librarybase.ui.MenuEventViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HomeFragment : BaseFragment() {
    companion object

    private lateinit var pagerAdapter: HomePagerAdapter
    private lateinit var binding: FragmentHomeBinding

    private val homeViewModel: HomeViewModel by viewModel()
    private val billingViewModel: BillingViewModel by viewModel()

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private var isPurchased = false
    private var navigatedToPurchase = false

    private val menuEventViewModel by lazy {
        ViewModelProvider(this@HomeFragment).get(MenuEventViewModel::class.java)
    }

    override fun onSetUp() {
        super.onSetUp()
        observePurchaseState()
    }

    private fun observePurchaseState() {
        billingViewModel.loadingState.observe(viewLifecycleOwner) { isPurchased ->
            this.isPurchased = isPurchased
            // The flag is read on every emission, so the remote config value active at that moment
            // decides each time.
            val isDirectStore = remoteConfig["is_direct_store"].asBoolean()

            if (!isPurchased && isDirectStore && !navigatedToPurchase) {
                // Set before navigating, so repeated or replayed emissions, such as after the view
                // is recreated, do not open the purchase screen a second time.
                navigatedToPurchase = true
                navigateToPurchase()
            }
        }
    }

    private fun setupViewPager() {
        // The pager keeps its state, so the adapter of a recreated view takes back its pages.
        binding.viewPager.isSaveEnabled = true
        // Pages change only when code sets currentItem, not by swiping. One page on each side of
        // the current one stays created.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0
        // The pages are hosted by this fragment's child fragment manager, so they leave with it.
        pagerAdapter = HomePagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun navigateToPurchase() {
        navController.navigate(R.id.action_purchase)
    }
}
