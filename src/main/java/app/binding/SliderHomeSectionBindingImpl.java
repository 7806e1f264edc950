/*
 * Binds no variables for the home slider section; it only finds its views and keeps a dirty flag.
 * Construction maps three slots, passes slot 2 as the indicator and slot 1 as the RecyclerView to
 * the parent, and keeps slot 0 as the root. It then calls invalidateAll. Every later
 * executeBindings only clears mDirtyFlags, because there is nothing to write.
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

public class SliderHomeSectionBindingImpl extends SliderHomeSectionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * sliderHomeRecyclerView goes to slot 1 and serenadeIndicatorHome to slot 2. The constructor's
   * casts read those same indexes, so the two must change together.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sliderHomeRecyclerView, 1);
    sViewsWithIds.put(R.id.serenadeIndicatorHome, 2);
  }

  public final ConstraintLayout rootLayout;

  /**
   * -1L sets every bit, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public SliderHomeSectionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the root plus the two ids registered in sViewsWithIds.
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
      // 0x1 is the only dirty bit in this class; any nonzero value counts as pending.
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

  public SliderHomeSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] comes first because the parent constructor takes the indicator before the
    // RecyclerView.
    super(bindingComponent, root, 0
        , (CircleIndicator2) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass once all fields are assigned.
    invalidateAll();
  }

}
