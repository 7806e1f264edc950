/*
 * Tests for the more menu. Each test opens the menu from home, taps a row, and checks either the
 * in-app destination or the intent the row started. Around outbound taps the tests read the
 * leaving_app flag in RatingPreferences. The two top-level helpers are also used by the rating
 * dialog tests: one makes intent resolution strict with only an https handler, so store and mail
 * intents find no target and the app's fallbacks run. Remote values and a reported purchase decide
 * which rows show or react.
 */
package com.elvovia.casttocar

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentMoreMenuBinding
import com.android.billingclient.api.BillingClient
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Starting activities checks resolution, and only a web browser (https links) is installed. */
internal fun onlyABrowserInstalled() {
    val app = RuntimeEnvironment.getApplication()
    // With checkActivities on, startActivity throws ActivityNotFoundException for an intent that
    // nothing resolves, as it does on a device.
    shadowOf(app).checkActivities(true)
    val browser = ComponentName("com.example.browser", "com.example.browser.Main")
    shadowOf(app.packageManager).addActivityIfNotPresent(browser)
    // The filter only matches VIEW intents with the https scheme and the default category, so
    // market: and mailto: intents find no activity.
    shadowOf(app.packageManager).addIntentFilterForActivity(browser,
        IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https"); addCategory(Intent.CATEGORY_DEFAULT) })
}

internal fun ratingPrefs() = RuntimeEnvironment.getApplication().getSharedPreferences("RatingPreferences", Context.MODE_PRIVATE)

@RunWith(RobolectricTestRunner::class)
class MoreMenuTest : AppTest() {

    // openMenu sets this in each test; reading activity or menu before that throws
    // UninitializedPropertyAccessException.
    private lateinit var controller: ActivityController<NavActivity>
    private val activity get() = controller.get()
    // A getter, so after each navigation it reads the binding of the fragment now on screen
    // instead of an old one.
    private val menu get() = activity.shown().binding<FragmentMoreMenuBinding>()

    private fun openMenu(): FragmentMoreMenuBinding {
        controller = launchHome()
        activity.nav().navigate(R.id.action_moreMenuFragment)
        idle()
        assertEquals(R.id.moreMenuFragment, activity.destination())
        return menu
    }

    /** Taps the row (which shows [label]) and tells where it went. */
    private fun tap(row: View, label: Int): Int {
        // Checks first that the row holds a text view showing the label, so a tap on the wrong row
        // fails here rather than at the destination.
        assertTrue((row as ViewGroup).descendants.any { it is TextView && it.text == activity.getString(label) })
        row.tap()
        return activity.destination()
    }

    private fun leavingApp() = ratingPrefs().getBoolean("leaving_app", false)

    /** Taps the row and returns what it started (a chooser's inner intent); it set the leaving-app flag. */
    private fun started(row: View, label: Int, chooser: Boolean = false): Intent {
        // The flag is cleared with commit first, so a true value read later can only come from
        // this tap.
        ratingPrefs().edit().putBoolean("leaving_app", false).commit()
        // Outbound rows start an activity but leave the menu as the destination.
        assertEquals(R.id.moreMenuFragment, tap(row, label))
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(leavingApp())
        if (!chooser) return intent
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        // A chooser wraps the real intent in EXTRA_INTENT, and the unwrapped intent is what gets
        // returned.
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun outboundRowsOpenTheirLinksAndComingBackClearsTheLeavingFlag() {
        val b = openMenu()
        assertEquals("market://dev?id=DEVELOPER_ID", started(b.layoutOtherApps, R.string.layout_row_more_apps).dataString)
        assertEquals("https://play.google.com/store/account/subscriptions",
            started(b.layoutManageSubscription, R.string.layout_row_manage_subscription).dataString)
        assertEquals(activity.getString(R.string.terms_use_link), started(b.cardTermsOfService, R.string.layout_row_terms).dataString)
        assertEquals(activity.getString(R.string.privacy_policy_link), started(b.cardPrivacyPolicy, R.string.layout_row_privacy).dataString)

        val share = started(b.layoutShareApp, R.string.layout_row_share, chooser = true)
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("recommend") && text.contains("https://play.google.com/store/apps/details?id=com.elvovia.casttocar"))

        val mail = started(b.layoutSendMail, R.string.layout_row_mail, chooser = true)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        // Returning to the activity through stop, restart and resume must clear the leaving flag.
        controller.pause().stop().restart().start().resume()
        idle()
        assertFalse(leavingApp())
    }

    @Test
    fun withoutStoreOrMailAppTheWebPageOpensAndAToastTells() {
        val b = openMenu()
        onlyABrowserInstalled()
        // With no store handler, the more-apps row falls back to the https page.
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
            started(b.layoutOtherApps, R.string.layout_row_more_apps).dataString)

        // Nothing resolves the mail intent, so the app shows a toast instead of starting it.
        b.layoutSendMail.tap()
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rowsAndCardsNavigateInsideTheApp() {
        // Each destination is popped and the looper idled before the next tap, so menu reads the
        // binding of the rebuilt view.
        assertEquals(R.id.purchaseStoreFragment, tap(openMenu().layoutStore, R.string.layout_row_upgrade))
        activity.nav().popBackStack(); idle()
        assertEquals(R.id.purchaseStoreFragment, tap(menu.cardPremium, R.string.layout_premium))
        activity.nav().popBackStack(); idle()
        assertEquals(R.id.purchaseStoreFragment, tap(menu.cardUpgrade, R.string.layout_go_premium))
        activity.nav().popBackStack(); idle()
        // The row bound as layoutTermsOfService is the feedback row; its label is checked against
        // layout_row_feedback.
        assertEquals(R.id.ratingDialogFragment, tap(menu.layoutTermsOfService, R.string.layout_row_feedback))
        activity.nav().popBackStack(); idle()

        assertEquals(activity.getString(R.string.layout_back), menu.imageBack.contentDescription)
        menu.imageBack.tap()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun purchaseCardsDoNothingWhenIsShowPurchaseIsOff() {
        // Set before opening, so the menu reads the value when it binds.
        remoteValues("isShowPurchase" to "false")
        val b = openMenu()
        b.cardPremium.tap()
        b.cardUpgrade.tap()
        // Neither tap moves away from the menu.
        assertEquals(R.id.moreMenuFragment, activity.destination())
    }

    @Test
    fun buyingInTheStoreHidesTheUpgradeRowAndCard() {
        val b = openMenu()
        assertEquals(View.VISIBLE, b.layoutStore.visibility)
        assertEquals(View.VISIBLE, b.cardUpgrade.visibility)
        // Taken from the menu fragment, so the view model outlives the menu's view while the store
        // is on top.
        val billing = ViewModelProvider(activity.shown())[BillingViewModel::class.java]
        b.layoutStore.tap()
        // Opening the store destroys the menu's view, and the observer must be removed with it.
        assertFalse("the menu's observer left with its view", billing.loadingState.hasObservers())
        // The purchase is reported while the store is shown, and the menu must reflect it when its
        // view is rebuilt after back.
        BillingClient.reportPurchase("com.elvovia.casttocar.lifetime")
        idle()
        activity.nav().popBackStack()
        idle()
        assertEquals(View.GONE, menu.layoutStore.visibility)
        assertEquals(View.GONE, menu.cardUpgrade.visibility)
        assertEquals(View.VISIBLE, menu.layoutTermsOfService.visibility)
    }
}
