/*
 * A saved state that keeps the selected item id across view state restoration. writeToParcel
 * writes the superclass state and then the int, and the Parcel constructor reads them back in that
 * same order, so the two must change together.
 */
package com.elvovia.features.library_bottom_menu

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class BottomNavHostMenu {
    class SavedState : View.BaseSavedState {
        var selectedItemId = 0

        constructor(source: Parcel) : super(source) {
            selectedItemId = source.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(selectedItemId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                // This is the creator the framework uses to rebuild SavedState from a Parcel
                // through the reading constructor.
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
