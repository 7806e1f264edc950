/*
 * Resolves the three layouts listed here to their binding classes and maps this module's binding
 * property ids to names. getDataBinder turns a layout id into case 1 to 3 through layoutCodes,
 * checks the view's tag against the expected string and builds the binding. getLayoutId goes the
 * other way, from a tag string to a layout id. collectDependencies lists the base adapters and
 * librarybase mappers so their layouts resolve through this one too.
 */
package com.elvovia.features.libadmob;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import admoblayout.AdmobLayoutIds;

import admobbinding.LayoutAdmobBannerBinding;
import admobbinding.LayoutAdmobSmartBannerBinding;
import admobbinding.LayoutLoadingAdsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  public abstract static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags;

    static {
      // Keys must match the strings tested in getDataBinder; a tag with no key here gives 0 from
      // getLayoutId.
      layoutTags = new HashMap<>(3);
      layoutTags.put("layout/layout_admob_banner_0", AdmobLayoutIds.admobBanner);
      layoutTags.put("layout/layout_admob_smart_banner_0", AdmobLayoutIds.admobSmartBanner);
      layoutTags.put("layout/layout_loading_ads_0", AdmobLayoutIds.loadingAds);
    }
  }

  public abstract static class BrIdNames {
    public static final SparseArray<String> brIdNames;

    static {
      // Seven dense ids from 0 to 6, numbered the same as in the librarybase and bottom menu
      // mappers; convertBrIdToString(2) gives "isLoading" and 7 gives null.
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
    // Case numbers start at 1 because SparseIntArray.get yields 0 for an absent key, which
    // getDataBinder treats as a layout this module does not handle.
    layoutCodes = new SparseIntArray(3);
    layoutCodes.put(AdmobLayoutIds.admobBanner, 1);
    layoutCodes.put(AdmobLayoutIds.admobSmartBanner, 2);
    layoutCodes.put(AdmobLayoutIds.loadingAds, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns new instances on every call, so callers share no mapper objects through this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvovia.features.librarybase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag throws before the switch. For example, admobSmartBanner reaches case
      // 2, and the view must carry "layout/layout_admob_smart_banner_0" or an
      // IllegalArgumentException is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/layout_admob_banner_0".equals(tag)) {
            return new LayoutAdmobBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_admob_banner is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/layout_admob_smart_banner_0".equals(tag)) {
            return new LayoutAdmobSmartBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_admob_smart_banner is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_loading_ads_0".equals(tag)) {
            return new LayoutLoadingAdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_ads is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id with no entry, since each of cases 1 to 3 returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // An unknown tag and a null tag both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path returns null; the only exception comes from a known layout id paired with an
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
    // Ids outside 0 to 6 give null.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
