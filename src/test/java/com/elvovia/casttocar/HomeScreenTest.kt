/*
 * Robolectric tests for the cast page shown on the home destination. Each test launches the app to
 * home through the inherited launchHome, reads the data binding of the cast page that is on
 * screen, and checks what the page shows or where a tap navigates. The slider test moves the main
 * looper forward in virtual time, so its assertions depend on a three-second step and on the
 * activity's lifecycle state. Premium state comes from a purchase reported through BillingClient
 * before launch. Remote values set before launch decide whether the store opens directly or from
 * the animation.
 */
package com.elvovia.casttocar

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CastFragmentBinding
import com.android.billingclient.api.BillingClient
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home screen around the cast card: the feature slider, the premium state, the ways out. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : AppTest() {

    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The cast screen the user sees (page 0 of the home pager). */
    private fun NavActivity.castBinding(): CastFragmentBinding =
        castPages().first { it.view?.isAttachedToWindow == true }.binding()

    /**
     * Reads the premium flag straight from the PermissionHelper preferences and defaults to false
     * when it was never written, so the test sees what the app stored rather than what the views
     * show.
     */
    private fun premiumFlag() =
        app.getSharedPreferences("PermissionHelper", Context.MODE_PRIVATE).getBoolean("premium", false)

    /**
     * Walks the view tree depth first and collects every AdView, so the ad can sit at any depth
     * inside the banner container; any other leaf view adds nothing.
     */
    private fun View.adViews(): List<AdView> = when (this) {
        is AdView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).adViews() }
        else -> emptyList()
    }

    @Test
    fun sliderShowsTheTwoHomeImagesAndMovesOnWhileResumedUntilDestroyed() {
        val controller = launchHome()
        val slider = controller.get().castBinding().devicesRecyclerView
        val slides = slider.findViewById<RecyclerView>(R.id.sliderHomeRecyclerView)
        // Returns the resource id that the drawable of the first fully visible slide was created
        // from; the !! throws if no slide is completely visible.
        fun shownImage(): Int {
            val first = (slides.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            val image = slides.findViewHolderForAdapterPosition(first)!!.itemView.findViewById<ImageView>(R.id.iv_auto_image_slider)
            return shadowOf(image.drawable).createdFromResId
        }
        // Under Robolectric the main looper is paused, so the slider only moves when the test lets
        // virtual time pass.
        val looper = shadowOf(Looper.getMainLooper())
        assertEquals(2, slides.adapter!!.itemCount)
        assertEquals(2, slider.findViewById<ViewGroup>(R.id.serenadeIndicatorHome).childCount)
        assertEquals(R.drawable.bg_covera_homea, shownImage())

        // Each three idle seconds moves the slider one slide on; with two slides the second step
        // wraps back to the first image, giving a, then b, then a.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(R.drawable.bg_covera_homeb, shownImage())
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(R.drawable.bg_covera_homea, shownImage())

        // While the activity is paused the slider stays put, so three more seconds still show the
        // first image.
        controller.pause()
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(R.drawable.bg_covera_homea, shownImage())

        // After destroy the main looper must hold no task, which nextScheduledTaskTime reports as
        // zero; an auto-scroll callback still queued would fail this check.
        controller.stop().destroy()
        looper.idle()
        assertEquals("nothing left scheduled", Duration.ZERO, looper.nextScheduledTaskTime)
    }

    @Test
    fun freeUserSeesTheBannerAdAndTheUpgradeCard() {
        val binding = launchHome().get().castBinding()

        assertEquals(View.VISIBLE, binding.admobBanner.visibility)
        // Exactly one AdView must be in the banner, and it must have been asked to load exactly
        // once.
        assertEquals(listOf(1), binding.admobBanner.adViews().map { it.loadCount })
        assertEquals(View.VISIBLE, binding.browseCard.visibility)
        assertEquals(View.GONE, binding.appIcon.visibility)
        assertFalse(premiumFlag())
    }

    @Test
    fun premiumUserSeesThePremiumIconInsteadOfTheBannerAndUpgradeCard() {
        // Reported before launch, so the purchase is already owned when home starts.
        BillingClient.reportPurchase("com.elvovia.casttocar.yearly", BillingClient.SkuType.SUBS)
        val binding = launchHome().get().castBinding()

        assertEquals(View.GONE, binding.admobBanner.visibility)
        assertEquals(View.INVISIBLE, binding.browseCard.visibility)
        assertEquals(View.VISIBLE, binding.appIcon.visibility)
        assertTrue(premiumFlag())
        binding.appIcon.tap()
        assertEquals("Your are account the Premium", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun castScreenCardsOpenTheStoreTheMoreMenuAndTheIntro() {
        val activity = launchHome().get()
        val pages = activity.castPages()
        // The view models are scoped to each cast page fragment, so they outlive the pages' views
        // across navigation and let the loop check that the views' observers were removed.
        val billing = pages.map { ViewModelProvider(it)[BillingViewModel::class.java] }
        // Cards and destinations are paired by position: the browse card and the animation both
        // lead to the store, the mirror card to the more menu, and the stop card to the intro.
        val cards = listOf<(CastFragmentBinding) -> View>({ it.browseCard }, { it.castAnimation }, { it.mirrorCard }, { it.stopCard })
        val destinations = listOf(R.id.purchaseStoreFragment, R.id.purchaseStoreFragment, R.id.moreMenuFragment, R.id.introFragment)
        for ((card, destination) in cards.zip(destinations)) {
            card(activity.castBinding()).tap()
            assertEquals(destination, activity.destination())
            assertTrue("the pages' observers left with their views", billing.none { it.loadingState.hasObservers() })
            // Popping back rebuilds the cast views; comparing the page lists afterwards shows that
            // the same page fragments are reused and no new ones are made.
            activity.nav().popBackStack()
            idle()
            assertEquals(R.id.homeFragment, activity.destination())
            assertEquals("home shows its own pages again", pages, activity.castPages())
        }
    }

    @Test
    fun theAnimationOpensNoStoreWhenIsShowPurchaseIsOff() {
        // Set before launch, so the value is in place when the cast page binds its animation.
        remoteValues("isShowPurchase" to "false")
        val activity = launchHome().get()

        activity.castBinding().castAnimation.tap()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun directStoreOpensTheStoreOnceForAFreeUser() {
        remoteValues("is_direct_store" to "true")
        val activity = launchHome().get()
        assertEquals(R.id.purchaseStoreFragment, activity.destination())

        activity.nav().popBackStack()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun directStoreStaysClosedForAPremiumUser() {
        remoteValues("is_direct_store" to "true")
        BillingClient.reportPurchase("com.elvovia.casttocar.lifetime")
        launchHome() // the app acknowledges the purchase: the user is premium from now on
        val activity = launchHome().get()
        // The second launch reads the stored premium state, so home stays the current destination.
        assertEquals(R.id.homeFragment, activity.destination())
    }
}
