/*
 * A view model that holds a Context and adds nothing to BaseViewModel.
 */
package com.elvovia.casttocar.ui.cast

import android.content.Context
import com.elvovia.features.librarybase.ui.BaseViewModel

internal class CastViewModel(private val context: Context) : BaseViewModel() {
}
