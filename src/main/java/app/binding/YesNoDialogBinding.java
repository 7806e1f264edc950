/*
 * Declares the yes/no dialog's five views and its bound values: positive and negative button
 * texts, a message, a hint and a YesNoDialogFragmentViewModel. The constructor forwards the
 * component, root and field count to ViewDataBinding and stores the views. The three text setters
 * and setViewModel are abstract, so a subclass defines how each value reaches the screen. The
 * m-prefixed fields hold the last values assigned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvovia.features.librarybase.ui.dialog.yes_no_dialog.YesNoDialogFragmentViewModel;

public abstract class YesNoDialogBinding extends ViewDataBinding {
  public final Button positiveButton;

  public final Button negativeButton;

  public final EditText editText;

  public final TextView messageText;

  public final View viewLine;

  /**
   * The parameter order fixes each field; the impl passes slots 3, 2, 4, 1 and 5 in that order.
   */
  public YesNoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, EditText editText, TextView messageText,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.editText = editText;
    this.messageText = messageText;
    this.viewLine = viewLine;
  }

  /**
   * Public plain fields: assigning them directly bypasses the setters and so marks nothing dirty.
   */
  public String mPositiveText;

  public String mNegativeText;

  public String mMessage;

  public String mHint;

  public YesNoDialogFragmentViewModel mViewModel;

  public abstract void setPositiveText(String positiveText);

  public abstract void setNegativeText(String negativeText);

  public abstract void setMessage(String message);

  public abstract void setViewModel(YesNoDialogFragmentViewModel viewModel);
}
