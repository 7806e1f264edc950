/*
 * Names the menu's container and item layouts as static constants, read without an instance, since
 * the class is abstract.
 */
package menulayout;

import com.elvovia.casttocar.R;

/**
 * Layout ids of the bottom menu library, as its DataBinderMapperImpl names them.
 */
public abstract class BottomMenuLayoutIds {

  public static final int containerLayout = R.layout.layout_bottom_menu_container;

  public static final int itemLayout = R.layout.layout_bottom_menu_item;
}
