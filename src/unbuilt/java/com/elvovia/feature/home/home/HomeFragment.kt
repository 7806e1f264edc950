/*
 * Shows the home screen as a pager that only code can move. onCreateView inflates the binding, and
 * onViewCreated then configures the pager and attaches a HomePagerAdapter built from the host
 * activity. The device connection observer is registered through the base class's addObserve hook
 * and is tied to the view lifecycle.
 */
package com.elvovia.feature.home.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.cast.core.ui.base.FragmentUi
import app.cast.core.ui.base.FragmentViewModel
import app.cast.feature.connect.device.viewmodel.MainViewModel
import app.cast.feature.home.databinding.FragmentHomeBinding
import app.cast.feature.home.home.HomePagerAdapter
import app.cast.feature.home.home.HomeSetupViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : FragmentUi() {
    private val primaryViewModel by viewModel<HomeSetupViewModel>()
    var pageLoaded = false
    private val castViewModel: MainViewModel by viewModel()
    private lateinit var pagerAdapter: HomePagerAdapter
    /**
     * Assigned in onCreateView; onViewCreated reads it and relies on the fragment lifecycle
     * calling onCreateView first.
     */
    private lateinit var binding: FragmentHomeBinding
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val homeViewModel by lazy {
        ViewModelProvider(
            this
        ).get(FragmentViewModel::class.java)
    }

    companion object {
        const val defaultPosition: Int = 0
    }

    override fun removeObserve() {}

    @Suppress("CANNOT_INFER_PARAMETER_TYPE")
    override fun addObserve() {
        super.addObserve()
        castViewModel.deviceConnectionInfo.observe(viewLifecycleOwner, {

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater)
        // Ties data-binding observation to the view lifecycle, so bound observers stop when the
        // view is destroyed even while the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            viewPager.apply {
                // With saving off and swipes disabled, the pager reopens at defaultPosition after
                // each view recreation and changes page only when code sets currentItem.
                isSaveEnabled = false
                isUserInputEnabled = false
                offscreenPageLimit = 1
                currentItem = defaultPosition
                pagerAdapter = HomePagerAdapter(requireActivity())
                adapter = pagerAdapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
