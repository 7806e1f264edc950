/*
 * Wraps a PurchaseAdapter in an outer list that has one row. That row inflates a layout whose
 * inner RecyclerView receives the purchase adapter and the given lifecycle owner. Binding the row
 * only makes the inner list visible.
 */
package com.elvovia.feature.directstore.billingrepo.adapters.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import databinding.PriceListBinding

class PriceListAdapter(
    private val purchaseAdapter: PurchaseAdapter,
    private var lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<PriceListViewHolder>() {

    override fun onBindViewHolder(holder: PriceListViewHolder, position: Int) {
        holder.showPriceList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceListViewHolder {
        val binding = PriceListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.priceRecyclerView.adapter = purchaseAdapter
        binding.lifecycleOwner = lifecycleOwner
        return PriceListViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        // Always one row; the number of purchase entries is decided by the inner adapter.
        return 1
    }
}
