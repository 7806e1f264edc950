/*
 * Reuses the paged section with the guide's own layout; onStep receives each step shown, whether
 * from a swipe or from advance.
 */
package guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.GuideSetupSectionViewHolderBinding
import intro.IntroSectionAdapter

/**
 * The setup guide: one row with the steps and their indicator. [advance] shows the next step;
 * the callback gets the index of the step shown.
 */
class GuideSetupSectionAdapter(
    private val adapter: GuideSetupRecyclerAdapter,
    onStep: (Int) -> Unit,
    fragment: Fragment,
) : IntroSectionAdapter(adapter, onStep, fragment) {

    override fun createSection(parent: ViewGroup): SectionViewHolder {
        val binding = GuideSetupSectionViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding.root, binding.introRecyclerView, binding.serenadeIndicator)
    }

    fun advance() {
        // Stops at the last step instead of wrapping: with 3 steps, advance at position 2 does
        // nothing.
        if (position < adapter.itemCount - 1) {
            moveTo(position + 1)
        }
    }
}
