/*
 * Maps the layout resource ids and root view tags of six list-item layouts to their data binding
 * classes, as the data binding runtime's DataBinderMapper. INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a small local index. InnerLayoutIdLookup maps a root tag string back to a
 * resource id. getDataBinder uses the index to choose a case, checks that the view's tag equals
 * the one string that case expects, and only then builds the binding. Ids outside the table give
 * null, and collectDependencies hands the runtime further mappers to combine with this one.
 */
package com.solrenix.film.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrolia.AppItemBinding;
import com.dorrolia.AvatarBinding;
import com.dorrolia.MsgInteractiveItemBindingImpl;
import com.dorrolia.MsgSystemItemBinding;
import com.dorrolia.UserMenuItemBindingImpl;
import com.dorrolia.UserMenuItemDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ITEMAPP = 1;

  private static final int LAYOUT_ITEMAVATAR = 2;

  private static final int LAYOUT_ITEMMSGINTERACTIVE = 3;

  private static final int LAYOUT_ITEMMSGSYSTEM = 4;

  private static final int LAYOUT_ITEMUSERMENU = 5;

  private static final int LAYOUT_ITEMUSERMENUHOR = 6;

  /**
   * Keyed by R.layout id with one of the LAYOUT_ constants as value; the capacity of 6 matches the
   * six entries added in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_interactive, LAYOUT_ITEMMSGINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_system, LAYOUT_ITEMMSGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_menu, LAYOUT_ITEMUSERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_menu_hor, LAYOUT_ITEMUSERMENUHOR);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_avatar gives 2 and selects the avatar case, while any unlisted id
    // gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag on its root is an error, raised before the switch, so each case
      // below can assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMAPP: {
          // Once the id has claimed this layout, a tag other than the exact expected string throws
          // instead of returning null.
          if ("layout/item_app_0".equals(tag)) {
            return new AppItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATAR: {
          if ("layout/item_avatar_0".equals(tag)) {
            return new AvatarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGINTERACTIVE: {
          if ("layout/item_msg_interactive_0".equals(tag)) {
            return new MsgInteractiveItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_msg_interactive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGSYSTEM: {
          if ("layout/item_msg_system_0".equals(tag)) {
            return new MsgSystemItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_msg_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMENU: {
          if ("layout/item_user_menu_0".equals(tag)) {
            return new UserMenuItemDataBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_user_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMENUHOR: {
          if ("layout/item_user_menu_hor_0".equals(tag)) {
            return new UserMenuItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_user_menu_hor is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and a null tag throws. No case builds a binding from
    // several views, so a known layout whose first view is tagged still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_user_menu_0" gives R.layout.item_user_menu, and an unknown string
    // gives null and then 0; unboxing happens only after the null test.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances, with the base-adapters mapper listed first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrenix.film.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, its map is built only when getLayoutId first touches sKeys, not when the
   * outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Maps the tag each layout's root view carries to that layout's resource id; the keys are the
     * same strings getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_app_0", R.layout.item_app);
      sKeys.put("layout/item_avatar_0", R.layout.item_avatar);
      sKeys.put("layout/item_msg_interactive_0", R.layout.item_msg_interactive);
      sKeys.put("layout/item_msg_system_0", R.layout.item_msg_system);
      sKeys.put("layout/item_user_menu_0", R.layout.item_user_menu);
      sKeys.put("layout/item_user_menu_hor_0", R.layout.item_user_menu_hor);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // no BR names are kept for lookups
    return null;
  }
}
