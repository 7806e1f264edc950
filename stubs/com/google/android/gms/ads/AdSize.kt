// Stand-in for Google Mobile Ads' AdSize (not used here: no ad network). A plain stand-in: a
// width and height in dp.
package com.google.android.gms.ads

import android.content.Context

/**
 * Only a width and height; the library's predefined sizes such as BANNER and FULL_WIDTH are
 * absent.
 */
class AdSize(
    /** Width in dp. */
    val width: Int,
    /** Height in dp. */
    val height: Int
) {
    fun getWidthInPixels(context: Context): Int = (width * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getHeightInPixels(context: Context): Int = (height * context.resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        /**
         * An anchored banner as wide as [width] dp: its height is 15% of the screen's current
         * height, kept between 50 and 90 dp.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize {
            val metrics = context.resources.displayMetrics
            val screenHeightDp = metrics.heightPixels / metrics.density
            val height = (screenHeightDp * 0.15f).toInt().coerceIn(50, 90)
            return AdSize(width, height)
        }
    }
}
