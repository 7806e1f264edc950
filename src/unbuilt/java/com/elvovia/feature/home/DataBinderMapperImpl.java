/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding subclass
 * for ten layouts of this module, and lists five other mapper objects through a(). b() first
 * translates the resource id into a small local index via INTERNAL_LAYOUT_ID_LOOKUP, which the
 * static block fills once at class load. It then checks the root view's tag against the one string
 * expected for that layout before constructing the binding. Ids not in the lookup yield null
 * rather than an error, while a known id with a missing or unexpected tag throws.
 */
package com.elvovia.feature.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvovia.casttocar.R;

import java.util.ArrayList;
import java.util.List;

import com.elvovia.home.view.databinding.DialogFragmentKeyboardInputBinding;
import com.elvovia.home.view.databinding.FragmentCastBinding;
import com.elvovia.home.view.databinding.FragmentHomeBinding;
import com.elvovia.home.view.databinding.FragmentIntroSetupDeviceBinding;
import com.elvovia.home.view.databinding.FragmentMoreMenuBinding;
import com.elvovia.home.view.databinding.FragmentSetupDeviceBinding;
import com.elvovia.home.view.databinding.FragmentSupportDeviceBinding;
import com.elvovia.home.view.databinding.ViewholderDeviceSupportBinding;
import com.elvovia.home.view.databinding.ViewholderIntroBinding;
import com.elvovia.home.view.databinding.ViewholderIntroSectionBinding;

import n.l.b;
import n.l.c_2;

public class DataBinderMapperImpl extends b {

    /**
     * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, so
     * 0 must stay free to mean that the layout is not handled here; each index must also match its
     * case label in b().
     */
    private static final int LAYOUT_DIALOGFRAGMENTKEYBOARDINPUT = 1;

    private static final int LAYOUT_FRAGMENTCAST = 2;

    private static final int LAYOUT_FRAGMENTHOME = 3;

    private static final int LAYOUT_FRAGMENTINTROSETUPDEVICE = 4;

    private static final int LAYOUT_FRAGMENTMOREMENU = 5;

    private static final int LAYOUT_FRAGMENTSETUPDEVICE = 6;

    private static final int LAYOUT_FRAGMENTSUPPORTDEVICE = 7;

    private static final int LAYOUT_VIEWHOLDERDEVICESUPPORT = 8;

    private static final int LAYOUT_VIEWHOLDERINTRO = 9;

    private static final int LAYOUT_VIEWHOLDERINTROSECTION = 10;

    // Maps layout resource ids to the local binding indices above.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Runs once at class initialisation, so the lookup is complete before any call to b() or
        // c(); the capacity of 10 matches the ten entries, and adding a layout means adding a
        // constant, a put here and a case in b().
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_keyboard_input, LAYOUT_DIALOGFRAGMENTKEYBOARDINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cast, LAYOUT_FRAGMENTCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_setup_device, LAYOUT_FRAGMENTINTROSETUPDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_menu, LAYOUT_FRAGMENTMOREMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_device, LAYOUT_FRAGMENTSETUPDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_device, LAYOUT_FRAGMENTSUPPORTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_device_support, LAYOUT_VIEWHOLDERDEVICESUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_intro, LAYOUT_VIEWHOLDERINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_intro_section, LAYOUT_VIEWHOLDERINTROSECTION);
    }

    /**
     * Builds a new list on every call, holding five freshly created mapper instances from other
     * packages; the initial capacity of 5 equals the number added.
     */
    @Override
    public List<b> a() {
        ArrayList<b> result = new ArrayList<b>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvovia.feature.directstore.DataBinderMapperImpl());
        result.add(new com.elvovia.features.libadmob.DataBinderMapperImpl());
        result.add(new com.elvovia.features.library_bottom_menu.DataBinderMapperImpl());
        result.add(new com.elvovia.features.librarybase.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: R.layout.fragment_home maps to index 3, so a view tagged "layout/fragment_home_0"
     * yields a new FragmentHomeBinding wrapping bindingComponent and that view.
     */
    @Override
    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        // An id absent from the lookup gives 0, which skips the whole block and goes straight to
        // the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for handled layouts, and view must be non-null here or getTag
            // throws NullPointerException; a null tag throws RuntimeException rather than
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGFRAGMENTKEYBOARDINPUT: {
                    // Each case accepts only the exact tag string for its layout; equals is called
                    // on the literal, so a tag of any other type or text fails the match and leads
                    // to an IllegalArgumentException naming the layout and the tag received.
                    if("layout/dialog_fragment_keyboard_input_0".equals(tag)) {
                        return new DialogFragmentKeyboardInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_keyboard_input is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCAST: {
                    if("layout/fragment_cast_0".equals(tag)) {
                        return new FragmentCastBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cast is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTROSETUPDEVICE: {
                    if("layout/fragment_intro_setup_device_0".equals(tag)) {
                        return new FragmentIntroSetupDeviceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro_setup_device is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOREMENU: {
                    if("layout/fragment_more_menu_0".equals(tag)) {
                        return new FragmentMoreMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETUPDEVICE: {
                    if("layout/fragment_setup_device_0".equals(tag)) {
                        return new FragmentSetupDeviceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setup_device is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUPPORTDEVICE: {
                    if("layout/fragment_support_device_0".equals(tag)) {
                        return new FragmentSupportDeviceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_support_device is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERDEVICESUPPORT: {
                    if("layout/viewholder_device_support_0".equals(tag)) {
                        return new ViewholderDeviceSupportBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_device_support is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERINTRO: {
                    if("layout/viewholder_intro_0".equals(tag)) {
                        return new ViewholderIntroBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERINTROSECTION: {
                    if("layout/viewholder_intro_section_0".equals(tag)) {
                        return new ViewholderIntroSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_intro_section is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in the lookup, since the lookup holds only indices 1
        // to 10 and every one of those cases either returns a binding or throws.
        return null;
    }

    /**
     * Variant taking several root views, of which only view[0] is inspected.
     */
    @Override
    public ViewDataBinding c(c_2 bindingComponent, View[] view,
            int layoutId) {
        // A null or empty array returns null before any lookup, so view[0] is never read out of
        // bounds.
        if(view == null || view.length == 0) {
            return null;
        }
        // For a handled layout this only demands a non-null tag on the first view; no binding is
        // constructed, so every path through this method that does not throw ends in null.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
