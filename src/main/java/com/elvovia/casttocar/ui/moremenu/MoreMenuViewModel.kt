/*
 * Holds a Context for the more menu screen and adds nothing to BaseViewModel.
 */
package com.elvovia.casttocar.ui.moremenu

import android.content.Context

import com.elvovia.features.librarybase.ui.BaseViewModel

class MoreMenuViewModel(private val context: Context) : BaseViewModel() {

}
