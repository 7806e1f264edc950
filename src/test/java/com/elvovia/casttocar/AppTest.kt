/*
 * Shared base for the Robolectric tests. Its helpers launch the app, find the nav host's current
 * fragment, the home pager's cast pages and their bindings, and tap views; each tap is followed by
 * draining the main looper so the test sees the settled state. resetApp runs after every test.
 * remoteValues seeds remote config, and product builds a SkuDetails from interpolated JSON, so its
 * arguments must contain no quote or backslash.
 */
package com.elvovia.casttocar

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.albenex.features.home.CastFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.android.controller.ActivityController

/**
 * Base of the app's tests: each test starts the app anew (Robolectric makes a new Application),
 * so what outlives an Application (Koin, the stand-ins' state) is reset after each test.
 */
abstract class AppTest {

    @After
    fun resetApp() {
        // Stopping Koin lets the next test's Application start it again, since Koin refuses a
        // second start.
        stopKoin()
        FirebaseRemoteConfig.resetForTests()
        BillingClient.reset()
    }

    /** Hands the remote config values as fetched, and activates them. */
    fun remoteValues(vararg values: Pair<String, String>) {
        FirebaseRemoteConfig.getInstance().setFetchedValues(values.toMap())
        // The looper is drained right after, so anything posted on activation has run before the
        // test continues.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        AppLauncher.idle()
    }

    fun launchHome(): ActivityController<NavActivity> = AppLauncher.launchHome()

    fun idle() = AppLauncher.idle()

    fun NavActivity.nav(): NavController = findNavController(R.id.navHostFragment)

    /**
     * Throws if the controller has no current destination yet.
     */
    fun NavActivity.destination(): Int = nav().currentDestination!!.id

    /** The fragment the nav host shows. */
    fun NavActivity.shown(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The home pager's cast pages. */
    fun NavActivity.castPages(): List<CastFragment> = shown().childFragmentManager.fragments.filterIsInstance<CastFragment>()

    /**
     * getBinding returns null for a view with no binding, which !! turns into an exception; T is
     * only checked where the result is used.
     */
    fun <T : ViewDataBinding> Fragment.binding(): T = DataBindingUtil.getBinding(requireView())!!

    fun View.tap() {
        // Idling after the click lets posted navigation, toasts and activity starts happen before
        // the next assertion.
        performClick()
        idle()
    }

    /** A product of the billing stand-in's catalogue. */
    fun product(sku: String, type: String, price: String, period: String = "", trial: String = "", originalPrice: String = price) =
        SkuDetails(
            """{"productId":"$sku","type":"$type","price":"$price","original_price":"$originalPrice",""" +
                """"subscriptionPeriod":"$period","freeTrialPeriod":"$trial","title":"$sku"}"""
        )
}
