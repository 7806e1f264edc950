/*
 * Has the same mapper shape for a module that owns no bindable layouts: a() lists four other
 * mapper instances, and b() and c() return null for every layout id.
 */
package com.elvovia.features.splash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import n.l.b;
import n.l.c_2;

public class DataBinderMapperImpl extends b {

  /**
   * Holds no entries, so get returns 0 for every id and the tag checks below never run.
   */
  public static final SparseIntArray EMPTY_LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<b> a() {
    // Unlike the home mapper, this list leaves out the library_bottom_menu mapper; the capacity of
    // 4 equals the entries added.
    ArrayList<b> result = new ArrayList<b>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvovia.feature.directstore.DataBinderMapperImpl());
    result.add(new com.elvovia.features.libadmob.DataBinderMapperImpl());
    result.add(new com.elvovia.features.librarybase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
    int localizedLayoutId = EMPTY_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(c_2 bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before the lookup, so view[0] is never read out of
    // bounds.
    if(view == null || view.length == 0) {
      return null;
    }
    if(EMPTY_LAYOUT_IDS.get(layoutId) > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
