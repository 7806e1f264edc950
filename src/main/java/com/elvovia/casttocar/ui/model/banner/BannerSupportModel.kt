package com.elvovia.casttocar.ui.model.banner

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each field by its serialized name, and any key missing from the JSON leaves its field
 * null.
 */
data class BannerSupportModel(
    @SerializedName("background") val background: Int? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("des") val des: String? = null,
    @SerializedName("subDes") val subDes: String? = null,
    @SerializedName("subDesOne") val subDesOne: String? = null,
    @SerializedName("subDesTwo") val subDesTwo: String? = null,
)
