// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (not served here): a value read
// from the stand-in FirebaseRemoteConfig. Only the members this app calls.
package com.google.firebase.remoteconfig

/**
 * asBoolean() returns false for unlisted text; the library throws IllegalArgumentException.
 */
class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    /** The value as text; "" when the key has neither an active nor a default value. */
    fun asString(): String = value ?: ""

    /** True for "true", "1", "t", "yes", "y", "on" (any case); false otherwise and when unset. */
    fun asBoolean(): Boolean = value?.trim()?.lowercase() in TRUE_VALUES

    companion object {
        private val TRUE_VALUES = setOf("true", "1", "t", "yes", "y", "on")
    }
}
