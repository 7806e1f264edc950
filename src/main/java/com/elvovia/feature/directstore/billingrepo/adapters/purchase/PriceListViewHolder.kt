/*
 * Holds the single price-list row and makes its inner RecyclerView visible on request, without
 * binding any data.
 */
package com.elvovia.feature.directstore.billingrepo.adapters.purchase

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.PriceListBinding

class PriceListViewHolder(
    private val binding: PriceListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun showPriceList() {
        binding.priceRecyclerView.visibility = View.VISIBLE
    }
}
