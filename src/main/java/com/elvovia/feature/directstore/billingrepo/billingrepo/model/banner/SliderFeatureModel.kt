package com.elvovia.feature.directstore.billingrepo.billingrepo.model.banner

/**
 * One slide of an image slider: a drawable id and the text under it (empty: none).
 */
data class SliderFeatureModel(val image: Int, val text: String)
