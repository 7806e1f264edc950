/*
 * Maps this module's layout resources to their binding classes for the data binding runtime, and
 * maps view tags back to layout IDs. A layout resource ID is first turned into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one string
 * expected for that layout before the matching binding is built. InnerLayoutIdLookup holds the
 * same tag strings in the reverse direction, and InnerBrLookup turns binding variable IDs into
 * names. Layouts and tags missing from these tables yield null or 0, and collectDependencies lists
 * the other modules' mappers kept alongside this one.
 */
package com.elvovia.casttocar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DeviceSupportViewHolderBindingImpl;
import app.binding.FragmentHomeBindingImpl;
import app.binding.FragmentIntroSetupDeviceBindingImpl;
import app.binding.FragmentMoreMenuBindingImpl;
import app.binding.FragmentPremiumInfoBindingImpl;
import app.binding.GuideSetupSectionViewHolderBindingImpl;
import app.binding.GuideSetupViewHolderBindingImpl;
import app.binding.HomeCastBinding;
import app.binding.ImageSliderHomeFeatureBindingImpl;
import app.binding.IntroSectionBindingImpl;
import app.binding.NavHostActivityBindingImpl;
import app.binding.PremiumScreenBindingImpl;
import app.binding.SliderHomeSectionBindingImpl;
import app.binding.SplashActivityBindingImpl;
import app.binding.ViewholderIntroBindingImpl;
import app.binding.YesNoDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run from 1 to 16 with no gaps or repeats. None may be 0, because
     * SparseIntArray.get returns 0 for an unknown key and getDataBinder reads 0 as a layout that
     * is not handled here. Each code must also appear as a case in the switch of getDataBinder, or
     * that layout falls through to null.
     */
    private static final int LAYOUT_ACTIVITYNAVHOST = 1;

    private static final int LAYOUT_ACTIVITYSPLASH = 2;

    private static final int LAYOUT_DIALOGFRAGMENTKEYBOARDINPUT = 3;

    private static final int LAYOUT_FRAGMENTCAST = 4;

    private static final int LAYOUT_FRAGMENTHOME = 5;

    private static final int LAYOUT_FRAGMENTINTROSETUPDEVICE = 6;

    private static final int LAYOUT_FRAGMENTMOREMENU = 7;

    private static final int LAYOUT_FRAGMENTSETUPDEVICE = 8;

    private static final int LAYOUT_FRAGMENTSUPPORTDEVICE = 9;

    private static final int LAYOUT_LAYOUTIMAGESLIDERHOMEFEATURE = 10;

    private static final int LAYOUT_VIEWHOLDERDEVICESUPPORT = 11;

    private static final int LAYOUT_VIEWHOLDERGUIDESETUP = 12;

    private static final int LAYOUT_VIEWHOLDERGUIDESETUPSECTION = 13;

    private static final int LAYOUT_VIEWHOLDERINTRO = 14;

    private static final int LAYOUT_VIEWHOLDERINTROSECTION = 15;

    private static final int LAYOUT_VIEWHOLDERSLIDERHOMESECTION = 16;

    /**
     * Keyed by R.layout resource ID and valued by the local codes above; the capacity of 16
     * matches the number of entries put below. It is filled once, when the class is initialised,
     * and only read afterwards.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nav_host, LAYOUT_ACTIVITYNAVHOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_keyboard_input, LAYOUT_DIALOGFRAGMENTKEYBOARDINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cast, LAYOUT_FRAGMENTCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_setup_device, LAYOUT_FRAGMENTINTROSETUPDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_menu, LAYOUT_FRAGMENTMOREMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_device, LAYOUT_FRAGMENTSETUPDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_device, LAYOUT_FRAGMENTSUPPORTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_slider_home_feature, LAYOUT_LAYOUTIMAGESLIDERHOMEFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_device_support, LAYOUT_VIEWHOLDERDEVICESUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_guide_setup, LAYOUT_VIEWHOLDERGUIDESETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_guide_setup_section, LAYOUT_VIEWHOLDERGUIDESETUPSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_intro, LAYOUT_VIEWHOLDERINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_intro_section, LAYOUT_VIEWHOLDERINTROSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_slider_home_section, LAYOUT_VIEWHOLDERSLIDERHOMESECTION);
    }

    /**
     * Returns the five mappers of the library and feature modules this app depends on, each as a
     * fresh instance; the data binding library's merged mapper also consults them, so their
     * layouts can be bound even though this class does not list them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvovia.feature.directstore.DataBinderMapperImpl());
        result.add(new com.elvovia.features.libadmob.DataBinderMapperImpl());
        result.add(new com.elvovia.features.library_bottom_menu.DataBinderMapperImpl());
        result.add(new com.elvovia.features.librarybase.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout whose inflated root is a single view, or returns null when
     * the layout ID is not one of the sixteen listed here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        // An unknown layout ID gives 0 here, so the tag check and switch are skipped and null is
        // returned. Example: R.layout.fragment_home maps to 5; the tag must then equal
        // "layout/fragment_home_0", and a FragmentHomeBindingImpl is built on that view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag names the layout it was inflated from. A missing tag stops
            // binding with a RuntimeException before any case is tried, so a null tag never
            // reaches the string comparisons.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the single tag ending in _0 for its layout. Any other tag
            // throws an IllegalArgumentException carrying the received tag instead of returning
            // null. Because every case returns or throws, and the lookup only holds codes 1 to 16,
            // the final null is reached only for IDs outside the lookup.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYNAVHOST: {
                    if ("layout/activity_nav_host_0".equals(tag)) {
                        return new NavHostActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_nav_host is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTKEYBOARDINPUT: {
                    if ("layout/dialog_fragment_keyboard_input_0".equals(tag)) {
                        return new YesNoDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_keyboard_input is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCAST: {
                    if ("layout/fragment_cast_0".equals(tag)) {
                        return new HomeCastBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cast is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTROSETUPDEVICE: {
                    if ("layout/fragment_intro_setup_device_0".equals(tag)) {
                        return new FragmentIntroSetupDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro_setup_device is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOREMENU: {
                    if ("layout/fragment_more_menu_0".equals(tag)) {
                        return new FragmentMoreMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETUPDEVICE: {
                    if ("layout/fragment_setup_device_0".equals(tag)) {
                        return new FragmentPremiumInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setup_device is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUPPORTDEVICE: {
                    if ("layout/fragment_support_device_0".equals(tag)) {
                        return new PremiumScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_support_device is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTIMAGESLIDERHOMEFEATURE: {
                    if ("layout/layout_image_slider_home_feature_0".equals(tag)) {
                        return new ImageSliderHomeFeatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_image_slider_home_feature is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERDEVICESUPPORT: {
                    if ("layout/viewholder_device_support_0".equals(tag)) {
                        return new DeviceSupportViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_device_support is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERGUIDESETUP: {
                    if ("layout/viewholder_guide_setup_0".equals(tag)) {
                        return new GuideSetupViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_guide_setup is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERGUIDESETUPSECTION: {
                    if ("layout/viewholder_guide_setup_section_0".equals(tag)) {
                        return new GuideSetupSectionViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_guide_setup_section is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERINTRO: {
                    if ("layout/viewholder_intro_0".equals(tag)) {
                        return new ViewholderIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERINTROSECTION: {
                    if ("layout/viewholder_intro_section_0".equals(tag)) {
                        return new IntroSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_intro_section is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERSLIDERHOMESECTION: {
                    if ("layout/viewholder_slider_home_section_0".equals(tag)) {
                        return new SliderHomeSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_slider_home_section is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view tag to its R.layout ID.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once. 0 is also the result for any tag not in
        // InnerLayoutIdLookup, which matches the 0 that INTERNAL_LAYOUT_ID_LOOKUP gives for an
        // unknown ID.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_cast_0" yields R.layout.fragment_cast. The Integer is unboxed
        // only after the null check on the next line, so a missing key cannot throw a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for a layout inflated with several root views, passed as an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a layout this module knows, the first view must carry a tag or a RuntimeException is
        // thrown; the method then returns null in every case.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a binding variable ID into its name through InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an ID with no entry, so any ID outside 0 to 10 gives
        // null rather than throwing.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Static holder for binding variable names keyed by integer ID; its table is filled when the
     * class is first used. ID 0 is "_all", and IDs 1 to 10 follow the alphabetical order of the
     * names. The capacity of 11 matches the entry count.
     */
    public abstract static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "banner");
            sKeys.put(3, "description");
            sKeys.put(4, "isLoading");
            sKeys.put(5, "layoutManager");
            sKeys.put(6, "negativeButtonTitle");
            sKeys.put(7, "positiveButtonTitle");
            sKeys.put(8, "title");
            sKeys.put(9, "viewHolder");
            sKeys.put(10, "viewModel");
        }
    }

    /**
     * Reverse of the tag checks in getDataBinder: each key is the exact tag string that one case
     * there accepts, and its value is that layout's R.layout ID. A tag changed in one place but
     * not the other would make getLayoutId and getDataBinder disagree about the same layout.
     */
    public abstract static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            sKeys.put("layout/activity_nav_host_0", R.layout.activity_nav_host);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/dialog_fragment_keyboard_input_0", R.layout.dialog_fragment_keyboard_input);
            sKeys.put("layout/fragment_cast_0", R.layout.fragment_cast);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_intro_setup_device_0", R.layout.fragment_intro_setup_device);
            sKeys.put("layout/fragment_more_menu_0", R.layout.fragment_more_menu);
            sKeys.put("layout/fragment_setup_device_0", R.layout.fragment_setup_device);
            sKeys.put("layout/fragment_support_device_0", R.layout.fragment_support_device);
            sKeys.put("layout/layout_image_slider_home_feature_0", R.layout.layout_image_slider_home_feature);
            sKeys.put("layout/viewholder_device_support_0", R.layout.viewholder_device_support);
            sKeys.put("layout/viewholder_guide_setup_0", R.layout.viewholder_guide_setup);
            sKeys.put("layout/viewholder_guide_setup_section_0", R.layout.viewholder_guide_setup_section);
            sKeys.put("layout/viewholder_intro_0", R.layout.viewholder_intro);
            sKeys.put("layout/viewholder_intro_section_0", R.layout.viewholder_intro_section);
            sKeys.put("layout/viewholder_slider_home_section_0", R.layout.viewholder_slider_home_section);
        }
    }
}
