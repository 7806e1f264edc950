/*
 * Holds banner content parsed by Gson: each JSON key maps to a differently named property, and a
 * key missing from the JSON leaves its property null.
 */
package com.elvovia.casttocar.ui.model.banner

import com.google.gson.annotations.SerializedName

data class BannerSupportModel(
    @SerializedName("background") val image: Int? = null,
    @SerializedName("topic") val title: String? = null,
    @SerializedName("des") val subtitle: String? = null,
    @SerializedName("subDes") val description: String? = null,
    @SerializedName("subDesOne") val action: String? = null,
    @SerializedName("subDesTwo") val subDesTwo: String? = null,
)
