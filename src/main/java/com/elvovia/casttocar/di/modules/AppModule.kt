/*
 * Declares the Koin definitions the app starts with: dispatchers and shared state, the Room
 * database and its DAOs, utilities, view models, repositories and use cases. A single gives one
 * instance for the container's life, a factory builds a new one on every request, and a viewModel
 * lives as long as its owner's scope. Each get() is resolved by type when its instance is built,
 * so every type these constructors ask for must be declared in a loaded module.
 */
package com.elvovia.casttocar.di.modules

import android.app.Application
import androidx.room.Room
import com.elvovia.casttocar.ui.cast.CastViewModel
import com.elvovia.casttocar.ui.home.HomeViewModel
import com.elvovia.casttocar.ui.supportdevice.SupportDeviceViewModel
import com.elvovia.feature.directstore.billingrepo.billingrepo.BillingRepository
import com.elvovia.feature.directstore.billingrepo.viewmodels.BillingViewModel
import com.elvovia.features.NavActivityViewModel
import com.elvovia.features.librarybase.data.database.repository.AppDatabase
import com.elvovia.features.librarybase.ui.BaseViewModel
import com.elvovia.features.librarybase.ui.dialog.yes_no_dialog.YesNoDialogFragmentViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import l1.AppState
import events.AppEventBus
import f2.AppPreferences
import f2.NetworkHelper
import y1.DeviceRepository
import y1.MediaRepository
import z1.DeleteMediaUseCase
import z1.GetDeviceUseCase
import z1.GetMediaUseCase
import z1.ObserveMediaUseCase
import z1.SaveMediaUseCase
import z1.UpdateDeviceUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * override = true lets these definitions replace any earlier ones with the same type and qualifier
 * instead of failing at startup.
 */
fun getAppModule() = module(override = true) {
    // Dispatchers are looked up by these qualifier names, so a get() without the name will not
    // resolve them.
    single<CoroutineDispatcher>(named("main")) {Dispatchers.Main}
    // Dispatchers.IO, for blocking work, under the "io" name.
    single<CoroutineDispatcher>(named("io")) {Dispatchers.IO}
    // One AppState for the whole app, reached by injecting AppState itself.
    single<AppState> {AppState()}
    // Each AppEventBus request builds a new AppState, separate from the single AppState above.
    factory<AppEventBus> {AppState()}
}

fun getDatabaseModule() = module {
    single {
        // The database is built once, on first request. fallbackToDestructiveMigration makes Room
        // drop and recreate the tables, losing stored rows, when the schema version changes with
        // no migration given, rather than fail.
        Room.databaseBuilder(
            androidContext(),
            AppDatabase::class.java,
            "app-database"
        ).fallbackToDestructiveMigration().build()
    }
    // Both DAOs come from the one shared database instance.
    single {
        get<AppDatabase>().getLanguageDao()
    }
    single {
        get<AppDatabase>().getDeviceDao()
    }
}

fun getUtilityModule() = module {
    single { AppPreferences() }
    single { NetworkHelper(get()) }
}

fun getViewModelModule() = module {
    viewModel { NavActivityViewModel() }
    viewModel { BaseViewModel() }
    viewModel { YesNoDialogFragmentViewModel() }

    // The view models' get() calls resolve when each view model is first created for its owner.
    viewModel{ BillingViewModel(get()) }
    viewModel { CastViewModel(get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { SupportDeviceViewModel(get()) }
}

fun getRepositoryModule() = module {
    factory { MediaRepository(get()) }
    factory { DeviceRepository(get()) }

    // A factory gives each injection its own BillingRepository.
    factory{
        // The companion's lists are turned into arrays for the constructor, the primary ones being
        // subscriptions and the secondary ones one-time products.
        BillingRepository(
           get<Application>(),
            BillingRepository.primarySkus.toTypedArray(),
            BillingRepository.secondarySkus.toTypedArray(),
        )
    }

}

fun getUseCaseModule() = module {

    // Use cases are factories, so each injection gets a new one built over its dependency.
    factory { ObserveMediaUseCase(get()) }
    factory { GetMediaUseCase(get()) }
    factory { SaveMediaUseCase(get()) }
    factory { DeleteMediaUseCase(get()) }
    factory { GetDeviceUseCase(get()) }
    factory { UpdateDeviceUseCase(get()) }
}
