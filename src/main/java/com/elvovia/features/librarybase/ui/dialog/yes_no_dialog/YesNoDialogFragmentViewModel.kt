/*
 * Turns a negative-button tap into a one-shot LiveEvent, so an observer that subscribes again
 * later, such as after rotation, does not react to the old tap.
 */
package com.elvovia.features.librarybase.ui.dialog.yes_no_dialog

import com.elvovia.features.librarybase.ui.BaseViewModel
import livedata.LiveEvent

class YesNoDialogFragmentViewModel : BaseViewModel() {

    /**
     * Posted when the negative button is tapped; the dialog closes on it.
     */
    val negativeEvent = LiveEvent<Unit>()

    fun onNegativeClick() {
        negativeEvent.setValue(Unit)
    }
}
