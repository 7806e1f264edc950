/*
 * Lets the data binding framework turn inflated views of this feature's eight layouts into binding
 * objects, and turn binding property ids back into names. getLayoutId looks a view's string tag up
 * in LayoutTagMap to get a layout id. getDataBinder turns a layout id into a case number from 1 to
 * 8 through layoutCodes, checks the view's tag again and then builds the binding.
 * collectDependencies lists three more mappers so layouts and ids owned by other modules can be
 * resolved too. All tables are static and filled once, when each class loads.
 */
package com.elvovia.feature.directstore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import storebinding.FragmentPurchaseStoreBinding;
import storebinding.LayoutImageSliderFeatureBinding;
import storebinding.ViewholderBannerBinding;
import storebinding.ViewholderPriceSectionBinding;
import storebinding.ViewholderPurchaseBestSellerBinding;
import storebinding.ViewholderPurchaseFreeTrialBinding;
import storebinding.ViewholderPurchaseNomalBinding;
import storebinding.ViewholderSliderPurchaseSectionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Tag string to layout id table read by getLayoutId; each key is also the exact string tested in
   * the matching getDataBinder case, so a key and its equals check must change together.
   */
  public abstract static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags;

    static {
      // The capacity of 8 matches the eight entries below; adding entries still works because the
      // map grows.
      layoutTags = new HashMap<>(8);
      layoutTags.put("layout/fragment_purchase_store_0", DirectStoreBindingIds.fragmentPurchaseStore);
      layoutTags.put("layout/layout_image_slider_feature_0", DirectStoreBindingIds.layoutImageSliderFeature);
      layoutTags.put("layout/viewholder_banner_0", DirectStoreBindingIds.viewholderBanner);
      layoutTags.put("layout/viewholder_price_section_0", DirectStoreBindingIds.viewholderPriceSection);
      layoutTags.put("layout/viewholder_purchase_best_seller_0", DirectStoreBindingIds.viewholderPurchaseBestSeller);
      layoutTags.put("layout/viewholder_purchase_free_trial_0", DirectStoreBindingIds.viewholderPurchaseFreeTrial);
      layoutTags.put("layout/viewholder_purchase_nomal_0", DirectStoreBindingIds.viewholderPurchaseNomal);
      layoutTags.put("layout/viewholder_slider_purchase_section_0", DirectStoreBindingIds.viewholderSliderPurchaseSection);
    }
  }

  public abstract static class BrIdNames {
    public static final SparseArray<String> brIdNames;

    static {
      // Ids run densely from 0 to 9, so convertBrIdToString(1) gives "adapter"; the numbering is
      // this module's own, since the libadmob mapper gives isLoading the id 2 rather than 4.
      brIdNames = new SparseArray<>(10);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adapter");
      brIdNames.put(2, "banner");
      brIdNames.put(3, "description");
      brIdNames.put(4, "isLoading");
      brIdNames.put(5, "negativeButtonTitle");
      brIdNames.put(6, "positiveButtonTitle");
      brIdNames.put(7, "title");
      brIdNames.put(8, "viewHolder");
      brIdNames.put(9, "viewModel");
    }
  }

  // Maps layout resource ids to the local case numbers used in getDataBinder.
  public static final SparseIntArray layoutCodes;

  static {
    // Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder reads 0 as a layout outside this table.
    layoutCodes = new SparseIntArray(8);
    layoutCodes.put(DirectStoreBindingIds.fragmentPurchaseStore, 1);
    layoutCodes.put(DirectStoreBindingIds.layoutImageSliderFeature, 2);
    layoutCodes.put(DirectStoreBindingIds.viewholderBanner, 3);
    layoutCodes.put(DirectStoreBindingIds.viewholderPriceSection, 4);
    layoutCodes.put(DirectStoreBindingIds.viewholderPurchaseBestSeller, 5);
    layoutCodes.put(DirectStoreBindingIds.viewholderPurchaseFreeTrial, 6);
    layoutCodes.put(DirectStoreBindingIds.viewholderPurchaseNomal, 7);
    layoutCodes.put(DirectStoreBindingIds.viewholderSliderPurchaseSection, 8);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new mapper instances on every call: the base adapters mapper plus the libadmob and
    // librarybase mappers, so bindings and ids from those modules are reachable from this one;
    // librarybase also appears in libadmob's own list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvovia.features.libadmob.DataBinderMapperImpl());
    result.add(new com.elvovia.features.librarybase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with no entry maps to 0 and skips to the null return; for example,
    // viewholderBanner maps to 3, so the view's tag must then equal "layout/viewholder_banner_0".
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout on a view with no tag fails with
      // RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string; any other string, or a tag that is not a
      // String, fails equals and throws an IllegalArgumentException that includes the received
      // tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_purchase_store_0".equals(tag)) {
            return new FragmentPurchaseStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_store is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/layout_image_slider_feature_0".equals(tag)) {
            return new LayoutImageSliderFeatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_slider_feature is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/viewholder_banner_0".equals(tag)) {
            return new ViewholderBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_banner is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/viewholder_price_section_0".equals(tag)) {
            return new ViewholderPriceSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_price_section is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/viewholder_purchase_best_seller_0".equals(tag)) {
            return new ViewholderPurchaseBestSellerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_purchase_best_seller is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/viewholder_purchase_free_trial_0".equals(tag)) {
            return new ViewholderPurchaseFreeTrialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_purchase_free_trial is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/viewholder_purchase_nomal_0".equals(tag)) {
            return new ViewholderPurchaseNomalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_purchase_nomal is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/viewholder_slider_purchase_section_0".equals(tag)) {
            return new ViewholderSliderPurchaseSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_slider_purchase_section is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in layoutCodes, since cases 1 to 8 cover every
    // stored value and each case returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // Unboxes the stored id, or gives 0 when the tag is absent; for example,
    // "layout/viewholder_banner_1" has no entry and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form builds no binding: for a null or empty array, an unknown layout id, or a known id
    // whose first view has a tag, it returns null, and it throws only for a known id with an
    // untagged first view.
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
    // SparseArray.get returns null for an id outside 0 to 9, so callers get null rather than an
    // exception.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
