/*
 * Shows BannerSupportModel items as intro cards, one inflated ViewholderIntroBinding per row.
 * ListAdapter compares each submitted list with the last one through DIFF and rebinds only the
 * rows that changed.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewholderIntroBinding
import com.elvovia.casttocar.ui.model.banner.BannerSupportModel

/**
 * The intro's step cards: image, title and step text of each BannerSupportModel.
 */
class IntroRecyclerAdapter :
    ListAdapter<BannerSupportModel, IntroRecyclerAdapter.IntroViewHolder>(DIFF) {

    class IntroViewHolder(val binding: ViewholderIntroBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IntroViewHolder(ViewholderIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setModel(item)
        /**
         * The image is set by hand, and only when it is non-null.
         */
        item.image?.let { holder.binding.bannerImageView.setImageResource(it) }
        /**
         * Applies the bound model now rather than on the next frame, so the row is measured with
         * its final content.
         */
        holder.binding.executePendingBindings()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<BannerSupportModel>() {
            // Rows are matched by image id alone, so two items with the same image, or both
            // without one, count as the same row.
            override fun areItemsTheSame(oldItem: BannerSupportModel, newItem: BannerSupportModel) =
                oldItem.image == newItem.image

            override fun areContentsTheSame(oldItem: BannerSupportModel, newItem: BannerSupportModel) =
                oldItem == newItem
        }
    }
}
