// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not used here: no ad network).
// A plain stand-in; MobileAds.initialize of stubs/ calls it.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
