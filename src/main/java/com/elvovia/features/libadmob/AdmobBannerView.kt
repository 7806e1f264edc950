/*
 * A layout that shows an anchored adaptive banner ad inside an inflated container. setupBanner
 * must be called first, because it creates the lateinit AdView and registers a global-layout
 * listener. On every layout pass the listener calls loadBannerOnce, and the adRequested flag lets
 * loadAd run only on the first pass. The ad is therefore requested once the container has been
 * laid out, so computeAdSize can read its real width.
 */
package com.elvovia.features.libadmob

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import admoblayout.AdmobLayoutIds
import r1.AdmobBannerBinding

class AdmobBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var adView: AdView
    private val binding: AdmobBannerBinding
    /**
     * Set on the first layout pass and never reset, so later layout passes do nothing.
     */
    private var adRequested = false

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, AdmobLayoutIds.admobBanner, this, true)

    }

    private fun computeAdSize(activity: Activity): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // The container reports a width of 0 until it has been measured, so the full screen width
        // in pixels is used in that case.
        var adWidthPixels = binding.adContainer.width.toFloat()

        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp and truncates the result. For example, 1080 px at density 2.75
        // gives 392.7, which becomes 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    fun setupBanner(activity: Activity, idBanner: String) {
        adView = AdView(activity)
        binding.adContainer.addView(adView)
        // The listener is never removed and fires on every layout pass, which is why
        // loadBannerOnce checks a flag.
        binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener {
            loadBannerOnce(activity, idBanner)
        }
    }

    private fun loadAd(activity: Activity, adUnitId: String) {
        adView.adUnitId = adUnitId
        adView.setAdSize(computeAdSize(activity))
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * Calls [loadAd] on the first layout pass only.
     */
    private fun loadBannerOnce(activity: Activity, adUnitId: String) {
        if (adRequested) {
            return
        }
        adRequested = true
        loadAd(activity, adUnitId)
    }
}
