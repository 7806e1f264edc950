/*
 * Implementations get the sending activity with each event, to start or finish screens.
 */
package events

import android.app.Activity

/**
 * Takes the events that screens send and decides where the app goes next.
 */
interface AppEventBus {
    fun sendEvent(activity: Activity, event: SplashEvents)
}
