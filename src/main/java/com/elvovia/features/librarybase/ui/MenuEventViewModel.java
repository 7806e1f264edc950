package com.elvovia.features.librarybase.ui;

import androidx.lifecycle.ViewModel;

/**
 * Scope for the events of a screen's menu.
 */
public class MenuEventViewModel extends ViewModel {
}
