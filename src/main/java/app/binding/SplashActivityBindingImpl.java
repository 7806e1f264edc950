/*
 * Splash screen binding with no variables. It looks up four views by id into a five-slot array,
 * hands them to the parent, and keeps the root ConstraintLayout in mboundView0. invalidateAll sets
 * bit 0x1 and schedules a pass. executeBindings only clears the flags, because nothing is bound.
 * setVariable accepts no id in particular and writes nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvovia.casttocar.R;

public class SplashActivityBindingImpl extends SplashActivityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // sViewsWithIds is assigned before the puts, but both names refer to the same SparseIntArray,
    // so the static field still ends up holding all four entries.
    SparseIntArray tempViews = new SparseIntArray();
    sViewsWithIds = tempViews;
    tempViews.put(R.id.splashActivityImage, 1);
    tempViews.put(R.id.splashActivityTitle, 2);
    tempViews.put(R.id.timer, 3);
    tempViews.put(R.id.loading, 4);
  }

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 for the root and slots 1 to 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the loading animation, and slots 1 to 3 are the image, title and timer. The order
    // here follows the parent constructor's parameters, not the slot numbers.
    super(bindingComponent, root, 0
      , (LottieAnimationView) bindings[4]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so it can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets mDirtyFlags from its initial all-ones value to the single bit 0x1; either way
        // hasPendingBindings stays true until a pass runs.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
