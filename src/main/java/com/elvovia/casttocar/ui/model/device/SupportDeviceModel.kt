/*
 * Carries a supported device's background, name and description, read by Gson under the annotated
 * keys and passed between Android components as a Parcelable.
 */
package com.elvovia.casttocar.ui.model.device

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SupportDeviceModel(
    @SerializedName("background") val background: Int? = null,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("des") val des: String?,
):Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; readValue is used for
     * background because it can carry a null Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(background)
        parcel.writeString(deviceName)
        parcel.writeString(des)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportDeviceModel> {
        override fun createFromParcel(parcel: Parcel): SupportDeviceModel {
            return SupportDeviceModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<SupportDeviceModel?> {
            return arrayOfNulls(size)
        }
    }
}
