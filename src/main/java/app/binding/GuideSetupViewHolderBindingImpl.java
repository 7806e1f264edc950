/*
 * Concrete binding for the guide setup banner card, and the only binding shown that pushes model
 * data into its views. setBannerModel, or setVariable with id 2, stores a BannerSupportModel, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under a
 * lock, reads the four strings from the model, and shows or hides each text view accordingly. A
 * full invalidation uses bit 0x2, so either bit triggers the same refresh of all four text views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvovia.casttocar.R;

public class GuideSetupViewHolderBindingImpl extends GuideSetupViewHolderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.covertBanner, 5);
        sViewsWithIds.put(R.id.bannerImageView, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public GuideSetupViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests seven slots: the root, four tagged text views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    public GuideSetupViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the base constructor's parameter order: image 6, cover 5, then the
        // title, subtitle, description and action text views from slots 2, 3, 4 and 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag on each of the four text views, and then on the root card.
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.actionTextView.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit 0x2. Any pending 0x1 is dropped, but
            // executeBindings refreshes everything when 0x2 is set anyway.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the banner model. Any other id returns false and leaves the binding unchanged. A
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setBannerModel((com.elvovia.casttocar.ui.model.banner.BannerSupportModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBannerModel(@Nullable com.elvovia.casttocar.ui.model.banner.BannerSupportModel BannerModel) {
        // The field is written before the flag is set, so the rebind this requests reads the new
        // model.
        this.mBannerModel = BannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id that setVariable accepts. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside one lock. A setter that runs during this pass sets a
        // fresh bit and causes another pass, so its update is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvovia.casttocar.ui.model.banner.BannerSupportModel bannerModel = this.mBannerModel;
        java.lang.String title = null;
        java.lang.String subtitle = null;
        java.lang.String description = null;
        java.lang.String action = null;
        // 0x3 matches either bit. For example, after setBannerModel the flags are 0x1, and 0x1 &
        // 0x3 is 1, so all four views are refreshed. When the flags are 0, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all four strings null, which hides every text view.
            if (bannerModel != null) {
                action = bannerModel.getAction();
                description = bannerModel.getDescription();
                title = bannerModel.getTitle();
                subtitle = bannerModel.getSubtitle();
            }

            // each text view is hidden when its text is null
            app.adapter.ViewBindingAdapters.setGone(this.titleTextView, title == null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
            app.adapter.ViewBindingAdapters.setGone(this.subtitleTextView, subtitle == null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
            app.adapter.ViewBindingAdapters.setGone(this.descriptionTextView, description == null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, description);
            app.adapter.ViewBindingAdapters.setGone(this.actionTextView, action == null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTextView, action);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
