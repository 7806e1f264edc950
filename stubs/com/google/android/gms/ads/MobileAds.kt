// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads, not used
// here: no ad network). It is a plain stand-in: initialize() does nothing but tell the listener.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    /** Calls [listener] at once with an (empty) InitializationStatus. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // Runs before initialize() returns; the library's completes asynchronously.
        listener.onInitializationComplete(InitializationStatus())
    }
}
