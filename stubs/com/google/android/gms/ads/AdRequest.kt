// Stand-in for Google Mobile Ads' AdRequest (not used here: no ad network). A plain stand-in that
// carries nothing: AdRequest.Builder().build().
package com.google.android.gms.ads

class AdRequest private constructor() {
    /**
     * Builder only builds; the library's also adds keywords and content URLs.
     */
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
