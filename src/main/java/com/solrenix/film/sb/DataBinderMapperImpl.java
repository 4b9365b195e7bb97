/*
 * Maps layout resource ids to ViewDataBinding classes for the AndroidX data binding runtime.
 * getDataBinder first turns a layout id into a small local id from 1 to 16 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected tag string
 * before it builds the binding. getLayoutId goes the other way, from a tag string to a layout id
 * through LayoutTagMap. Both tables and the switch list the same sixteen layouts, so adding a
 * layout needs a new constant, a lookup entry, a case and a tag entry. collectDependencies returns
 * further mappers for the runtime to consult.
 */
package com.solrenix.film.sb;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.binding.GameHeaderImageBinding;
import com.ui.binding.GameItemBinding;
import com.ui.binding.GameProfitItemBinding;
import com.ui.binding.ItemAccountImgBinding;
import com.ui.binding.ItemGameBindingImpl;
import com.ui.binding.ItemGameLogBinding;
import com.ui.binding.ItemGameUserMenuBindingImpl;
import com.ui.binding.ItemGoodsBinding;
import com.ui.binding.KeFuItemBinding;
import com.ui.binding.PayOrderBinding;
import com.ui.binding.PayTypeItemBinding;
import com.ui.binding.TradeAccountBinding;
import com.ui.binding.TradeAccountItemBinding;
import com.ui.binding.TradeItemBinding;
import com.ui.binding.TradeStatusBinding;
import com.ui.binding.ItemVoucherBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that a layout is not one of these.
   */
  private static final int LAYOUT_ITEMGAME = 1;

  private static final int LAYOUT_ITEMGAMECATE = 2;

  private static final int LAYOUT_ITEMGAMELOGS = 3;

  private static final int LAYOUT_ITEMGAMESECTION = 4;

  private static final int LAYOUT_ITEMGAMEUSERMENU = 5;

  private static final int LAYOUT_ITEMINCOMELOGS = 6;

  private static final int LAYOUT_ITEMKEFU = 7;

  private static final int LAYOUT_ITEMPAYGOODS = 8;

  private static final int LAYOUT_ITEMPAYLOGS = 9;

  private static final int LAYOUT_ITEMPAYTYPE = 10;

  private static final int LAYOUT_ITEMTRADEACCOUNTIMG = 11;

  private static final int LAYOUT_ITEMTRADELOGS = 12;

  private static final int LAYOUT_ITEMTRADESTATUSSECTION = 13;

  private static final int LAYOUT_ITEMTRADEVOUCHER = 14;

  private static final int LAYOUT_ITEMTRADEWAY = 15;

  private static final int LAYOUT_ITEMTRADEWAYSELECT = 16;

  /**
   * The capacity of 16 matches the sixteen entries put in the static block, each keyed by an
   * R.layout id and holding a local id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are R.layout ids whose values are set outside this class; only their pairing with the
    // local ids is fixed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_cate, LAYOUT_ITEMGAMECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_logs, LAYOUT_ITEMGAMELOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_section, LAYOUT_ITEMGAMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_user_menu, LAYOUT_ITEMGAMEUSERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_logs, LAYOUT_ITEMINCOMELOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kefu, LAYOUT_ITEMKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_goods, LAYOUT_ITEMPAYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_logs, LAYOUT_ITEMPAYLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_account_img, LAYOUT_ITEMTRADEACCOUNTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_logs, LAYOUT_ITEMTRADELOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_status_section, LAYOUT_ITEMTRADESTATUSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_voucher, LAYOUT_ITEMTRADEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_way, LAYOUT_ITEMTRADEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_way_select, LAYOUT_ITEMTRADEWAYSELECT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which fails the check below and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a view with no tag fails with RuntimeException
      // before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMGAME: {
          // Each case compares the tag with equals on a string literal, so a non-String tag or
          // another variant such as "layout/item_game_1" throws IllegalArgumentException naming
          // the layout instead of returning null.
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMECATE: {
          if ("layout/item_game_cate_0".equals(tag)) {
            // Binding class names do not follow the layout names: item_game_cate builds
            // GameHeaderImageBinding and item_game_section builds GameItemBinding, so check the
            // pairing before renaming either side.
            return new GameHeaderImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_game_cate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMELOGS: {
          if ("layout/item_game_logs_0".equals(tag)) {
            return new ItemGameLogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_game_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMESECTION: {
          if ("layout/item_game_section_0".equals(tag)) {
            return new GameItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_game_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEUSERMENU: {
          if ("layout/item_game_user_menu_0".equals(tag)) {
            return new ItemGameUserMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_game_user_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMELOGS: {
          if ("layout/item_income_logs_0".equals(tag)) {
            return new GameProfitItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_income_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEFU: {
          if ("layout/item_kefu_0".equals(tag)) {
            return new KeFuItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYGOODS: {
          if ("layout/item_pay_goods_0".equals(tag)) {
            return new ItemGoodsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pay_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYLOGS: {
          if ("layout/item_pay_logs_0".equals(tag)) {
            return new PayOrderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pay_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYTYPE: {
          if ("layout/item_pay_type_0".equals(tag)) {
            return new PayTypeItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEACCOUNTIMG: {
          if ("layout/item_trade_account_img_0".equals(tag)) {
            return new ItemAccountImgBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_trade_account_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADELOGS: {
          if ("layout/item_trade_logs_0".equals(tag)) {
            return new TradeItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_trade_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADESTATUSSECTION: {
          if ("layout/item_trade_status_section_0".equals(tag)) {
            return new TradeStatusBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_trade_status_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEVOUCHER: {
          if ("layout/item_trade_voucher_0".equals(tag)) {
            return new ItemVoucherBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_trade_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEWAY: {
          if ("layout/item_trade_way_0".equals(tag)) {
            return new TradeAccountItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_trade_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEWAYSELECT: {
          if ("layout/item_trade_way_select_0".equals(tag)) {
            return new TradeAccountBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_trade_way_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table; every known id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout id with a tagged first view still ends in the
      // null return below; none of the sixteen layouts is bound from several root views here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both give 0. The map value is unboxed only after the null check, so a
    // miss cannot throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added: the AndroidX base adapters mapper and a new
    // instance of this class.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrenix.film.sb.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse direction of the switch, from tag string to R.layout id, with the same
   * sixteen tags the cases compare against; a tag left out here makes getLayoutId return 0 for it.
   */
  public static final class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(16);

    static {
      layoutIdByTag.put("layout/item_game_0", R.layout.item_game);
      layoutIdByTag.put("layout/item_game_cate_0", R.layout.item_game_cate);
      layoutIdByTag.put("layout/item_game_logs_0", R.layout.item_game_logs);
      layoutIdByTag.put("layout/item_game_section_0", R.layout.item_game_section);
      layoutIdByTag.put("layout/item_game_user_menu_0", R.layout.item_game_user_menu);
      layoutIdByTag.put("layout/item_income_logs_0", R.layout.item_income_logs);
      layoutIdByTag.put("layout/item_kefu_0", R.layout.item_kefu);
      layoutIdByTag.put("layout/item_pay_goods_0", R.layout.item_pay_goods);
      layoutIdByTag.put("layout/item_pay_logs_0", R.layout.item_pay_logs);
      layoutIdByTag.put("layout/item_pay_type_0", R.layout.item_pay_type);
      layoutIdByTag.put("layout/item_trade_account_img_0", R.layout.item_trade_account_img);
      layoutIdByTag.put("layout/item_trade_logs_0", R.layout.item_trade_logs);
      layoutIdByTag.put("layout/item_trade_status_section_0", R.layout.item_trade_status_section);
      layoutIdByTag.put("layout/item_trade_voucher_0", R.layout.item_trade_voucher);
      layoutIdByTag.put("layout/item_trade_way_0", R.layout.item_trade_way);
      layoutIdByTag.put("layout/item_trade_way_select_0", R.layout.item_trade_way_select);
    }
  }

  /**
   * Returns null for every id, including ids that exist.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // no BR names are kept for lookups
    return null;
  }
}
