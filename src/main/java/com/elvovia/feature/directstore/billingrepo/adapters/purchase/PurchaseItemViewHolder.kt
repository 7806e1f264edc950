/*
 * Fills a purchase-item row from one SKU: a background chosen by highlighted, the original and
 * current prices, a fixed label, an optional sale percentage and a purchase button that passes the
 * SKU back. highlighted and salePercent stay fixed for the holder's lifetime.
 */
package com.elvovia.feature.directstore.billingrepo.adapters.purchase

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvovia.features.librarybase.common.core.domain.commom.model.purchase.AugmentedSkuDetails
import com.elvovia.feature.directstore.R
import databinding.PurchaseItemBinding

class PurchaseItemViewHolder(
    private val binding: PurchaseItemBinding,
    private val onItemClick: (AugmentedSkuDetails) -> Unit,
    private val salePercent: String,
    private val highlighted: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AugmentedSkuDetails) {
        // Both branches assign the background, so the row always reflects this holder's flag.
        if (highlighted) {
            binding.itemContainer.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.blue_sky
                )
            )
        } else {
            binding.itemContainer.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_purchase_item)
        }
        binding.originalPriceText.text = data.originalJson?.price
        binding.priceText.text = data.price

        binding.purchaseLabel.text =
            binding.root.context.getString(R.string.purchase_label)

        binding.purchaseButton.setOnClickListener {
            onItemClick(data)
        }

        // When salePercent is empty, the sale text is left as it was rather than cleared.
        if (!TextUtils.isEmpty(salePercent)) {
            binding.saleLayout.findViewById<TextView>(R.id.sale_percent).text =
                salePercent
        }
    }
}
