/*
 * Sets up process-wide services when the app process starts: it stores itself in a static field,
 * initializes Firebase, observes the process lifecycle, starts Mobile Ads and a Remote Config
 * fetch, then starts Koin with six modules and finally calls AppInitializer. The ads and config
 * results arrive asynchronously in private companion handlers.
 */
package com.elvovia.casttocar

import android.app.Application
import android.content.res.Configuration
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.elvovia.casttocar.di.modules.getAppModule
import com.elvovia.casttocar.di.modules.getDatabaseModule
import com.elvovia.casttocar.di.modules.getRepositoryModule
import com.elvovia.casttocar.di.modules.getUseCaseModule
import com.elvovia.casttocar.di.modules.getUtilityModule
import com.elvovia.casttocar.di.modules.getViewModelModule
import startup.AppInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class MyApplication : Application(), LifecycleObserver {

    override fun onCreate() {
        super.onCreate()

        // Assigned first so anything reached from the calls below can already read
        // MyApplication.instance.
        instance = this
        // Firebase must be initialized before Firebase.remoteConfig is read further down.
        FirebaseApp.initializeApp(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        MobileAds.initialize(this) { onAdsInitialized(it) }
        try {
            remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // Zero turns off fetch throttling, so each fetch goes to the server instead of
                // reusing a cached result.
                minimumFetchIntervalInSeconds = 0L
            }
            remoteConfig?.setConfigSettingsAsync(configSettings)
            remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
            // Fetch and activation finish asynchronously, so until then reads see defaults or
            // previously activated values.
            remoteConfig?.fetchAndActivate()?.addOnCompleteListener { onFetchComplete(it) }
        } catch (_: Exception) {
        }
        startKoin {
            androidContext(this@MyApplication)
            modules(
                listOf(
                    getAppModule(),
                    getDatabaseModule(),
                    getUtilityModule(),
                    getViewModelModule(),
                    getRepositoryModule(),
                    getUseCaseModule()
                )
            )
            androidLogger()
        }

        // Runs last, after the Koin graph has been started.
        AppInitializer.init(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
        private fun onAdsInitialized(status: InitializationStatus) {
        }

        private fun onFetchComplete(task: Task<Boolean>) {
        }

    }

    /**
     * Stays null if obtaining Remote Config throws in onCreate, so readers must null-check it.
     */
    var remoteConfig: FirebaseRemoteConfig? = null

}
