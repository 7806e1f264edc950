/*
 * Implements the nav host binding with one variable, the view model, and no views to update.
 * setVariable routes id 10 to setViewModel and returns false for every other id. setViewModel only
 * stores the reference, and executeBindings just clears the dirty bits, so assigning the view
 * model never changes what is on screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvovia.features.NavActivityViewModel;

public class NavHostActivityBindingImpl extends NavHostActivityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Null because no view here is looked up by id. Only the root, slot 0, is mapped, hence the
    // count of 1 passed to mapBindings.
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public NavHostActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2 as the invalidate-all marker; executeBindings checks no bits and simply
      // zeroes them.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(NavActivityViewModel ViewModel) {
    // Stores the reference without setting a dirty bit or calling requestRebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // False for unknown ids tells the caller the variable does not belong to this layout. For id
    // 10, a non-null value of another type makes the cast throw.
    if (10 == variableId) {
      setViewModel((NavActivityViewModel) variable);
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

  public NavHostActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root ConstraintLayout; it is the only entry the one-slot array holds.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
