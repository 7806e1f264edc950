/*
 * Shows the splash layout, reads a Remote Config flag, sets a rating preference to false, then
 * asks the injected event bus to navigate onward.
 */
package com.elvovia.casttocar

import android.content.SharedPreferences
import android.os.Bundle
import app.binding.SplashActivityBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.elvovia.features.librarybase.ui.BaseActivity
import events.AppEventBus
import events.SplashEvents
import permission.PermissionHelper
import org.koin.android.ext.android.inject
import preferences.RatingPreferences

class SplashMainActivity : BaseActivity() {

    lateinit var prefs: SharedPreferences
    lateinit var binding: SplashActivityBinding
    private val router: AppEventBus by inject()
    private var showInterSplash = true
    private val prefsName = "MyCastCar"
    private val remoteConfig = Firebase.remoteConfig

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the value active right now; the fetch started in MyApplication is asynchronous, so
        // on a cold start this may still be a default.
        showInterSplash = remoteConfig["is_show_inter_splash"].asBoolean()
        prefs = getSharedPreferences(prefsName, MODE_PRIVATE)

        binding = SplashActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        RatingPreferences.setChosenEmoji(this, false)
        if (PermissionHelper.hasNotificationEnabled(this)) {
            navigateNext()
        } else {
            navigateNext()
        }
    }

    /**
     * Navigation happens by posting SplashEvents.Navigate with this activity to the bus rather
     * than starting an activity here.
     */
    fun navigateNext() {
        router.sendEvent(
            this,
            SplashEvents.Navigate
        )
    }
}
