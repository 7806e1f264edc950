/*
 * Binds the setup guide's steps into cards: setItems replaces the list and redraws every row, and
 * each bind sets the model variable, the step's image when it has one, then flushes the binding.
 */
package guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GuideSetupViewHolderBinding
import com.elvovia.casttocar.ui.model.banner.BannerSupportModel

/**
 * The steps of the setup guide, each a card bound to its BannerSupportModel.
 */
class GuideSetupRecyclerAdapter : RecyclerView.Adapter<GuideSetupRecyclerAdapter.StepViewHolder>() {

    class StepViewHolder(val binding: GuideSetupViewHolderBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<BannerSupportModel> = emptyList()

    fun setItems(items: List<BannerSupportModel>) {
        this.items = items
        /**
         * Redraws all rows because the new list is not compared with the old one.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StepViewHolder(GuideSetupViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setBannerModel(item)
        item.image?.let { holder.binding.bannerImageView.setImageResource(it) }
        // Applies the model now rather than on the next frame, so the row is measured with its
        // content.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
