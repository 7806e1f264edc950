/*
 * Static helpers callable from Java and Kotlin: one checks whether the app may post notifications,
 * one stores the premium flag in a private preferences file, and one adds or removes a loading
 * overlay found by its tag.
 */
package permission

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.elvovia.casttocar.R

object PermissionHelper {
    private const val NAME = "PermissionHelper"
    private const val PREMIUM = "premium"
    private const val LOADER_TAG = "layout_loading"

    @JvmStatic
    fun hasNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun setPremium(context: Context, premium: Boolean) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(PREMIUM, premium).apply()
    }

    /**
     * Shows the loading overlay over the activity's content, or removes it.
     */
    @JvmStatic
    fun showHideLoader(context: Context, show: Boolean) {
        // Does nothing unless the context is an Activity, since only an activity has this content
        // view.
        val content = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Found by tag, so showing twice adds one overlay, and hiding with none shown does
        // nothing.
        val loader = content.findViewWithTag<android.view.View>(LOADER_TAG)
        if (show && loader == null) {
            // Inflated against content for its layout params, then added last, so it is the
            // topmost child of content.
            LayoutInflater.from(context).inflate(R.layout.layout_loading, content, false).also {
                it.tag = LOADER_TAG
                content.addView(it)
            }
        } else if (!show && loader != null) {
            content.removeView(loader)
        }
    }
}
