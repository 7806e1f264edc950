/*
 * Abstract base binding that holds the layout's seven views as public final fields for fragment
 * code to use. A subclass maps the views from the inflated layout and calls the constructor once.
 * The fields never change after that, and no variables or observed fields are declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_setup_device. The layout declares no variables, so this class only
 * holds view references.
 */
public abstract class FragmentPremiumInfoBinding extends ViewDataBinding {

    public final ImageView imageBack;
    public final ImageView imagePremium;
    public final ConstraintLayout layoutContent;
    public final TextView textExpand;
    public final AppCompatButton nextButton;
    public final TextView textTitle;
    public final TextView textTopic;

    /**
     * Views are passed by position, in the same order as the fields; FragmentPremiumInfoBindingImpl
     * supplies its slots in exactly this order.
     */
    public FragmentPremiumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBack,
                                      ImageView imagePremium, ConstraintLayout layoutContent, TextView textExpand,
                                      AppCompatButton nextButton, TextView textTitle, TextView textTopic) {
        // _localFieldCount sizes the base's table of observed fields, and the subclass passes how
        // many it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imagePremium = imagePremium;
        this.layoutContent = layoutContent;
        this.textExpand = textExpand;
        this.nextButton = nextButton;
        this.textTitle = textTitle;
        this.textTopic = textTopic;
    }
}
