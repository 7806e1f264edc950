/*
 * Shows a vertical list of brands. A BrandAdapter is wrapped in a ConcatAdapter that reports data
 * changes to a BrandAdapterDataObserver, and it is bound to the layout together with a
 * LinearLayoutManager. The list is filled from SupportDeviceViewModel.getListBrands() in
 * onViewCreated, and a button opens Wi-Fi settings. Because binding is created in onCreateView and
 * used in onViewCreated, that call order is required.
 */
package com.elvovia.feature.home.supportdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovia.casttocar.R
import com.elvovia.common.ui.base.BaseFragment
import com.elvovia.common.ui.base.settings.AppSettings
import com.elvovia.core.billing.ui.viewmodel.PurchaseViewModel
import com.elvovia.core.cast.databinding.FragmentSupportDeviceBinding
import com.elvovia.core.cast.supportdevice.BrandAdapterDataObserver
import com.elvovia.core.cast.supportdevice.SupportDeviceViewModel
import com.elvovia.core.cast.ui.adapter.BrandAdapter
import k.f.e.s.f0.h
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SupportDeviceFragment : BaseFragment() {

    private lateinit var binding: FragmentSupportDeviceBinding
    private val castService by viewModel<SupportDeviceViewModel>()
    private val purchaseViewModel by viewModel<PurchaseViewModel>()
    private val preferences = h.o(k.f.e.w.a.a)
    private val appSettings by inject<AppSettings>()
    /**
     * Created lazily on first access from adapter or onViewCreated. Its lambda argument is empty.
     */
    private val brandListState by lazy {
        BrandAdapter { }
    }
    /**
     * Lazy, so the ConcatAdapter and its observer registration are created once per fragment
     * instance and reused if the view is recreated.
     */
    private val adapter by lazy {
        ConcatAdapter(brandListState)
            .apply {
                registerAdapterDataObserver(
                    BrandAdapterDataObserver(this@SupportDeviceFragment)
                )
            }
    }

    override fun initViews() {}

    override fun observeViewModels() {
        super.observeViewModels()
        checkSelectedAndMirror()
        // Premium status is observed against viewLifecycleOwner with an empty body, so changes
        // have no effect on this screen.
        purchaseViewModel.premiumStatus.observe(
            viewLifecycleOwner,
            Observer {

            }
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSupportDeviceBinding.inflate(inflater)

        h.l(preferences, "is_start_purchase").a()
        binding.lifecycleOwner = viewLifecycleOwner
        // Reading adapter here triggers both lazy initialisers, so brandListState exists before
        // onViewCreated swaps in the list.
        binding.adapter = adapter

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The layout manager is set through the binding before swapListBrand replaces the
        // adapter's contents with the view model's list.
        binding.manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.setUpWifi.setOnClickListener(View.OnClickListener { openWifiSetting() })
        brandListState.swapListBrand(castService.getListBrands())
        super.onViewCreated(view, savedInstanceState)
    }
}
