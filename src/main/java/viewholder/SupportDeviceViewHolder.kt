/*
 * Displays one SupportDeviceModel in a RecyclerView row; bind fills the row's views and replaces
 * the click listener on each call.
 */
package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.DeviceSupportViewHolderBinding
import com.elvovia.casttocar.ui.model.device.SupportDeviceModel

/**
 * One supported car brand: its icon, name and text; a tap hands the brand to [onClick].
 */
class SupportDeviceViewHolder(
    private val binding: DeviceSupportViewHolderBinding,
    private val onClick: (SupportDeviceModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SupportDeviceModel) {
        // Only a non-null background is applied; a null one leaves iconLogo showing its previous
        // image.
        item.background?.let { binding.iconLogo.setImageResource(it) }
        binding.deviceTextView.text = item.deviceName
        binding.descriptionTextView.text = item.des
        binding.root.setOnClickListener { onClick(item) }
    }
}
