/*
 * Exposes billing state from the repository to the UI. It starts the repository when constructed,
 * republishes the repository's product list, purchase result and loading-state LiveData, and
 * forwards purchase launches. It closes the repository connection when the ViewModel is cleared.
 */
package com.elvovia.feature.directstore.billingrepo.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.elvovia.feature.directstore.DirectStoreDimenIds
import com.elvovia.feature.directstore.billingrepo.billingrepo.BillingRepository
import com.elvovia.feature.directstore.billingrepo.billingrepo.model.banner.SliderFeatureModel
import com.elvovia.features.librarybase.ui.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import com.elvovia.features.librarybase.common.core.domain.commom.model.purchase.AugmentedSkuDetails

class BillingViewModel(
    private val repository: BillingRepository
) : BaseViewModel() {

    /**
     * The instance created here is replaced by the repository's own LiveData in the second init
     * block, so callers should read it only after construction.
     */
    var loadingState = MutableLiveData<Boolean>()
        private set

    private val scope = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the repository is
     * initialized before productList and purchaseResult are fetched from it.
     */
    init {
        repository.initialize()
    }

    val productList = repository.getProductList()
    val purchaseResult = repository.getPurchaseResult()

    init {
        loadingState = repository.getLoadingState()
    }

    /**
     * Builds a new list on each call with three entries and empty text, in the order dimenIdTwo,
     * dimenIdThree, dimenIdOne.
     */
    fun getSliderItems(): List<SliderFeatureModel> {
        val items = mutableListOf<SliderFeatureModel>()
        val sliderOne = SliderFeatureModel(DirectStoreDimenIds.dimenIdTwo,"")
        val sliderSecond = SliderFeatureModel(DirectStoreDimenIds.dimenIdThree,"")
        val sliderThird = SliderFeatureModel(DirectStoreDimenIds.dimenIdOne,"")

        items.add(sliderOne)
        items.add(sliderSecond)
        items.add(sliderThird)
        return items
    }

    fun launchPurchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        repository.launchBillingFlow(activity, augmentedSkuDetails)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the connection that repository.initialize() set up in the first init block.
        repository.endConnection()
        scope.coroutineContext.cancel()
    }

    @JvmName("loadingStateLiveData") // the property's getter already has the JVM name getLoadingState
    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }

    fun isLoadingState(): Boolean {
        // A LiveData that has not been given a value yet counts as not loading.
        return loadingState.value ?: false
    }
}
