/*
 * Maps the two domain item layouts between layout ids, view tags and generated bindings.
 * getDataBinder turns a layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the view's tag before building the binding. getLayoutId goes the other way, from tag back
 * to layout id, through InnerLayoutIdLookup. collectDependencies adds the base adapters mapper.
 */
package com.c;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalnenor.DohItemBindingImpl;
import com.jalnenor.LineItemBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.quateria.k23.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMDOMAINDOH = 1;

  private static final int LAYOUT_ITEMDOMAINLINE = 2;

  /**
   * SparseIntArray.get returns 0 for an id it does not hold, which is why the local constants
   * start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_domain_doh, LAYOUT_ITEMDOMAINDOH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_domain_line, LAYOUT_ITEMDOMAINLINE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is neither of the two layouts here, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDOMAINDOH: {
          // The tag must match the layout's root tag exactly; for example, a view from
          // item_domain_doh carries "layout/item_domain_doh_0". Any other tag throws rather than
          // building a binding for the wrong layout.
          if ("layout/item_domain_doh_0".equals(tag)) {
            return new DohItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_domain_doh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOMAINLINE: {
          if ("layout/item_domain_line_0".equals(tag)) {
            return new LineItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_domain_line is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no tag to read, so null is returned at once. For a known layout this
    // overload only checks that the first view has a tag, and it still returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_domain_doh_0", R.layout.item_domain_doh);
      sKeys.put("layout/item_domain_line_0", R.layout.item_domain_line);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // no BR names are kept for lookups
    return null;
  }
}
