/*
 * Tests for the rating flow reached from the more menu's feedback row. Each test sets a star count
 * on the rating dialog and taps Rate, then checks the intent started, the rate_dialog_shown flag
 * and where navigation lands. High ratings open the app's store listing; low ones open a feedback
 * dialog whose send button mails the text. Dialogs are looked up among the nav host's child
 * fragments, where the navigation component places dialog destinations.
 */
package com.elvovia.casttocar

import android.content.Intent
import androidx.fragment.app.Fragment
import app.binding.FragmentMoreMenuBinding
import app.binding.YesNoDialogBinding
import com.elvovia.casttocar.ui.rating.RatingDialogFragment
import com.elvovia.casttocar.ui.rating.RatingFeedbackDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RatingDialogsTest : AppTest() {

    private lateinit var activity: NavActivity
    private val storeId = "details?id=com.elvovia.casttocar"

    /**
     * single throws when there are zero or several fragments of the type, so a dialog left over
     * from an earlier step fails the test.
     */
    private inline fun <reified T : Fragment> dialog(): T =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun feedbackDialog() = dialog<RatingFeedbackDialogFragment>().binding<YesNoDialogBinding>()

    /** Taps the more menu's Feedback row, gives [stars] and taps Rate. */
    private fun rate(stars: Int) {
        // The first call launches the app and opens the more menu; later calls in the same test
        // reuse that activity.
        if (!::activity.isInitialized) {
            activity = launchHome().get()
            activity.nav().navigate(R.id.action_moreMenuFragment)
            idle()
        }
        activity.shown().binding<FragmentMoreMenuBinding>().layoutTermsOfService.tap()
        assertEquals(R.id.ratingDialogFragment, activity.destination())
        val b = dialog<RatingDialogFragment>().binding
        b.ratingBar.rating = stars.toFloat()
        // In these tests 4 and 5 stars lead to the store, while 0, 1 and 3 lead to the feedback
        // dialog.
        b.rateButton.tap()
    }

    private fun dialogShown() = ratingPrefs().getBoolean("rate_dialog_shown", false)

    @Test
    fun fourStarsOpenTheStoreAndMarkTheDialogShown() {
        rate(4)
        // The store link uses the market: scheme with this app's details path.
        assertEquals("market://$storeId", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(dialogShown())
        assertEquals(R.id.moreMenuFragment, activity.destination())
    }

    @Test
    fun withoutStoreOrMailAppTheStoreWebPageOpensAndFeedbackToasts() {
        onlyABrowserInstalled()
        rate(5)
        // With only the https handler installed, the same details path opens on the web store.
        assertEquals("https://play.google.com/store/apps/$storeId", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(dialogShown())

        rate(1)
        // Sending feedback with no mail app shows a toast and returns to the menu.
        feedbackDialog().positiveButton.tap()
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.moreMenuFragment, activity.destination())
    }

    @Test
    fun threeStarsAskForFeedbackAndSendItByMail() {
        rate(3)
        // Three stars start nothing directly; feedback is asked for first.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(R.id.ratingFeedbackDialogFragment, activity.destination())

        val b = feedbackDialog()
        assertEquals(activity.getString(R.string.feedback_message), b.messageText.text.toString())
        assertEquals(activity.getString(R.string.feedback_send), b.positiveButton.text.toString())
        b.editText.setText("Needs a dark mode")
        b.positiveButton.tap()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Needs a dark mode", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(R.id.moreMenuFragment, activity.destination())

        // each low rating asks again, but a handled one is not delivered to a later more menu
        rate(1)
        assertEquals(R.id.ratingFeedbackDialogFragment, activity.destination())
        // Passing false keeps home itself on the stack while removing everything above it.
        activity.nav().popBackStack(R.id.homeFragment, false)
        activity.nav().navigate(R.id.action_moreMenuFragment)
        idle()
        assertEquals(R.id.moreMenuFragment, activity.destination())
    }

    @Test
    fun closeAndCancelDismissWithoutLeaving() {
        // Zero stars also count as a low rating.
        rate(0)
        assertEquals(R.id.ratingFeedbackDialogFragment, activity.destination())
        val cancel = feedbackDialog().negativeButton
        assertEquals(activity.getString(R.string.feedback_cancel), cancel.text.toString())
        cancel.tap()
        assertEquals(R.id.moreMenuFragment, activity.destination())

        activity.shown().binding<FragmentMoreMenuBinding>().layoutTermsOfService.tap()
        // The close button dismisses the rating dialog without starting anything, which the null
        // check below confirms.
        dialog<RatingDialogFragment>().binding.closeButton.tap()
        assertEquals(R.id.moreMenuFragment, activity.destination())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
