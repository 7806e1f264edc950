// Stand-in for Google Mobile Ads' InitializationStatus (not used here: no ad network). A plain
// stand-in with no adapters; the app only receives it.
package com.google.android.gms.ads.initialization

/**
 * No getAdapterStatusMap(), unlike the library's.
 */
class InitializationStatus internal constructor()
