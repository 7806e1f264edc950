/*
 * Lists supported devices in a RecyclerView and tracks purchase state from billing. The list comes
 * from SupportDeviceViewModel and is put into one SupportDeviceRecyclerAdapter wrapped in a
 * ConcatAdapter. It is loaded once when the view is created and reloaded whenever the concat
 * adapter reports an item-range change. A remote-config flag is read at each view creation, and
 * the billing loading state keeps isPurchased updated. Clicking the card delegates to the base
 * class's performAction.
 */
package com.elvovia.casttocar.ui.supportdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSupportDeviceBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.elvovia.casttocar.ui.comanddetails.adapter.SupportDeviceRecyclerAdapter
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel
import com.elvovia.features.librarybase.ui.BaseFragment
import y1.DeviceRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SupportDeviceFragment : BaseFragment() {

    private lateinit var binding: FragmentSupportDeviceBinding

    private val viewModel by viewModel<SupportDeviceViewModel>()
    private val billingViewModel by viewModel<BillingViewModel>()
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    private val deviceRepository by inject<DeviceRepository>()

    private var isStartPurchase: Boolean = false
    private var isPurchased: Boolean = false

    private val recyclerAdapter by lazy { SupportDeviceRecyclerAdapter {} }
    /**
     * Lazy, so the same ConcatAdapter and observer survive across view recreations of this
     * fragment instance.
     */
    private val mergeAdapter by lazy {
        ConcatAdapter(recyclerAdapter).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Any change notification for a range of items replaces the whole list with a
                // fresh copy from the view model.
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    refreshDevices()
                }
            })
        }
    }

    override fun initialize() {
        super.initialize()
        setupDeviceObservers()
    }

    /**
     * Observing with viewLifecycleOwner requires the fragment's view to exist when this runs, and
     * the observer is removed when that view is destroyed.
     */
    private fun setupDeviceObservers() {
        setupBaseObservers()
        billingViewModel.getLoadingState().observe(viewLifecycleOwner) {
            onPurchaseChanged(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSupportDeviceBinding.inflate(inflater)
        // Read on each view creation, using whatever values are active at that moment; a key with
        // no value reads as false.
        isStartPurchase = remoteConfig["is_start_purchase"].asBoolean()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.adapter = mergeAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set here, after the adapter was bound in onCreateView.
        binding.layoutManager = LinearLayoutManager(requireContext())
        binding.cardView.setOnClickListener { onActionClicked(it) }
        refreshDevices()
    }

    private fun refreshDevices() {
        recyclerAdapter.items = viewModel.getSupportedDevices()
    }

    private fun onActionClicked(view: View) {
        performAction()
    }

    private fun onPurchaseChanged(isPending: Boolean?) {
        // The emitted value is ignored; the current state is read back from billingViewModel
        // instead.
        isPurchased = billingViewModel.isLoadingState()
    }
}
