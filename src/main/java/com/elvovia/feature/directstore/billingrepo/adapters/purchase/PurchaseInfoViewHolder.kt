/*
 * Fills a purchase row from one SKU and picks between two text layouts based on the period in its
 * originalJson. It passes the SKU to the callback when the purchase button is tapped.
 */
package com.elvovia.feature.directstore.billingrepo.adapters.purchase

import androidx.recyclerview.widget.RecyclerView
import com.elvovia.features.librarybase.common.core.domain.commom.model.purchase.AugmentedSkuDetails
import com.elvovia.feature.directstore.R
import databinding.PurchaseInfoBinding

class PurchaseInfoViewHolder(
    private val binding: PurchaseInfoBinding,
    private val onItemClick: (AugmentedSkuDetails) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AugmentedSkuDetails) {
        // Only the exact period string P3D takes the first branch; a null originalJson or any
        // other period goes to the else branch.
        if (data.originalJson?.period == "P3D") {
            binding.titleText.text =
                binding.root.context.getString(R.string.free_trial_label)
            // Shows the SKU price first, then a slash, then the originalJson price.
            binding.priceText.text =
                "${data.price} / ${data.originalJson?.price}"
            binding.autoRenewText.text =
                String.format(
                    binding.root.context.getString(R.string.auto_renew),
                    data.originalJson?.price
                )
        } else {
            // In this branch the title shows the originalJson price and the price line shows the
            // SKU price.
            binding.titleText.text = data.originalJson?.price
            binding.priceText.text = data.price
            binding.autoRenewText.text =
                String.format(
                    binding.root.context.getString(R.string.auto_renew),
                    data.originalJson?.price
                )
        }

        binding.purchaseButton.setOnClickListener {
            onItemClick(data)
        }
    }
}
