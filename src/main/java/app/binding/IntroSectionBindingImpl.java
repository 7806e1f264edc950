/*
 * Binds no variables; the binding locates its views once through mapBindings and otherwise only
 * tracks a dirty flag. Construction maps three slots and hands slots 1 and 2 to the parent as the
 * RecyclerView and the indicator. It keeps slot 0 as the root ConstraintLayout, then calls
 * invalidateAll to schedule a first pass. executeBindings has nothing to write, so each pass just
 * clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovia.casttocar.R;

import me.relex.circleindicator.CircleIndicator2;

public class IntroSectionBindingImpl extends IntroSectionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. These numbers must match the indexes cast in the
   * three-argument constructor: introRecyclerView lands in bindings[1] and serenadeIndicator in
   * bindings[2].
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.introRecyclerView, 1);
    sViewsWithIds.put(R.id.serenadeIndicator, 2);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  public IntroSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 3 is the size of the array mapBindings fills: slot 0 for the root plus the two ids
    // in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
      // 0x1 is the only bit this class uses. Any nonzero value makes hasPendingBindings true until
      // the scheduled pass resets it to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * bindings[0] is the root view's slot. Each cast throws ClassCastException if the layout holds a
   * view of another type at that slot.
   */
  public IntroSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (CircleIndicator2) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag records this binding on the root view so it can be retrieved from the view later.
    setRootTag(root);
    // Marks the binding dirty so one executeBindings pass is scheduled after construction.
    invalidateAll();
  }

}
