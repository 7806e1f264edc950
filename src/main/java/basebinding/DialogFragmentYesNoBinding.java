/*
 * Binding for dialog_fragment_yes_no, with its root as the only bound view; RootOnlyBinding does
 * all the work.
 */
package basebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for dialog_fragment_yes_no: its root only, no variables.
 */
public class DialogFragmentYesNoBinding extends RootOnlyBinding {

    public DialogFragmentYesNoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
