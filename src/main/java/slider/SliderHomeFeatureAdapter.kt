/*
 * Feeds slides to a RecyclerView: setItems replaces the list and redraws every row, and each bind
 * sets the slide's image resource and its text.
 */
package slider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageSliderHomeFeatureBinding
import com.elvovia.feature.directstore.billingrepo.billingrepo.model.banner.SliderFeatureModel

/**
 * The slides of an image slider: each shows its image and, when it has one, its text.
 */
open class SliderHomeFeatureAdapter : RecyclerView.Adapter<SliderHomeFeatureAdapter.SlideViewHolder>() {

    class SlideViewHolder(val binding: ImageSliderHomeFeatureBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<SliderFeatureModel> = emptyList()

    fun setItems(items: List<SliderFeatureModel>) {
        this.items = items
        /**
         * Redraws all rows because the new list is not compared with the old one.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideViewHolder(ImageSliderHomeFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val item = items[position]
        holder.binding.imageSlider.setImageResource(item.image)
        holder.binding.description.text = item.text
        // Set on every bind because holders are recycled: a row that showed an empty-text slide
        // must be made visible again for one with text.
        holder.binding.description.visibility = if (item.text.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = items.size
}
