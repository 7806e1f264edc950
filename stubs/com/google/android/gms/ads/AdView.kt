// Stand-in for Google Mobile Ads' AdView (not used here: no ad network). A plain stand-in: it
// shows a placeholder box (light-grey background, a small centred "Ad") of the ad size once one
// is set, and loads nothing; loadAd() only counts the requests.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdView(context: Context) : FrameLayout(context) {

    /** The ad unit id; the stand-in only keeps it. */
    var adUnitId: String? = null

    private var adSize: AdSize? = null

    /** How many times loadAd() was called (test-facing). */
    var loadCount: Int = 0
        private set

    init {
        setBackgroundColor(PLACEHOLDER_GREY)
        contentDescription = "Ad"
        addView(
            TextView(context).apply {
                text = "Ad"
                setTextColor(Color.DKGRAY)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                gravity = Gravity.CENTER
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
        requestLayout()
    }

    /**
     * Needs neither an ad size nor an ad unit id, and no AdListener hears of the load; the
     * library's loadAd() throws IllegalStateException until both are set.
     */
    fun loadAd(adRequest: AdRequest) {
        loadCount++
    }

    /** Measures to the ad size (in pixels) when one is set, within what the parent allows. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = adSize
        if (size == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val w = resolveSize(size.getWidthInPixels(context), widthMeasureSpec)
        val h = resolveSize(size.getHeightInPixels(context), heightMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        )
    }

    private companion object {
        val PLACEHOLDER_GREY = Color.rgb(0xE0, 0xE0, 0xE0)
    }
}
