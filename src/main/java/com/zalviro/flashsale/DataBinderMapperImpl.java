/*
 * Resolves the flash-sale module's layout ids and view tags to binding classes for the data
 * binding runtime. A layout id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then picks the binding class. The reverse
 * lookups turn a tag string back into a layout id and a variable id into its name. The only layout
 * known here is fragment_flash_sale, with a single variant tag.
 */
package com.zalviro.flashsale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.flashsale.databinding.FragmentFlashSaleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because 0 is what the lookup returns for an unregistered layout.
   */
  private static final int LAYOUT_FRAGMENTFLASHSALE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.flashsale.R.layout.fragment_flash_sale, LAYOUT_FRAGMENTFLASHSALE);
  }

  /**
   * Example: fragment_flash_sale with root tag layout/fragment_flash_sale_0 yields a
   * FragmentFlashSaleBindingImpl, while a layout id from another module maps to 0 and the method
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for unknown layouts, so the check below lets foreign layouts fall
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag carries the layout variant, so an untagged view cannot be matched to a binding
      // class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFLASHSALE: {
          // Only the "_0" tag is accepted. Any other tag on this layout is an error rather than a
          // null return.
          if ("layout/fragment_flash_sale_0".equals(tag)) {
            return new FragmentFlashSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_sale is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No multi-root layouts are registered, so a matching layout still ends in null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value used for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This mapper depends on no other modules' mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Variable ids and their names; 7995393 is the same id that
   * FragmentFlashSaleBindingImpl.setVariable accepts for its viewModel, and 0 is _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7995393, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; its one key is the same tag string that getDataBinder
   * checks, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_flash_sale_0", com.zalviro.flashsale.R.layout.fragment_flash_sale);
    }
  }
}
