/*
 * Lists SKUs as trial cards, with one FreeTrialViewHolder per item, and passes each card's tap to
 * onMenuClick.
 */
package com.elvovia.feature.directstore.billingrepo.adapters.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovia.features.librarybase.common.core.domain.commom.model.purchase.AugmentedSkuDetails
import databinding.FreeTrialItemBinding

class PurchaseFreeTrialAdapter(
    val onMenuClick: (AugmentedSkuDetails) -> Unit
) : RecyclerView.Adapter<FreeTrialViewHolder>() {

    var items = mutableListOf<AugmentedSkuDetails>()
        set(value) {
            // Only reassigning the whole list triggers a redraw; changes made inside the current
            // list send no notification.
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: FreeTrialViewHolder, position: Int) {
        // Binding resets the price text and the click target, so recycled cards show the SKU at
        // this position.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeTrialViewHolder {
        val binding = FreeTrialItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FreeTrialViewHolder(
            binding
        ) {
            onMenuClick(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
