/*
 * Resolves six dialog, loading and toolbar layouts to their binding classes and maps binding
 * property ids to names. The libadmob, bottom menu and direct store mappers each list this mapper
 * as a dependency, while this one lists only the base adapters mapper. getDataBinder maps a layout
 * id to case 1 to 6 through layoutCodes, requires the view's tag to equal the expected string and
 * constructs the binding. getLayoutId maps a tag to its layout id, and convertBrIdToString maps an
 * id to a property name.
 */
package com.elvovia.features.librarybase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import basebinding.DialogFragmentRatingBinding;
import basebinding.DialogFragmentRatingFeedbackBinding;
import basebinding.DialogFragmentYesNoBinding;
import basebinding.LayoutLoadingBinding;
import basebinding.LayoutToolbarBinding;
import basebinding.LayoutUsageToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import baselayout.LibraryBaseLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  public abstract static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags;

    static {
      // Capacity 6 matches the six entries; each key is also the literal checked in the matching
      // getDataBinder case.
      layoutTags = new HashMap<>(6);
      layoutTags.put("layout/dialog_fragment_rating_0", LibraryBaseLayoutIds.dialogFragmentRating);
      layoutTags.put("layout/dialog_fragment_rating_feedback_0", LibraryBaseLayoutIds.dialogFragmentRatingFeedback);
      layoutTags.put("layout/dialog_fragment_yes_no_0", LibraryBaseLayoutIds.dialogFragmentYesNo);
      layoutTags.put("layout/layout_loading_0", LibraryBaseLayoutIds.layoutLoading);
      layoutTags.put("layout/layout_toolbar_0", LibraryBaseLayoutIds.layoutToolbar);
      layoutTags.put("layout/layout_usage_toolbar_0", LibraryBaseLayoutIds.layoutUsageToolbar);
    }
  }

  public abstract static class BrIdNames {
    public static final SparseArray<String> brIdNames;

    static {
      // Dense ids 0 to 6; the same names and numbers appear in the libadmob and bottom menu
      // mappers, so convertBrIdToString(3) gives "negativeButtonTitle" in all three.
      brIdNames = new SparseArray<>(7);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "description");
      brIdNames.put(2, "isLoading");
      brIdNames.put(3, "negativeButtonTitle");
      brIdNames.put(4, "positiveButtonTitle");
      brIdNames.put(5, "title");
      brIdNames.put(6, "viewModel");
    }
  }

  // Maps layout resource ids to the local case numbers used in getDataBinder.
  public static final SparseIntArray layoutCodes;

  static {
    // Case numbers start at 1 because SparseIntArray.get returns 0 for an unlisted layout, which
    // getDataBinder treats as not handled here.
    layoutCodes = new SparseIntArray(6);
    layoutCodes.put(LibraryBaseLayoutIds.dialogFragmentRating, 1);
    layoutCodes.put(LibraryBaseLayoutIds.dialogFragmentRatingFeedback, 2);
    layoutCodes.put(LibraryBaseLayoutIds.dialogFragmentYesNo, 3);
    layoutCodes.put(LibraryBaseLayoutIds.layoutLoading, 4);
    layoutCodes.put(LibraryBaseLayoutIds.layoutToolbar, 5);
    layoutCodes.put(LibraryBaseLayoutIds.layoutUsageToolbar, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is listed, so lookups from this mapper reach no other feature
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layoutToolbar maps to 5, which accepts only a view tagged
    // "layout/layout_toolbar_0"; an unknown layout id maps to 0 and ends at the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null-tag check runs for every known layout before the switch, so an untagged view
      // throws RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding on an exact tag match; any other tag, including one that
      // is not a String, throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_fragment_rating_0".equals(tag)) {
            return new DialogFragmentRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_rating is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_fragment_rating_feedback_0".equals(tag)) {
            return new DialogFragmentRatingFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_rating_feedback is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_fragment_yes_no_0".equals(tag)) {
            return new DialogFragmentYesNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_yes_no is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/layout_usage_toolbar_0".equals(tag)) {
            return new LayoutUsageToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_usage_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry, since each of cases 1 to 6 returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding is built from a view array: null or empty input, an unknown id, or a tagged first
    // view all give null, and only an untagged first view for a known id throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 6 gives null from SparseArray.get.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
