/*
 * Binding for dialog_fragment_rating_feedback, with its root as the only bound view;
 * RootOnlyBinding does all the work.
 */
package basebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for dialog_fragment_rating_feedback: its root only, no variables.
 */
public class DialogFragmentRatingFeedbackBinding extends RootOnlyBinding {

    public DialogFragmentRatingFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
