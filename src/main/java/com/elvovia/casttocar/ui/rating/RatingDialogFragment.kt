/*
 * Shows a full-width rating dialog on a transparent window and routes the result by the rating
 * bar's progress. A progress of 4 or more opens the store page; a lower value posts to the
 * feedback event instead. The view model is fetched from the activity's provider, so that event
 * reaches whoever observes the same instance in the host activity. The shared "rate dialog shown"
 * preference is set to false on every resume and set to true only when the store is opened.
 */
package com.elvovia.casttocar.ui.rating

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import databinding.RatingDialogBinding
import com.elvovia.features.librarybase.ui.DialogFragment
import preferences.RatingPreferences

class RatingDialogFragment : DialogFragment() {

    var viewModel: RatingDialogFragmentViewModel? = null
    lateinit var binding: RatingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireActivity() gives one instance per activity, shared with the activity
        // and its other fragments, not one tied to this dialog.
        viewModel = ViewModelProvider(requireActivity())[RatingDialogFragmentViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window layout must be set on the created dialog so it spans the screen width and keeps
        // its content height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RatingDialogBinding.inflate(inflater)
        // Lets any LiveData bound in the layout update only while the view is alive.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so reopening or returning to the dialog clears the flag that
        // openStore sets.
        RatingPreferences.setRateDialogShown(requireContext(), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.rateButton.setOnClickListener { onRateClicked(it) }
    }

    private fun onRateClicked(view: View) {
        dismiss()
        // High ratings go to the store, low ones ask for feedback instead
        if (binding.ratingBar.progress >= 4) {
            openStore()
        } else {
            // The dialog is already dismissed here, so any reaction to this event happens outside
            // it, through the activity-scoped view model.
            viewModel?.getFeedbackEvent()?.postValue(0)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun openStore() {
        // Recorded before launching, so the flag is set even if neither intent starts.
        RatingPreferences.setRateDialogShown(requireContext(), true)
        // The market scheme is tried first; when no app handles it, ActivityNotFoundException
        // falls through to the web store URL.
        try {
            requireActivity().startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireActivity().applicationContext.packageName))
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().applicationContext.packageName))
            )
        }
    }
}
