/*
 * Resolves the two layouts listed here to their binding classes and maps binding property ids to
 * names. getDataBinder turns a layout id into case 1 or 2 through layoutCodes, checks that the
 * view's tag matches the expected string and then builds the binding. getLayoutId maps a tag back
 * to its layout id. collectDependencies adds the base adapters and librarybase mappers so their
 * layouts and ids resolve too.
 */
package com.elvovia.features.library_bottom_menu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import menubinding.LayoutBottomMenuContainerBinding;
import menubinding.LayoutBottomMenuItemBinding;

import menulayout.BottomMenuLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  public abstract static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags;

    static {
      // Each key must equal the string its getDataBinder case tests, or getLayoutId and
      // getDataBinder stop agreeing.
      layoutTags = new HashMap<>(2);
      layoutTags.put("layout/layout_bottom_menu_container_0", BottomMenuLayoutIds.containerLayout);
      layoutTags.put("layout/layout_bottom_menu_item_0", BottomMenuLayoutIds.itemLayout);
    }
  }

  public abstract static class BrIdNames {
    public static final SparseArray<String> brIdNames;

    static {
      // Same dense ids 0 to 6 as the librarybase mapper; convertBrIdToString(5) gives "title".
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
    // Case numbers start at 1 because 0 is what SparseIntArray.get returns for an unknown layout
    // id.
    layoutCodes = new SparseIntArray(2);
    layoutCodes.put(BottomMenuLayoutIds.containerLayout, 1);
    layoutCodes.put(BottomMenuLayoutIds.itemLayout, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvovia.features.librarybase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Untagged views fail with RuntimeException before any case runs. For example, itemLayout
      // maps to 2, so its tag must be "layout/layout_bottom_menu_item_0" or an
      // IllegalArgumentException reports the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/layout_bottom_menu_container_0".equals(tag)) {
            return new LayoutBottomMenuContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_menu_container is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/layout_bottom_menu_item_0".equals(tag)) {
            return new LayoutBottomMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the two ids in layoutCodes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null in every case and throws only when a known layout id comes with an untagged
    // first view.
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
    // Ids outside 0 to 6 return null.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
