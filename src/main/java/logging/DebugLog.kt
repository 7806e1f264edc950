/*
 * Sends debug messages to Logcat under one tag, only while enabled is true; it starts false.
 */
package logging

import android.util.Log

/**
 * Logs only in a debuggable app; AppInitializer sets [enabled] at start-up.
 */
object DebugLog {
    private const val TAG = "CastToCar"

    @JvmStatic
    var enabled = false

    @JvmStatic
    fun log(message: String) {
        if (enabled) {
            Log.d(TAG, message)
        }
    }
}
