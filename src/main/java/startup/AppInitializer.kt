/*
 * Enables debug logging only when the installed app is debuggable.
 */
package startup

import android.app.Application
import android.content.pm.ApplicationInfo
import logging.DebugLog

/**
 * Start-up wiring that runs once from MyApplication.onCreate.
 */
object AppInitializer {
    @JvmStatic
    fun init(app: Application) {
        // Infix and binds tighter than !=, so the masked flag is compared with zero.
        DebugLog.enabled = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
