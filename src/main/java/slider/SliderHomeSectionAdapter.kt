/*
 * Reuses the paged section with the home layout and a no-op page callback, so page changes are not
 * reported. register and unregister start and stop the auto-slide timer, and refresh rebinds the
 * single row, which scrolls it back to the current page.
 */
package slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.SliderHomeSectionBinding
import intro.IntroSectionAdapter

/**
 * The home screen's feature slider: one row with the slides and their indicator, moving on by
 * itself between [register] and [unregister]. A tap on the slider calls [onPremium].
 */
class SliderHomeSectionAdapter(
    featureAdapter: SliderHomeFeatureAdapter,
    private val onPremium: () -> Unit,
    fragment: Fragment,
) : IntroSectionAdapter(featureAdapter, {}, fragment) {

    override fun createSection(parent: ViewGroup): SectionViewHolder {
        val binding = SliderHomeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener { onPremium() }
        return SectionViewHolder(binding.root, binding.sliderHomeRecyclerView, binding.serenadeIndicatorHome)
    }

    fun register() = resume()

    fun unregister() = release()

    fun refresh() = notifyItemChanged(0)
}
