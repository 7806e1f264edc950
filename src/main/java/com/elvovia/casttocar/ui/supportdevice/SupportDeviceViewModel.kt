/*
 * Supplies the static catalogue of supported car brands for the support-device screen. Each entry
 * pairs a drawable resource and a display name with the same setup subtitle.
 */
package com.elvovia.casttocar.ui.supportdevice

import android.content.Context
import com.elvovia.casttocar.R
import com.elvovia.casttocar.ui.model.device.SupportDeviceModel
import com.elvovia.features.librarybase.ui.BaseViewModel

class SupportDeviceViewModel(val context: Context): BaseViewModel() {

    /**
     * Builds a new ArrayList on every call, so each refresh in the fragment gets its own list.
     * Entries keep insertion order, which is the order the adapter receives them: ten entries,
     * from Honda first to Mazda last.
     */
    fun getSupportedDevices(): List<SupportDeviceModel> {
        val supportedDevices = ArrayList<SupportDeviceModel>()

        // The display names below are passed to the model exactly as written, with no lookup from
        // string resources.
        supportedDevices.add(SupportDeviceModel(R.drawable.ic_honda, "Honda", "Enable Set Up Miracast Screen Mirroring"))
        supportedDevices.add(SupportDeviceModel(R.drawable.ic_kia, "Kia", "Enable Set Up Miracast Screen Mirroring"))
        supportedDevices.add(SupportDeviceModel(R.drawable.ic_mer, "Mercedes", "Enable Set Up Miracast Screen Mirroring"))
        supportedDevices.add(SupportDeviceModel(R.drawable.ic_bmw, "BMW", "Enable Set Up Miracast Screen Mirroring"))
        supportedDevices.add(SupportDeviceModel(R.drawable.ic_toyota, "Toyota", "Enable Set Up Miracast Screen Mirroring"))
        supportedDevices.add(SupportDeviceModel(R.drawable.ic_ford, "Ford", "Enable Set Up Miracast Screen Mirroring"))
        supportedDevices.add(SupportDeviceModel(R.drawable.ic_hyundai, "Huyndai", "Enable Set Up Miracast Screen Mirroring"))
        supportedDevices.add(SupportDeviceModel(R.drawable.ic_nissan, "Nissan", "Enable Set Up Miracast Screen Mirroring"))
        supportedDevices.add(SupportDeviceModel(R.drawable.ic_mitsubishi, "Missubishi", "Enable Set Up Miracast Screen Mirroring"))
        supportedDevices.add(SupportDeviceModel(R.drawable.ic_mazda, "Mazda", "Enable Set Up Miracast Screen Mirroring"))

        return supportedDevices
    }
}
