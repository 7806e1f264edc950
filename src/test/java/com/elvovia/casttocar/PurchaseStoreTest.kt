/*
 * Tests for the purchase store screen. A catalogue set through BillingClient.setProducts fills the
 * store's rows. Purchases reported through BillingClient drive acknowledgement, the loading
 * overlay and the premium state shown on the cast page. The store is opened from home by
 * navigation, and its nested recycler rows are flattened into screen order for checking. Remote
 * values set before launch change the row layout, the description and the sale label, and the
 * timing test moves the main looper in virtual seconds.
 */
package com.elvovia.casttocar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.CastFragmentBinding
import app.binding.ImageSliderHomeFeatureBinding
import app.binding.IntroSectionBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.Purchase
import com.elvovia.feature.directstore.PurchaseStoreFragment
import databinding.FreeTrialItemBinding
import databinding.PriceListBinding
import databinding.PurchaseInfoBinding
import databinding.PurchaseItemBinding
import databinding.PurchaseStoreBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storebinding.FragmentPurchaseStoreBinding
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PurchaseStoreTest : AppTest() {
    private val weekly = "com.elvovia.casttocar.weekly"
    private val yearly = "com.elvovia.casttocar.yearly"
    private val lifetime = "com.elvovia.casttocar.lifetime"

    /** Weekly has a 3-day period, yearly a 3-day free trial, lifetime a sale price. */
    private fun catalogue() = BillingClient.setProducts(
        listOf(
            product(weekly, SkuType.SUBS, "$0.99", "P3D", originalPrice = "$1.99"),
            product(yearly, SkuType.SUBS, "$19.99", "P1Y", trial = "P3D"),
            product(lifetime, SkuType.INAPP, "$29.99", originalPrice = "$59.99"),
        )
    )

    private fun NavActivity.openStore(): PurchaseStoreFragment {
        nav().navigate(R.id.action_purchase)
        idle()
        return shown() as PurchaseStoreFragment
    }

    /** The store's rows, in screen order (the price list's rows in place of its section). */
    private fun PurchaseStoreFragment.rows(): List<ViewDataBinding> =
        binding<FragmentPurchaseStoreBinding>().purchaseRecyclerView.bindings().flatMap {
            // The price list row holds its own recycler, so its children take its place in the
            // list; all other rows pass through unchanged.
            if (it is PriceListBinding) it.priceRecyclerView.bindings() else listOf(it)
        }

    private fun RecyclerView.bindings(): List<ViewDataBinding> =
        children.map { DataBindingUtil.getBinding<ViewDataBinding>(it)!! }.toList()

    /**
     * The loading overlay is found by its tag under the content view; null means it is absent.
     */
    private fun NavActivity.loader(): View? = findViewById<View>(android.R.id.content).findViewWithTag("layout_loading")

    private fun NavActivity.castIsPremium(): Boolean {
        val cast = castPages().first().binding<CastFragmentBinding>()
        // The premium icon must be visible exactly when the banner is gone, otherwise the assert
        // fails before the result is returned.
        assertEquals(cast.appIcon.visibility == View.VISIBLE, cast.admobBanner.visibility == View.GONE)
        return cast.appIcon.visibility == View.VISIBLE
    }

    @Test
    fun productsFillTheFreeTrialInAppAndPriceRowsWithDescriptionAndSlides() {
        // Set before the catalogue and the launch so the store binds with these values.
        remoteValues("direct_store_description" to "Cast without limits", "sale_percent" to "30%")
        catalogue()
        val store = launchHome().get().openStore()

        val rows = store.rows()
        // Three rows are expected: the yearly trial, the lifetime purchase and the weekly plan, as
        // the casts below show.
        assertEquals(3, rows.size)
        // Yearly is $19.99 with the ISO 8601 period P1Y, one year, which gives the per-year
        // wording.
        assertEquals("then $19.99 per year", (rows[0] as FreeTrialItemBinding).thenPerYearText.text.toString())
        (rows[1] as PurchaseItemBinding).run {
            // The original price $59.99 shows first, then the sale price $29.99, with the sale
            // label taken from the remote value.
            assertEquals(listOf("$59.99", "$29.99"), listOf(originalPriceText.text.toString(), priceText.text.toString()))
            assertEquals("30%", saleLayout.findViewById<TextView>(R.id.sale_percent).text.toString())
        }
        (rows[2] as PurchaseInfoBinding).run {
            assertEquals("3-day free trial", titleText.text.toString())
            // The weekly P3D period is titled as a 3-day free trial, and the price text joins the
            // price and the original price with a slash.
            assertEquals("$0.99 / $1.99", priceText.text.toString())
            assertEquals("Renews automatically at $1.99. Cancel anytime.", autoRenewText.text.toString())
        }
        val binding = store.binding<PurchaseStoreBinding>()
        assertEquals("Cast without limits", binding.tvDescription.text.toString())

        val slides = DataBindingUtil.getBinding<IntroSectionBinding>(binding.introList.getChildAt(0))!!.introRecyclerView
        // After each scroll the slider is measured and laid out by hand at 1080 by 600, so a view
        // holder exists for that page.
        val shownImages = (0 until slides.adapter!!.itemCount).map { page ->
            slides.scrollToPosition(page)
            slides.measure(0, 0)
            slides.layout(0, 0, 1080, 600)
            val image = slides.findViewHolderForAdapterPosition(page)!!.itemView
                .let { DataBindingUtil.getBinding<ImageSliderHomeFeatureBinding>(it)!!.imageSlider }
            assertTrue(image.isShown)
            shadowOf(image.drawable).createdFromResId
        }
        // Compared as a set, so only which images appear matters, not their order.
        assertEquals(setOf(0x7f07009e, 0x7f0700a1, 0x7f0700a4), shownImages.toSet())
    }

    @Test
    fun withoutFreeTrialPeriodEverySubscriptionIsInThePriceList() {
        remoteValues("is_free_trial_period" to "false")
        catalogue()
        val rows = launchHome().get().openStore().rows()

        assertEquals(listOf(PurchaseItemBinding::class, PurchaseInfoBinding::class, PurchaseInfoBinding::class),
            rows.map { it::class.java.superclass.kotlin })
        // Without the trial row, yearly moves into the price list after weekly and is titled by
        // its price.
        assertEquals(listOf("3-day free trial", "$19.99"), rows.drop(1).map { (it as PurchaseInfoBinding).titleText.text.toString() })
    }

    @Test
    fun buyingARowLaunchesItsFlowAndThePurchaseMakesTheAppPremium() {
        catalogue()
        val activity = launchHome().get()
        assertFalse(activity.castIsPremium())
        val store = activity.openStore()
        val rows = store.rows()

        (rows[0] as FreeTrialItemBinding).trialButton.tap()
        (rows[1] as PurchaseItemBinding).purchaseButton.tap()
        (rows[2] as PurchaseInfoBinding).purchaseButton.tap()
        // The flows launch in tap order: the trial row buys yearly, the in-app row buys lifetime,
        // and the price row buys weekly.
        assertEquals(listOf(yearly, lifetime, weekly), BillingClient.launchedSkus)
        assertFalse(store.binding<PurchaseStoreBinding>().viewModel!!.isLoadingState())
        // Launching a flow alone shows no loader; only a reported purchase does.
        assertNull(activity.loader())

        BillingClient.reportPurchase(lifetime)
        idle()
        // A completed purchase is acknowledged and puts the store into its loading state with the
        // overlay shown.
        assertTrue(BillingClient.isAcknowledged(lifetime))
        assertTrue(store.binding<PurchaseStoreBinding>().viewModel!!.isLoadingState())
        assertNotNull(activity.loader())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back on home, the cast page shows the premium icon and hides the banner.
        assertTrue(activity.castIsPremium())
    }

    @Test
    fun aPendingPurchaseDoesNotCount() {
        catalogue()
        val activity = launchHome().get()
        activity.openStore()

        // A PENDING purchase is not acknowledged, shows no loader and leaves home free.
        BillingClient.reportPurchase(yearly, purchaseState = Purchase.PurchaseState.PENDING)
        idle()
        assertFalse(BillingClient.isAcknowledged(yearly))
        assertNull(activity.loader())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(activity.castIsPremium())
    }

    @Test
    fun aPurchaseOwnedBeforeStartIsAcknowledgedAndSeenByEveryScreen() {
        catalogue()
        // Reported before launch, so start-up finds the purchase already owned.
        BillingClient.reportPurchase(yearly)
        val activity = launchHome().get()

        assertTrue(BillingClient.isAcknowledged(yearly))
        assertTrue(activity.castIsPremium())
        // the store's own repository finds it owned (now acknowledged); its loader leaves with it
        activity.openStore()
        assertNotNull(activity.loader())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
        assertNull(activity.loader())
    }

    @Test
    fun closeButtonShowsFiveSecondsAfterOpenAndAfterEachResumeAndClosesTheStore() {
        val controller = launchHome()
        val activity = controller.get()
        val store = activity.openStore().binding<PurchaseStoreBinding>()
        val close = store.closeButton
        val looper = shadowOf(Looper.getMainLooper())

        // The button is still hidden four seconds after opening; pause and resume restart the
        // five-second wait, so four more seconds still hide it and the fifth second shows it.
        looper.idleFor(Duration.ofSeconds(4))
        assertFalse(close.isShown)
        controller.pause().resume()
        looper.idleFor(Duration.ofSeconds(4))
        assertFalse(close.isShown)
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(close.isShown)

        close.tap()
        assertEquals(R.id.homeFragment, activity.destination())
        // Closing must remove the store's observers from both live data values.
        assertFalse("the store's observers left with it", store.viewModel!!.productList.hasObservers() || store.viewModel!!.purchaseResult.hasObservers())
    }

    @Test
    fun termsAndPrivacyOpenTheirLinksAndFlagTheExternalLinkUntilBack() {
        val controller = launchHome()
        val activity = controller.get()
        val binding = activity.openStore().binding<PurchaseStoreBinding>()
        // The same preferences file the rating code uses; external_link_opened marks an outside
        // link as open.
        val prefs = activity.getSharedPreferences("RatingPreferences", Context.MODE_PRIVATE)

        for ((link, url) in listOf(binding.tvTerms to R.string.termsUrl, binding.tvPrivacy to R.string.privacyUrl)) {
            link.tap()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(Uri.parse(activity.getString(url)), started.data)
            // The tap sets the flag, and the pause and resume that follow clear it.
            assertTrue(prefs.getBoolean("external_link_opened", false))
            controller.pause().resume()
            idle()
            assertFalse(prefs.getBoolean("external_link_opened", true))
        }
    }
}
