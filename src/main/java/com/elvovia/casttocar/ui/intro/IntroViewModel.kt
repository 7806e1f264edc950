/*
 * Holds a Context for the intro screen and adds nothing else to BaseViewModel.
 */
package com.elvovia.casttocar.ui.intro

import android.content.Context
import com.elvovia.features.librarybase.ui.BaseViewModel

class IntroViewModel(val context: Context): BaseViewModel(){

}
