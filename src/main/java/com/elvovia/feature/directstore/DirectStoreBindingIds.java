/*
 * Holds as constants the layout ids of the direct store module's eight data-binding layouts, all
 * read from the app's R class. It is abstract and only its static fields are used.
 */
package com.elvovia.feature.directstore;

/**
 * Layout ids of the direct store module, as its DataBinderMapperImpl names them.
 */
public abstract class DirectStoreBindingIds {

  /**
   * Each field keeps the module's name for its layout and points at the app resource of the same
   * name.
   */
  public static final int fragmentPurchaseStore = com.elvovia.casttocar.R.layout.fragment_purchase_store;

  public static final int layoutImageSliderFeature = com.elvovia.casttocar.R.layout.layout_image_slider_feature;

  public static final int viewholderBanner = com.elvovia.casttocar.R.layout.viewholder_banner;

  public static final int viewholderPriceSection = com.elvovia.casttocar.R.layout.viewholder_price_section;

  public static final int viewholderPurchaseBestSeller = com.elvovia.casttocar.R.layout.viewholder_purchase_best_seller;

  public static final int viewholderPurchaseFreeTrial = com.elvovia.casttocar.R.layout.viewholder_purchase_free_trial;

  public static final int viewholderPurchaseNomal = com.elvovia.casttocar.R.layout.viewholder_purchase_nomal;

  public static final int viewholderSliderPurchaseSection = com.elvovia.casttocar.R.layout.viewholder_slider_purchase_section;
}
