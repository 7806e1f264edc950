/*
 * Holds three LiveEvent<Int> streams for the rating dialog, of which only the feedback event is
 * exposed through getFeedbackEvent.
 */
package com.elvovia.casttocar.ui.rating

import com.elvovia.features.librarybase.ui.BaseViewModel
import livedata.LiveEvent

class RatingDialogFragmentViewModel : BaseViewModel() {

    private val closeEvent: LiveEvent<Int> = LiveEvent()
    private val rateEvent: LiveEvent<Int> = LiveEvent()
    private val feedbackEvent: LiveEvent<Int> = LiveEvent()

    fun getFeedbackEvent() = feedbackEvent
}
