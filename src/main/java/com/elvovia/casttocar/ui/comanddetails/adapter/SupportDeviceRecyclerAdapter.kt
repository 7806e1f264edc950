/*
 * Shows SupportDeviceModel rows in a RecyclerView. Each holder is inflated from
 * DeviceSupportViewHolderBinding and bound to the item at its position. Menu clicks from any
 * holder go to the callback given to the adapter.
 */
package com.elvovia.casttocar.ui.comanddetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeviceSupportViewHolderBinding
import com.elvovia.casttocar.ui.model.device.SupportDeviceModel
import viewholder.SupportDeviceViewHolder

internal class SupportDeviceRecyclerAdapter(private val onMenuClick: (SupportDeviceModel) -> Unit) :
    RecyclerView.Adapter<SupportDeviceViewHolder>() {
    var items: List<SupportDeviceModel> = arrayListOf()
        set(value) {
            // Assigning a new list rebinds every row, with no per-item diff. Changing a list's
            // contents in place sends no notification.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportDeviceViewHolder {
        val binding = DeviceSupportViewHolderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SupportDeviceViewHolder(binding) { onMenuClick(it) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun bindItem(holder: SupportDeviceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onBindViewHolder(holder: SupportDeviceViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
