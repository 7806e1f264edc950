/*
 * Shows a list of SKUs, choosing each row's layout by position and sending every row tap to
 * onMenuClick. Assigning items or salePercent redraws the whole list through notifyDataSetChanged.
 * The purchase-item holder receives salePercent and highlighted when it is created, while the
 * purchase-info holder gets only the SKU at bind time.
 */
package com.elvovia.feature.directstore.billingrepo.adapters.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovia.features.librarybase.common.core.domain.commom.model.purchase.AugmentedSkuDetails
import databinding.FreeTrialItemBinding
import databinding.PurchaseInfoBinding
import databinding.PurchaseItemBinding

class PurchaseAdapter(
    val onMenuClick: (AugmentedSkuDetails) -> Unit,
    private val firstItemBanner: Boolean,
    private val highlighted: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter replaces the list and redraws every row; adding to or removing from the current
     * list in place does not go through the setter and notifies nothing.
     */
    var items = mutableListOf<AugmentedSkuDetails>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read when a purchase-item holder is created; assigning it also redraws all rows.
     */
    var salePercent = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class; both branches index items by position, so the position
        // must be inside the current list.
        when (holder) {
            is PurchaseItemViewHolder -> holder.bind(items[position])
            is PurchaseInfoViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_FREE_TRIAL -> {
                val binding = FreeTrialItemBinding.inflate(layoutInflater, parent, false)
                return FreeTrialViewHolder(binding) {
                    onMenuClick(it)
                }
            }

            VIEW_TYPE_PURCHASE_ITEM -> {
                val binding = PurchaseItemBinding.inflate(layoutInflater, parent, false)
                // salePercent and highlighted are passed by value at creation, not looked up again
                // when the holder is bound.
                PurchaseItemViewHolder(binding, { onMenuClick(it) }, salePercent, highlighted)
            }

            VIEW_TYPE_PURCHASE_INFO -> {
                val binding = PurchaseInfoBinding.inflate(layoutInflater, parent, false)
                PurchaseInfoViewHolder(binding) { onMenuClick(it) }
            }

            else -> {
                // Any view type other than the three constants below fails immediately.
                throw Exception("view type does not exist")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Only the first item uses the banner layout, and only when enabled.
    override fun getItemViewType(position: Int): Int {
        // Example: with firstItemBanner true and three items, position 0 gets type 1 and positions
        // 1 and 2 get type 2; with it false, all three get type 2.
        return if (position == 0 && firstItemBanner) {
            VIEW_TYPE_PURCHASE_ITEM
        } else {
            VIEW_TYPE_PURCHASE_INFO
        }
    }

    companion object {
        private const val VIEW_TYPE_FREE_TRIAL = 0
        private const val VIEW_TYPE_PURCHASE_ITEM = 1
        private const val VIEW_TYPE_PURCHASE_INFO = 2
    }
}
