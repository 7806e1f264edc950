/*
 * Wraps a paged horizontal list in a single row of an outer list. onCreateViewHolder gives the
 * inner list a horizontal layout manager, the page adapter and one PagerSnapHelper, which the
 * indicator and the scroll listener share so they agree on the page. position is the shared state:
 * swipes, moveTo and the auto-slide timer write it, onBindViewHolder restores it, and every change
 * goes to onPageShown. The timer runs on the main looper; resume starts it and release stops it.
 */
package intro

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.IntroSectionBinding
import me.relex.circleindicator.CircleIndicator2

/**
 * A one-row adapter hosting a horizontal, paged list with its indicator. [onPageShown] gets
 * the index of the page shown whenever it changes; [resume] makes the pages move on by themselves
 * while [fragment] is resumed, until [release].
 */
open class IntroSectionAdapter(
    private val sliderIntroFeatureAdapter: RecyclerView.Adapter<*>,
    private val onPageShown: (Int) -> Unit,
    private val fragment: Fragment,
) : RecyclerView.Adapter<IntroSectionAdapter.SectionViewHolder>() {

    class SectionViewHolder(root: View, val list: RecyclerView, val indicator: CircleIndicator2) :
        RecyclerView.ViewHolder(root)

    /** The page shown. */
    var position = 0
        private set

    /**
     * The inner list of the last bound row; before binding it is null, and moveTo then only
     * updates position and reports.
     */
    private var list: RecyclerView? = null
    private val handler = Handler(Looper.getMainLooper())
    private val autoSlide = object : Runnable {
        override fun run() {
            val count = sliderIntroFeatureAdapter.itemCount
            // While the fragment is not resumed or there are no pages, the tick does nothing but
            // still reschedules. The modulo wraps: with 4 pages, page 3 moves to 0.
            if (fragment.isResumed && count > 0) {
                moveTo((position + 1) % count)
            }
            // Each tick posts the next, so the cycle runs until release removes it.
            handler.postDelayed(this, SLIDE_MILLIS)
        }
    }

    protected open fun createSection(parent: ViewGroup): SectionViewHolder {
        val binding = IntroSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding.root, binding.introRecyclerView, binding.serenadeIndicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val holder = createSection(parent)
        val snapHelper = PagerSnapHelper()
        holder.list.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        holder.list.adapter = sliderIntroFeatureAdapter
        snapHelper.attachToRecyclerView(holder.list)
        holder.indicator.attachToRecyclerView(holder.list, snapHelper)
        sliderIntroFeatureAdapter.registerAdapterDataObserver(holder.indicator.adapterDataObserver)
        holder.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When no view is snapped, for example on an empty list, this gives NO_POSITION.
                val shown = snapHelper.findSnapView(recyclerView.layoutManager)
                    ?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                // Reports only when scrolling has stopped on a real page other than the last one,
                // so a drag back to the same page, or a settle on the page moveTo already set,
                // reports nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && shown != RecyclerView.NO_POSITION && shown != position) {
                    position = shown
                    onPageShown(shown)
                }
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        list = holder.list
        // this.position is the page; the parameter is the row index, always 0 here.
        holder.list.scrollToPosition(this.position)
    }

    override fun getItemCount(): Int = 1

    /** Reports the page shown first. */
    fun start() {
        onPageShown(position)
    }

    fun resume() {
        // Removing first keeps a single pending tick; two resume calls would otherwise move the
        // pages twice every 3 seconds.
        handler.removeCallbacks(autoSlide)
        handler.postDelayed(autoSlide, SLIDE_MILLIS)
    }

    fun release() {
        handler.removeCallbacks(autoSlide)
    }

    /** Shows page [page] and reports it. */
    protected fun moveTo(page: Int) {
        position = page
        list?.scrollToPosition(page)
        onPageShown(page)
    }

    companion object {
        const val SLIDE_MILLIS = 3000L
    }
}
