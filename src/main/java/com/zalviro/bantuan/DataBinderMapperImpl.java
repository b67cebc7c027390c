/*
 * Resolves binding classes for this module's seven layouts. A static SparseIntArray turns a layout
 * resource id into a local code from 1 to 7. getDataBinder then checks the inflated root view's
 * tag against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId
 * goes from a tag back to a resource id, and convertBrIdToString turns BR ids into names. Unknown
 * layouts, tags and ids yield null or 0 instead of an exception.
 */
package com.zalviro.bantuan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.bantuan.databinding.FragmentBantuanBindingImpl;
import com.zalviro.bantuan.databinding.FragmentListPanduanBindingImpl;
import com.zalviro.bantuan.databinding.FragmentProdukResultBindingImpl;
import com.zalviro.bantuan.databinding.ItemPanduanBottomBindingImpl;
import com.zalviro.bantuan.databinding.ItemPanduanProdukHeaderBindingImpl;
import com.zalviro.bantuan.databinding.ItemPanduanProdukRowBindingImpl;
import com.zalviro.bantuan.databinding.ItemPanduanTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTBANTUAN = 1;

  private static final int LAYOUT_FRAGMENTLISTPANDUAN = 2;

  private static final int LAYOUT_FRAGMENTPRODUKRESULT = 3;

  private static final int LAYOUT_ITEMPANDUANBOTTOM = 4;

  private static final int LAYOUT_ITEMPANDUANPRODUKHEADER = 5;

  private static final int LAYOUT_ITEMPANDUANPRODUKROW = 6;

  private static final int LAYOUT_ITEMPANDUANTOP = 7;

  /**
   * Sized for the seven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bantuan, LAYOUT_FRAGMENTBANTUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_panduan, LAYOUT_FRAGMENTLISTPANDUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_produk_result, LAYOUT_FRAGMENTPRODUKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_panduan_bottom, LAYOUT_ITEMPANDUANBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_panduan_produk_header, LAYOUT_ITEMPANDUANPRODUKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_panduan_produk_row, LAYOUT_ITEMPANDUANPRODUKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_panduan_top, LAYOUT_ITEMPANDUANTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that is not registered below gives 0, skips the tag check and
    // switch, and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only a known layout reaches this check; an untagged root view throws here before any
      // binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact "_0" tag for its layout; any other tag, such as another
        // layout's tag on this view, throws IllegalArgumentException with the received value.
        case  LAYOUT_FRAGMENTBANTUAN: {
          if ("layout/fragment_bantuan_0".equals(tag)) {
            return new FragmentBantuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bantuan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTPANDUAN: {
          if ("layout/fragment_list_panduan_0".equals(tag)) {
            return new FragmentListPanduanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_panduan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUKRESULT: {
          if ("layout/fragment_produk_result_0".equals(tag)) {
            return new FragmentProdukResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_produk_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPANDUANBOTTOM: {
          if ("layout/item_panduan_bottom_0".equals(tag)) {
            return new ItemPanduanBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_panduan_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPANDUANPRODUKHEADER: {
          if ("layout/item_panduan_produk_header_0".equals(tag)) {
            return new ItemPanduanProdukHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_panduan_produk_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPANDUANPRODUKROW: {
          if ("layout/item_panduan_produk_row_0".equals(tag)) {
            return new ItemPanduanProdukRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_panduan_produk_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPANDUANTOP: {
          if ("layout/item_panduan_top_0".equals(tag)) {
            return new ItemPanduanTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_panduan_top is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for unregistered layouts, since every case above for codes 1 to 7 either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout's first view must carry a tag or this throws; even with a tag, no case here
    // builds a binding from several views, so the result is null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same answer as an unknown tag.
      return 0;
    }
    // For example, "layout/item_panduan_top_0" returns R.layout.item_panduan_top, while
    // "layout/item_panduan_top_1" is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than the six in
    // InnerBrLookup yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list: this mapper names no further mappers to consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Its table is filled when the nested class is first used, which is the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys must match the BR constants. If a BR value changes and this table does not,
     * convertBrIdToString returns null or the wrong name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8257536, "adapter");
      sKeys.put(8257537, "data");
      sKeys.put(8257538, "panduan");
      sKeys.put(8257539, "viemodel_bantuan");
      sKeys.put(8257540, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These tag strings must equal the ones tested in getDataBinder, or getLayoutId and
     * getDataBinder would disagree about which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_bantuan_0", com.zalviro.bantuan.R.layout.fragment_bantuan);
      sKeys.put("layout/fragment_list_panduan_0", com.zalviro.bantuan.R.layout.fragment_list_panduan);
      sKeys.put("layout/fragment_produk_result_0", com.zalviro.bantuan.R.layout.fragment_produk_result);
      sKeys.put("layout/item_panduan_bottom_0", com.zalviro.bantuan.R.layout.item_panduan_bottom);
      sKeys.put("layout/item_panduan_produk_header_0", com.zalviro.bantuan.R.layout.item_panduan_produk_header);
      sKeys.put("layout/item_panduan_produk_row_0", com.zalviro.bantuan.R.layout.item_panduan_produk_row);
      sKeys.put("layout/item_panduan_top_0", com.zalviro.bantuan.R.layout.item_panduan_top);
    }
  }
}
