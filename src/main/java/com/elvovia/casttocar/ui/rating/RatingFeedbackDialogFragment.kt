/*
 * Shows a yes/no style dialog with a text field. The positive button mails what was typed to
 * SUPPORT_MAIL through a chooser, and the view model's negative event dismisses the dialog. Texts
 * and view model are bound in onCreateView, and clicks are wired in onViewCreated, once the
 * binding exists.
 */
package com.elvovia.casttocar.ui.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.binding.YesNoDialogBinding
import com.elvovia.casttocar.R
import com.elvovia.features.librarybase.ui.DialogFragment
import com.elvovia.features.librarybase.ui.dialog.yes_no_dialog.YesNoDialogFragmentViewModel
import extensions.observeLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks a user who gave a low rating what to improve, and mails the answer to support.
 */
class RatingFeedbackDialogFragment : DialogFragment() {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: YesNoDialogFragmentViewModel by viewModel()
    private lateinit var binding: YesNoDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_keyboard_input, container, false)
        // Lets LiveData used in the layout update the views only while the view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setMessage(getString(R.string.feedback_message))
        binding.setPositiveText(getString(R.string.feedback_send))
        binding.setNegativeText(getString(R.string.feedback_cancel))
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sending is handled here in the fragment, not through the view model.
        binding.positiveButton.setOnClickListener { sendFeedback() }
        observeLiveData(viewLifecycleOwner, viewModel.negativeEvent) { dismiss() }
    }

    private fun sendFeedback() {
        // ACTION_SENDTO with a mailto: URI is answered only by apps that send mail; the address
        // and body go in extras.
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_MAIL))
        email.putExtra(Intent.EXTRA_TEXT, binding.editText.text.toString())
        try {
            startActivity(Intent.createChooser(email, getString(R.string.feedback_send)))
        } catch (ex: ActivityNotFoundException) {
            // With no mail app able to answer, the user gets a toast instead of a crash.
            Toast.makeText(requireContext(), "There is no email client installed.", Toast.LENGTH_SHORT).show()
        }
        // Dismisses whether or not a mail app was found.
        dismiss()
    }

    private companion object {
        /** The support address the more menu's mail row uses. */
        const val SUPPORT_MAIL = "support@mail.example"
    }
}
