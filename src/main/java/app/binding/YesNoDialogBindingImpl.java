/*
 * Binds the yes/no dialog's texts and the negative-button click. Five variables arrive through
 * setVariable by id. The three text setters and setViewModel each OR a distinct dirty bit (0x1
 * positive, 0x2 negative, 0x4 message, 0x10 view model), notify the matching property id and
 * request a rebind; invalidateAll sets 0x20. executeBindings consumes the bits and updates only
 * the views whose own bit or the 0x20 bit is set. Clicks on the negative button reach
 * _internalCallbackOnClick through mCallback2, which calls the current view model's
 * onNegativeClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ViewBindingAdapters;

import com.elvovia.casttocar.R;
import com.elvovia.features.librarybase.ui.dialog.yes_no_dialog.YesNoDialogFragmentViewModel;

public class YesNoDialogBindingImpl extends YesNoDialogBinding implements app.callback.OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // editText and viewLine are registered by id at slots 4 and 5. Slots 1 to 3 hold the message
    // text and the two buttons, and slot 0 the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editText, 4);
    sViewsWithIds.put(R.id.viewLine, 5);
  }

  public final LinearLayout mboundView0;
  public final View.OnClickListener mCallback2;

  public long mDirtyFlags = -1L;

  public YesNoDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five views the parent class exposes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public YesNoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[3]
      , (Button) bindings[2]
      , (EditText) bindings[4]
      , (TextView) bindings[1]
      , (View) bindings[5]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageText.setTag(null);
    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    setRootTag(root);
    // Created once with source id 1 and reused. executeBindings attaches it only when bit 0x20 is
    // set, which is during the first pass or after invalidateAll.
    mCallback2 = new app.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. Every view test in executeBindings includes it, so the
        // first pass writes every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 6, 7, 8 and 10 match the ids the corresponding setters pass to notifyPropertyChanged,
    // and id 3 reaches setHint. Any other id returns false.
    if (6 == variableId) {
      setPositiveText((String) variable);
    }
    else if (7 == variableId) {
      setNegativeText((String) variable);
    }
    else if (8 == variableId) {
      setMessage((String) variable);
    }
    else if (3 == variableId) {
      setHint((String) variable);
    }
    else if (10 == variableId) {
      setViewModel((YesNoDialogFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setPositiveText(String PositiveText) {
    this.mPositiveText = PositiveText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setNegativeText(String NegativeText) {
    this.mNegativeText = NegativeText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setMessage(String Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public void setHint(String Hint) {
    this.mHint = Hint;
  }
  public void setViewModel(YesNoDialogFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // The view model is read at click time in _internalCallbackOnClick, so replacing it takes
    // effect on the next click without rebinding any view.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setter running during the pass sets its
    // bit again and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are snapshotted once so each view's visibility and text come from the same value.
    String positiveText = mPositiveText;
    String negativeText = mNegativeText;
    String message = mMessage;
    // Starts as GONE, so a null negative text hides the button. It becomes VISIBLE only when the
    // text is non-null or when the negative bits are clear, in which case it is never applied.
    int negativeVisibility = View.GONE;
    boolean messageNotNull = false;
    int positiveVisibility;

    // a button is hidden while its text is null
    if ((dirtyFlags & 0x21L) != 0) {
      boolean positiveTextNotNull = positiveText != null;
      dirtyFlags |= positiveTextNotNull ? 0x200L : 0x100L;
      positiveVisibility = positiveTextNotNull ? View.VISIBLE : View.GONE;
    }
    else {
      // This default is never applied, since the later positive write uses the same 0x21 test.
      positiveVisibility = View.VISIBLE;
    }
    if ((dirtyFlags & 0x22L) != 0) {
      boolean negativeTextNotNull = negativeText != null;
      dirtyFlags |= negativeTextNotNull ? 0x80L : 0x40L;
      if (negativeTextNotNull) {
        negativeVisibility = View.VISIBLE;
      }
    }
    else {
      negativeVisibility = View.VISIBLE;
    }
    if ((dirtyFlags & 0x24L) != 0) {
      messageNotNull = message != null;
    }

    // Example: setPositiveText("OK") alone leaves flags 0x1. 0x1 & 0x21 is nonzero, so the
    // positive button gets "OK" and VISIBLE. 0x1 & 0x22 and 0x1 & 0x24 are zero, so the negative
    // button and the message keep their current state.
    if ((dirtyFlags & 0x21L) != 0) {
      TextViewBindingAdapter.setText(this.positiveButton, positiveText);
      this.positiveButton.setVisibility(positiveVisibility);
    }
    // No setter sets 0x20, so the listener is attached on the first pass or after invalidateAll
    // and left alone by ordinary updates.
    if ((dirtyFlags & 0x20L) != 0) {
      this.negativeButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.negativeButton, negativeText);
      this.negativeButton.setVisibility(negativeVisibility);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // setVisible receives true only when message is non-null, and the text is then written even
      // if it is null.
      ViewBindingAdapters.setVisible(this.messageText, messageNotNull);
      TextViewBindingAdapter.setText(this.messageText, message);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    YesNoDialogFragmentViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onNegativeClick();
    }
  }
}
