/*
 * Each public setter writes one boolean under its own key by way of put; @JvmStatic lets Java call
 * them as static methods.
 */
package preferences

import android.content.Context

/**
 * Flags that tell the rating prompt what the user is doing, kept in SharedPreferences.
 */
object RatingPreferences {
    private const val NAME = "RatingPreferences"
    private const val CHOSEN_EMOJI = "chosen_emoji"
    private const val LEAVING_APP = "leaving_app"
    private const val RATE_DIALOG_SHOWN = "rate_dialog_shown"
    private const val CASTING = "casting"
    private const val EXTERNAL_LINK_OPENED = "external_link_opened"

    @JvmStatic
    fun setChosenEmoji(context: Context, value: Boolean) = put(context, CHOSEN_EMOJI, value)

    @JvmStatic
    fun setLeavingApp(context: Context, value: Boolean) = put(context, LEAVING_APP, value)

    @JvmStatic
    fun setRateDialogShown(context: Context, value: Boolean) = put(context, RATE_DIALOG_SHOWN, value)

    @JvmStatic
    fun setCasting(context: Context, value: Boolean) = put(context, CASTING, value)

    @JvmStatic
    fun setExternalLinkOpened(context: Context, value: Boolean) = put(context, EXTERNAL_LINK_OPENED, value)

    private fun put(context: Context, key: String, value: Boolean) {
        // apply() updates the in-memory preferences at once and writes the file in the background,
        // so a read right after sees the new value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
