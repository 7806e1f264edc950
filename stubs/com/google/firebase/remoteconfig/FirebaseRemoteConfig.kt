// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config),
// which is not served here and whose server cannot be reached. It is a stand-in, not the library:
// only the members this app calls, plus two plain methods for tests.
// Real work: defaults are parsed from an XML resource in the Firebase defaults format
// (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>); fetchAndActivate()
// activates the values last handed to setFetchedValues() (none unless a test or a run hands some);
// values are read from the active values, else the defaults.
package com.google.firebase.remoteconfig

import android.content.Context
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

/**
 * Its tasks are complete when returned, where the library's finish later on background threads;
 * getString(), getBoolean() and the library's other typed getters are absent here.
 */
class FirebaseRemoteConfig private constructor() {

    private val lock = Any()
    private val defaults = LinkedHashMap<String, String>()
    private val active = LinkedHashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** Keeps the settings; the stand-in fetches nothing, so they change nothing. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(lock) { this.settings = settings }
        return Tasks.forResult(null)
    }

    /**
     * Replaces the defaults with the entries of the XML resource [resourceId] (the Firebase
     * defaults format). Parsed at once; the returned task is already complete.
     */
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void> {
        val parsed = parseDefaults(appContext(), resourceId)
        synchronized(lock) {
            defaults.clear()
            defaults.putAll(parsed)
        }
        return Tasks.forResult(null)
    }

    /**
     * Activates the values last handed to [setFetchedValues]. The task is already complete; its
     * result is true when that changed the active values, false when there was nothing new.
     */
    fun fetchAndActivate(): Task<Boolean> {
        // Never fails and is never throttled; the library's task can fail on network errors or
        // with FirebaseRemoteConfigFetchThrottledException.
        val changed = synchronized(lock) {
            val values = fetched
            if (values == null || values == active) {
                false
            } else {
                active.clear()
                active.putAll(values)
                true
            }
        }
        return Tasks.forResult(changed)
    }

    /** The value of [key]: the active value, else the default, else a static (empty) value. */
    fun getValue(key: String): FirebaseRemoteConfigValue = synchronized(lock) {
        active[key]?.let { return FirebaseRemoteConfigValue(it) }
        defaults[key]?.let { return FirebaseRemoteConfigValue(it) }
        FirebaseRemoteConfigValue(null)
    }

    /**
     * Test/run hook (not in the real API): the values "the server" answers. The next
     * fetchAndActivate() makes them the active values. They stay until reset or handed again.
     */
    fun setFetchedValues(values: Map<String, String>) {
        synchronized(lock) { fetched = LinkedHashMap(values) }
    }

    private fun clear() {
        synchronized(lock) {
            defaults.clear()
            active.clear()
            fetched = null
            settings = FirebaseRemoteConfigSettings.Builder().build()
        }
    }

    companion object {
        private const val TAG_ENTRY = "entry"
        private const val TAG_KEY = "key"
        private const val TAG_VALUE = "value"

        /**
         * Handed out even with no FirebaseApp, reading defaults through the current Application;
         * the library's getInstance() throws IllegalStateException without an initialized default
         * FirebaseApp.
         */
        private val instance = FirebaseRemoteConfig()

        /** The one default instance (what Firebase.remoteConfig returns). */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        /**
         * Test hook (not in the real API): forgets defaults, active and fetched values and
         * settings of the default instance, as on a fresh install. Call between tests: the
         * instance outlives each test's Application.
         */
        @JvmStatic
        fun resetForTests() = instance.clear()

        /**
         * The application context: the default FirebaseApp's when there is one, else the
         * process's current Application (so the stand-in works without google-services values).
         */
        private fun appContext(): Context {
            try {
                return FirebaseApp.getInstance().applicationContext
            } catch (_: IllegalStateException) {
            }
            val app = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context?
            return app ?: throw IllegalStateException("No Application to read the defaults from")
        }

        private fun parseDefaults(context: Context, resourceId: Int): Map<String, String> {
            val result = LinkedHashMap<String, String>()
            context.resources.getXml(resourceId).use { parser ->
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    when (event) {
                        XmlPullParser.START_TAG -> {
                            tag = parser.name
                            if (tag == TAG_ENTRY) { key = null; value = null }
                        }
                        XmlPullParser.TEXT -> when (tag) {
                            TAG_KEY -> key = parser.text.trim()
                            TAG_VALUE -> value = parser.text
                        }
                        XmlPullParser.END_TAG -> {
                            val entryKey = key
                            if (parser.name == TAG_ENTRY && entryKey != null) result[entryKey] = value ?: ""
                            tag = null
                        }
                    }
                    event = parser.next()
                }
            }
            return result
        }
    }
}
