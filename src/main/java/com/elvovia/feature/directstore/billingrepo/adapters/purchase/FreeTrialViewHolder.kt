/*
 * Binds one SKU to a trial card. It shows the SKU's price in the localized then_per_year text and
 * passes the SKU to the callback when the trial button is tapped.
 */
package com.elvovia.feature.directstore.billingrepo.adapters.purchase

import androidx.recyclerview.widget.RecyclerView
import com.elvovia.features.librarybase.common.core.domain.commom.model.purchase.AugmentedSkuDetails
import com.elvovia.feature.directstore.R
import databinding.FreeTrialItemBinding

class FreeTrialViewHolder(
    private val binding: FreeTrialItemBinding,
    private val onItemClick: (AugmentedSkuDetails) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AugmentedSkuDetails) {
        binding.thenPerYearText.text =
            String.format(
                binding.root.context.getString(R.string.then_per_year),
                data.price
            )

        // The listener is replaced on every bind, so a recycled card reports its current SKU.
        binding.trialButton.setOnClickListener {
            onItemClick(data)
        }
    }
}
