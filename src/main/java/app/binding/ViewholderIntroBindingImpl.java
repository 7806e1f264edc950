/*
 * Binds a BannerSupportModel into an intro card, showing its title and subtitle and hiding either
 * text view when its value is null. setModel stores the model, sets dirty bit 0x1, notifies
 * property 2 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock and reads the model outside it. It touches the views only when
 * 0x1 or 0x2 is set, so a new model and a full invalidate both refresh both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ViewBindingAdapters;

import com.elvovia.casttocar.R;
import com.elvovia.casttocar.ui.model.banner.BannerSupportModel;

public class ViewholderIntroBindingImpl extends ViewholderIntroBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the two image views are registered by id, at slots 3 and 4. Slots 1 and 2 hold the title
   * and subtitle text views, which the three-argument constructor reads with no entry here, and
   * slot 0 is the root card.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.covertBanner, 3);
    sViewsWithIds.put(R.id.bannerImageView, 4);
  }

  public final CardView rootCard;

  /**
   * Kept only in this class, since the parent class has no subtitle field.
   */
  public final TextView subtitleText;

  public long mDirtyFlags = -1L;

  public ViewholderIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root, the two text views and the two image views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void setModel(BannerSupportModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORed in rather than assigned, so a pending invalidate bit 0x2 is kept alongside the model
      // bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. A setModel arriving during the pass then
    // sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mModel once into a local so the title and subtitle come from the same model even if
    // setModel runs meanwhile.
    BannerSupportModel model = mModel;
    String modelTitle = null;
    String modelSubtitle;
    boolean modelTitleIsNull = false;
    boolean modelSubtitleIsNull;

    // 0x3 covers both the model bit and the invalidate bit. Example: setModel(null) leaves flags
    // 0x1, so both strings stay null, both IsNull flags become true, and both text views are
    // hidden.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        modelTitle = model.getTitle();
        modelSubtitle = model.getSubtitle();
      } else {
        modelSubtitle = null;
      }
      modelTitleIsNull = modelTitle == null;
      modelSubtitleIsNull = modelSubtitle == null;
    } else {
      // These defaults are never written to a view, because the updates below use the same 0x3
      // test.
      modelSubtitle = null;
      modelSubtitleIsNull = false;
    }

    // Both visibility and text are written even when the value is null, so a reused card keeps no
    // stale text from an earlier model.
    if ((dirtyFlags & 0x3L) != 0) {
      // each text view is hidden while its text is null
      ViewBindingAdapters.setGone(this.titleText, modelTitleIsNull);
      TextViewBindingAdapter.setText(this.titleText, modelTitle);
      ViewBindingAdapters.setGone(this.subtitleText, modelSubtitleIsNull);
      TextViewBindingAdapter.setText(this.subtitleText, modelSubtitle);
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
      // 0x2 marks a full refresh. The constructor's call means the first pass always fills both
      // text views, even before any model is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same id setModel passes to notifyPropertyChanged; any other id returns false. A
    // non-null value of another type makes the cast throw.
    if (2 == variableId) {
      setModel((BannerSupportModel) variable);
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

  public ViewholderIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[1]
        );
    // titleText was already assigned by the super constructor from bindings[1], so only its tag is
    // cleared here.
    this.titleText.setTag(null);
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    this.subtitleText = (TextView) bindings[2];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
