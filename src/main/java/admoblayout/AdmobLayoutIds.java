/*
 * Constants naming three ad layouts by their R.layout ids, so code can refer to them without the
 * resource names.
 */
package admoblayout;

import com.elvovia.casttocar.R;

/**
 * Layout ids of the ad library, as its DataBinderMapperImpl names them.
 */
public abstract class AdmobLayoutIds {

  public static final int admobBanner = R.layout.layout_admob_banner;

  public static final int admobSmartBanner = R.layout.layout_admob_smart_banner;

  public static final int loadingAds = R.layout.layout_loading_ads;
}
