/*
 * Acts on splash events: Navigate opens NavActivity and finishes the calling activity, so Back
 * does not return to the splash.
 */
package l1

import android.app.Activity
import android.content.Intent
import com.elvovia.casttocar.NavActivity
import events.AppEventBus
import events.SplashEvents

class AppState : AppEventBus {
    override fun sendEvent(activity: Activity, event: SplashEvents) {
        when (event) {
            SplashEvents.Navigate -> {
                activity.startActivity(Intent(activity, NavActivity::class.java))
                activity.finish()
            }
        }
    }
}
