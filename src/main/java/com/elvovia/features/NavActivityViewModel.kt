/*
 * Activity-level view model that adds nothing to BaseViewModel.
 */
package com.elvovia.features

import com.elvovia.features.librarybase.ui.BaseViewModel

class NavActivityViewModel : BaseViewModel()
