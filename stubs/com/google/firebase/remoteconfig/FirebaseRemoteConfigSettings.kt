// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served here). It only
// carries the minimum fetch interval the app sets; the stand-in fetches nothing.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long
) {
    /**
     * Lacks the library's fetch timeout setting.
     */
    class Builder {
        /** Seconds between fetches; 12 hours unless set. */
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
