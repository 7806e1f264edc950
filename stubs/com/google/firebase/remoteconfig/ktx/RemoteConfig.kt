// Stand-in for Firebase Remote Config's Kotlin extensions (com.google.firebase:firebase-config-ktx,
// not served here): Firebase.remoteConfig, remoteConfigSettings { } and config[key].
// They work on the stand-in FirebaseRemoteConfig of stubs/.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/** The one default FirebaseRemoteConfig (the same object on every read). */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

/** Builds settings: remoteConfigSettings { minimumFetchIntervalInSeconds = 0L }. */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

/** config["key"]: the value of key (see FirebaseRemoteConfig.getValue). */
operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
