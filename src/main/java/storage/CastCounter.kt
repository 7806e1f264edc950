/*
 * Reads and writes two string values in a private preferences file; each setter applies its own
 * edit.
 */
package storage

import android.app.Activity
import android.content.Context

/**
 * The casts a free user made and the day the limit was last reached, in SharedPreferences.
 */
class CastCounter(activity: Activity) {
    private val prefs = activity.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * The count is stored as text: "3" reads as 3, while missing or non-numeric text reads as 0.
     */
    val count: Int
        get() = prefs.getString(COUNT, null)?.toIntOrNull() ?: 0

    val lastDate: String
        get() = prefs.getString(LAST_DATE, "") ?: ""

    fun setCount(count: String) {
        prefs.edit().putString(COUNT, count).apply()
    }

    fun setLastDate(date: String) {
        prefs.edit().putString(LAST_DATE, date).apply()
    }

    private companion object {
        const val NAME = "CastCounter"
        const val COUNT = "count"
        const val LAST_DATE = "last_date"
    }
}
