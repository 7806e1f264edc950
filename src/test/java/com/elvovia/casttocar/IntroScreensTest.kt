/*
 * Tests for the intro and supported-device screens, each reached from home through a navigation
 * action. For every expected row the test scrolls the recycler to it and lays it out, then
 * compares the row's image resource and texts with an expected list. Each test ends by tapping the
 * screen's buttons and checking where they lead. Images are compared by the resource id their
 * drawable was created from; texts are compared with string resources or literals.
 */
package com.elvovia.casttocar

import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentIntroSetupDeviceBinding
import app.binding.FragmentSupportDeviceBinding
import me.relex.circleindicator.CircleIndicator2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroScreensTest : AppTest() {

    /**
     * Idles after navigating so the new fragment is created and laid out before the caller reads
     * it; returning the receiver lets the call chain straight after launchHome.
     */
    private fun NavActivity.open(action: Int): NavActivity {
        nav().navigate(action)
        idle()
        return this
    }

    /**
     * The cast to BitmapDrawable means any other drawable type fails with a ClassCastException
     * rather than a value mismatch.
     */
    private fun ImageView.drawableId() = shadowOf((drawable as BitmapDrawable)).createdFromResId

    @Test
    fun introShowsTheThreeStepsAndLeadsOn() {
        val activity = launchHome().get().open(R.id.action_to_introFragment)
        assertEquals(R.id.introFragment, activity.destination())
        val binding = activity.shown().binding<FragmentIntroSetupDeviceBinding>()
        val pages = binding.recyclerView.findViewById<RecyclerView>(R.id.introRecyclerView)
        val steps = listOf(
            Triple(R.drawable.bg_step_one, R.string.step_one, R.string.description_step_one),
            Triple(R.drawable.bg_step_two, R.string.step_two, R.string.description_step_two),
            Triple(R.drawable.ic_bg_step_three, R.string.step_three, R.string.description_step_three),
        )
        // The adapter must hold exactly one item per expected step, and the indicator one dot per
        // item.
        assertEquals(steps.size, pages.adapter!!.itemCount)
        val dots = binding.recyclerView.findViewById<CircleIndicator2>(R.id.serenadeIndicator)
        assertEquals(steps.size, dots.childCount)
        // Each step is scrolled to and idled before its row is looked up, because
        // findViewByPosition returns null for a position that has not been laid out.
        steps.forEachIndexed { index, (image, title, text) ->
            pages.scrollToPosition(index)
            idle()
            val card = pages.layoutManager!!.findViewByPosition(index)!!
            assertEquals(image, card.findViewById<ImageView>(R.id.bannerImageView).drawableId())
            // findText only returns text from a shown view, so this passes only when the string is
            // visible on that card.
            assertEquals(activity.getString(title), findText(card, title))
            assertEquals(activity.getString(text), findText(card, text))
        }
        assertEquals(activity.getString(R.string.support_device), binding.nextButton.text)
        assertEquals(activity.getString(R.string.layout_back), binding.root.findViewById<ImageView>(R.id.btnBack).contentDescription)

        binding.nextButton.tap()
        assertEquals(R.id.supportDeviceFragment, activity.destination())

        // Coming back from the supported-device screen rebuilds the intro's view, so its binding
        // is read again rather than reused.
        activity.nav().popBackStack()
        idle()
        activity.shown().binding<FragmentIntroSetupDeviceBinding>().cardPremium.tap()
        assertEquals(R.id.purchaseStoreFragment, activity.destination())
    }

    @Test
    fun supportedDevicesListsTheTenBrandsAndSetsUpWifi() {
        val activity = launchHome().get().open(R.id.action_to_supportDeviceFragment)
        val binding = activity.shown().binding<FragmentSupportDeviceBinding>()
        val list = binding.recyclerView
        val brands = listOf(
            R.drawable.ic_honda to "Honda", R.drawable.ic_kia to "Kia", R.drawable.ic_mer to "Mercedes",
            R.drawable.ic_bmw to "BMW", R.drawable.ic_toyota to "Toyota", R.drawable.ic_ford to "Ford",
            R.drawable.ic_hyundai to "Huyndai", R.drawable.ic_nissan to "Nissan",
            R.drawable.ic_mitsubishi to "Missubishi", R.drawable.ic_mazda to "Mazda",
        )
        // The list must hold exactly the expected rows, in this order.
        assertEquals(brands.size, list.adapter!!.itemCount)
        brands.forEachIndexed { index, (icon, name) ->
            list.scrollToPosition(index)
            idle()
            val row = list.layoutManager!!.findViewByPosition(index)!!
            assertEquals(icon, row.findViewById<ImageView>(R.id.iconlogoDevice).drawableId())
            assertEquals(name, row.findViewById<TextView>(R.id.deviceTextView).text)
            // Every row shares the same description line.
            assertEquals("Enable Set Up Miracast Screen Mirroring", row.findViewById<TextView>(R.id.desTextView).text)
        }

        binding.cardView.tap()
        // The card starts the system Wi-Fi settings screen; nextStartedActivity takes the intent
        // that was started.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    /**
     * Collects the views in the subtree whose text contains the string (FIND_VIEWS_WITH_TEXT
     * ignores case) and returns the text of the first shown one; it returns null when none is
     * shown or the match is not a TextView.
     */
    private fun findText(root: android.view.View, text: Int): String? {
        val wanted = root.context.getString(text)
        val found = ArrayList<android.view.View>()
        root.findViewsWithText(found, wanted, android.view.View.FIND_VIEWS_WITH_TEXT)
        return (found.firstOrNull { it.isShown } as? TextView)?.text?.toString()
    }
}
