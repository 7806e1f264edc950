package com.elvovia.features.librarybase.ui;

/**
 * Common base of the app's dialogs.
 */
public abstract class DialogFragment extends androidx.fragment.app.DialogFragment {
}
