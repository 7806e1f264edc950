/*
 * Smoke tests of a full app start. The launcher must lead to the home destination, with the first
 * cast page's four controls on screen and the remote config default in place. After start, every
 * Koin definition must resolve to an instance of its primary type, and the Room database must
 * open.
 */
package com.elvovia.casttocar

import android.view.View
import com.elvovia.features.librarybase.data.database.repository.AppDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun launcherReachesHomeWithTheCastScreen() {
        val activity = launchHome().get()

        assertEquals(R.id.homeFragment, activity.destination())
        val cast = activity.castPages().first()
        val binding = cast.binding<app.binding.CastFragmentBinding>()
        for (view in listOf(binding.connectCard, binding.connectButton, binding.stopCard, binding.mirrorCard)) {
            assertEquals(View.VISIBLE, view.visibility)
            assertTrue(view.isShown)
        }
        // MyApplication set the remote config defaults from the XML
        assertEquals("3", FirebaseRemoteConfig.getInstance().getValue("number_count_cast").asString())
    }

    @Test
    @OptIn(KoinInternalApi::class)
    fun everyKoinDefinitionResolves() {
        launchHome()
        val koin = GlobalContext.get()
        // A definition registered under several keys appears once per key, so distinct checks each
        // one only once.
        val factories = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // Requiring at least 20 keeps an empty or partial registry from passing the loop
        // trivially.
        assertTrue(factories.size >= 20)
        for (definition in factories) {
            // No parameters are passed, so a definition that requires them fails here.
            val instance: Any = koin.get(definition.primaryType, definition.qualifier, null)
            assertTrue(definition.primaryType.isInstance(instance))
        }
        // the Room database opens
        koin.get<AppDatabase>().openHelper.writableDatabase.query("SELECT count(*) FROM sqlite_master").use {
            // moveToFirst fails on an empty cursor, and a zero count would mean no schema was
            // created.
            assertTrue(it.moveToFirst() && it.getInt(0) > 0)
        }
    }
}
