/*
 * Robolectric tests of the home screen's cast action. The action keeps a daily count in the
 * CastCounter preferences, stored as a string together with a yyyy/MM/dd date. A free user may
 * cast while the stored count is at or below the number_count_cast remote value, and each cast
 * adds one; past the limit the purchase store opens. A premium purchase skips both the count and
 * the limit. A cast turns Wi-Fi on, then tries Wi-Fi display settings, a WFD picker package and
 * cast settings in that order, and shows a toast if none resolves.
 */
package com.elvovia.casttocar

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.wifi.WifiManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CastFragmentBinding
import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The cast card and the setup guide's button: the daily limit of free users and the Wi-Fi display settings. */
@RunWith(RobolectricTestRunner::class)
class CastScreenTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val counter get() = app.getSharedPreferences("CastCounter", Context.MODE_PRIVATE)
    /**
     * Computed at each read with the default locale, in the same pattern the app writes to
     * last_date.
     */
    private val today get() = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())

    /**
     * commit returns only after the write, so the app reads these values at launch.
     */
    private fun storeCount(count: Int, date: String) =
        counter.edit().putString("count", count.toString()).putString("last_date", date).commit()

    private fun NavActivity.castBinding(): CastFragmentBinding =
        castPages().first().binding()

    /**
     * Each call removes one recorded start, so a second call after a single tap returns null.
     */
    private fun NavActivity.startedAction(): String? = shadowOf(this).nextStartedActivity?.action

    @Test
    fun castCardCountsTheCastSwitchesWifiOnAndOpensWifiDisplaySettings() {
        val activity = launchHome().get()
        val wifi = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Wi-Fi starts off so the test can see the tap switch it on.
        wifi.isWifiEnabled = false

        activity.castBinding().connectCard.tap()

        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", activity.startedAction())
        assertEquals("1", counter.getString("count", null))
        assertTrue(app.getSharedPreferences("RatingPreferences", Context.MODE_PRIVATE).getBoolean("casting", false))
        assertTrue(wifi.isWifiEnabled)
    }

    @Test
    fun freeUserCastsWhileTheCountIsAtOrBelowTheLimitThenTheStoreOpens() {
        remoteValues("number_count_cast" to "5")
        // An empty date does not count as another day: the count 5 survives launch, and the first
        // tap (5 is at the limit 5) raises it to 6.
        storeCount(5, date = "")
        val activity = launchHome().get()
        val card = activity.castBinding().connectCard

        card.tap()
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", activity.startedAction())
        assertEquals("6", counter.getString("count", null))

        // Now 6 exceeds the limit 5, so no settings screen opens, the count stays 6 and the store
        // is shown.
        card.tap()
        assertNull(activity.startedAction())
        assertEquals("6", counter.getString("count", null))
        assertEquals(today, counter.getString("last_date", null))
        assertEquals(R.id.purchaseStoreFragment, activity.destination())
    }

    @Test
    fun aStoredDateOtherThanTodayResetsTheCountWhenTheScreenOpens() {
        storeCount(9, "2000/01/01")
        val activity = launchHome().get()
        // Launch reset the count, because 2000/01/01 is not today.
        assertEquals("0", counter.getString("count", null))

        activity.castBinding().connectCard.tap()
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", activity.startedAction())
        // 0 is below the default limit of 3, so the tap casts and counts.
        assertEquals("1", counter.getString("count", null))
    }

    @Test
    fun premiumUserCastsPastTheLimit() {
        storeCount(9, today)
        BillingClient.reportPurchase("com.elvovia.casttocar.lifetime")
        val activity = launchHome().get()

        activity.castBinding().connectCard.tap()
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", activity.startedAction())
        // The purchased lifetime product leaves the count at 9 even though 9 is above the default
        // limit.
        assertEquals("9", counter.getString("count", null))
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun withoutWifiDisplaySettingsTheCastFallsBackToTheSamsungPickerThenCastSettingsThenAToast() {
        // A limit of 9 keeps all four taps under it, so only which intents resolve decides each
        // outcome.
        remoteValues("number_count_cast" to "9")
        val activity = launchHome().get()
        val card = activity.castBinding().connectCard
        // With checkActivities on, starting an intent that resolves to no activity fails, so the
        // app has to try its fallbacks.
        shadowOf(app).checkActivities(true)
        val pm = shadowOf(app.packageManager)
        fun register(component: ComponentName, action: String, category: String = Intent.CATEGORY_DEFAULT) {
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, IntentFilter(action).apply { addCategory(category) })
        }

        card.tap() // nothing resolves
        assertNull(activity.startedAction())
        assertEquals(app.getString(R.string.device_not_supported), ShadowToast.getTextOfLatestToast())

        register(ComponentName("com.android.settings", "CastSettings"), "android.settings.CAST_SETTINGS")
        card.tap()
        assertEquals("android.settings.CAST_SETTINGS", activity.startedAction())

        val picker = ComponentName("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG", "Picker")
        // The picker needs both an installed package and a MAIN/LAUNCHER filter before the app
        // chooses it.
        pm.installPackage(PackageInfo().apply { packageName = picker.packageName })
        register(picker, Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER)
        // With both cast settings and the picker present, the picker wins, which places it ahead
        // of cast settings.
        card.tap()
        assertEquals(picker, shadowOf(activity).nextStartedActivity.component)

        register(ComponentName("com.android.settings", "WifiDisplay"), "android.settings.WIFI_DISPLAY_SETTINGS")
        // Once Wi-Fi display settings resolve, they take precedence over both fallbacks.
        card.tap()
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", activity.startedAction())
    }

    @Test
    fun setupGuideShowsThreeStepsAndItsButtonAdvancesThenCastsUnderTheLimit() {
        storeCount(3, today)
        val activity = launchHome().get()
        val binding = activity.castBinding()
        val guide = binding.historyRecyclerView
        // Scrolling brings the guide on screen, because visibleTexts skips views that have no
        // visible rect.
        binding.root.findViewById<View>(R.id.castScroll).scrollTo(0, guide.top)
        idle()
        val steps = guide.findViewById<RecyclerView>(R.id.introRecyclerView)
        // Only the step page on screen yields texts, so this reads the current step; step builds
        // the expected strings in layout order.
        fun shownStep() = AppLauncher.visibleTexts(steps)
        fun step(title: Int, text: Int, vararg lines: Int) = (listOf(title, text) + lines.toList()).map { app.getString(it) }
        assertEquals(3, steps.adapter!!.itemCount)
        assertEquals(3, guide.findViewById<ViewGroup>(R.id.serenadeIndicator).childCount)
        val button = binding.connectButton

        assertEquals(step(R.string.step_one, R.string.description_step_one,
            R.string.description_guide_step_one_one, R.string.description_guide_step_one_two), shownStep())
        assertEquals(app.getString(R.string.continue_intro), button.text)
        button.tap()
        assertEquals(step(R.string.step_two, R.string.description_step_two), shownStep())
        assertEquals(app.getString(R.string.continue_intro), button.text)
        button.tap()
        assertEquals(step(R.string.step_three, R.string.description_step_three), shownStep())
        assertEquals(app.getString(R.string.connect_start), button.text)
        assertNull(activity.startedAction())

        // With the count 3 at the default limit 3, this tap casts and raises the count to 4.
        button.tap()
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", activity.startedAction())
        assertEquals("4", counter.getString("count", null))
        // 4 is past the limit 3, so this tap opens the store instead of casting.
        button.tap()
        assertNull(activity.startedAction())
        assertEquals(R.id.purchaseStoreFragment, activity.destination())
    }
}
