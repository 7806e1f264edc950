/*
 * Constants naming the shared base library's six layouts by their R.layout ids: the rating,
 * feedback and yes/no dialogs, the loading view and two toolbars.
 */
package baselayout;

import com.elvovia.casttocar.R;

/**
 * Layout ids of the shared base library, as its DataBinderMapperImpl names them.
 */
public abstract class LibraryBaseLayoutIds {

  public static final int dialogFragmentRating = R.layout.dialog_fragment_rating;

  public static final int dialogFragmentRatingFeedback = R.layout.dialog_fragment_rating_feedback;

  public static final int dialogFragmentYesNo = R.layout.dialog_fragment_yes_no;

  public static final int layoutLoading = R.layout.layout_loading;

  public static final int layoutToolbar = R.layout.layout_toolbar;

  public static final int layoutUsageToolbar = R.layout.layout_usage_toolbar;
}
