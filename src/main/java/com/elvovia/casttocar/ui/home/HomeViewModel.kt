/*
 * Holds two LiveEvent streams for banner and feature data and builds the list of slides for the
 * home slider.
 */
package com.elvovia.casttocar.ui.home

import android.content.Context
import com.elvovia.casttocar.R
import com.elvovia.feature.directstore.billingrepo.billingrepo.model.banner.SliderFeatureModel
import com.elvovia.features.librarybase.ui.BaseViewModel
import livedata.LiveEvent

internal class HomeViewModel(private val context: Context) : BaseViewModel() {
    val bannerData = LiveEvent<Any>()
    val featureData = LiveEvent<Any>()

    /**
     * Each call returns a new list of two slides, in the order added, from the two home cover
     * drawables.
     */
    fun buildSliderFeatures(): List<SliderFeatureModel> {
        val list = mutableListOf<SliderFeatureModel>()

        list.add(SliderFeatureModel(R.drawable.bg_covera_homea, ""))
        list.add(SliderFeatureModel(R.drawable.bg_covera_homeb, ""))

        return list
    }
}
