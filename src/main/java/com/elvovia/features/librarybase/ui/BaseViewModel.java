/*
 * Gives view models a shared loading flag that starts false and that onLoading switches to true.
 */
package com.elvovia.features.librarybase.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Common base of the app's view models.
 */
public class BaseViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /**
     * Marks that a screen started loading.
     */
    public void onLoading() {
        // Must run on the main thread; LiveData throws otherwise.
        loading.setValue(true);
    }
}
