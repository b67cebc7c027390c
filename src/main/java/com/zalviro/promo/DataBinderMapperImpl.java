/*
 * Maps the promo module's six layouts to their binding classes for the data binding runtime.
 * getLayoutId turns a root view's tag string into a layout resource id. getDataBinder turns that
 * id into a local code through INTERNAL_LAYOUT_ID_LOOKUP and builds the matching binding once the
 * tag checks out, and convertBrIdToString names a variable id. For example, the tag
 * "layout/item_kupon_0" gives R.layout.item_kupon, which gives code 6 and an ItemKuponBindingImpl.
 * The tag strings in InnerLayoutIdLookup and in the switch must agree, or a view accepted by one
 * is refused by the other.
 */
package com.zalviro.promo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.promo.databinding.FragmentKuponDetailBindingImpl;
import com.zalviro.promo.databinding.FragmentPromoDetailBindingImpl;
import com.zalviro.promo.databinding.FragmentPromoFlashsaleBindingImpl;
import com.zalviro.promo.databinding.FragmentPromoKuponBindingImpl;
import com.zalviro.promo.databinding.FragmentPromoSpesialBindingImpl;
import com.zalviro.promo.databinding.ItemKuponBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The promo module's layouts and their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTKUPONDETAIL = 1;

  private static final int LAYOUT_FRAGMENTPROMODETAIL = 2;

  private static final int LAYOUT_FRAGMENTPROMOFLASHSALE = 3;

  private static final int LAYOUT_FRAGMENTPROMOKUPON = 4;

  private static final int LAYOUT_FRAGMENTPROMOSPESIAL = 5;

  private static final int LAYOUT_ITEMKUPON = 6;

  /**
   * Sized for the six layouts; it is filled once, in the static block below, and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.promo.R.layout.fragment_kupon_detail, LAYOUT_FRAGMENTKUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.promo.R.layout.fragment_promo_detail, LAYOUT_FRAGMENTPROMODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.promo.R.layout.fragment_promo_flashsale, LAYOUT_FRAGMENTPROMOFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.promo.R.layout.fragment_promo_kupon, LAYOUT_FRAGMENTPROMOKUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.promo.R.layout.fragment_promo_spesial, LAYOUT_FRAGMENTPROMOSPESIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.promo.R.layout.item_kupon, LAYOUT_ITEMKUPON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding is chosen by the root's tag, so a known layout whose root has no tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTKUPONDETAIL: {
          // Only the exact tag "layout/fragment_kupon_detail_0" is accepted; any other tag under
          // this layout id throws IllegalArgumentException, and the same rule holds in each case
          // below.
          if ("layout/fragment_kupon_detail_0".equals(tag)) {
            return new FragmentKuponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMODETAIL: {
          if ("layout/fragment_promo_detail_0".equals(tag)) {
            return new FragmentPromoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOFLASHSALE: {
          if ("layout/fragment_promo_flashsale_0".equals(tag)) {
            return new FragmentPromoFlashsaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_flashsale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOKUPON: {
          if ("layout/fragment_promo_kupon_0".equals(tag)) {
            return new FragmentPromoKuponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_kupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOSPESIAL: {
          if ("layout/fragment_promo_spesial_0".equals(tag)) {
            return new FragmentPromoSpesialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_spesial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKUPON: {
          if ("layout/item_kupon_0".equals(tag)) {
            return new ItemKuponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kupon is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so even a known layout whose root has a tag still returns null
      // from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so 0 means no layout of this module
    // in both cases.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built on the first call of this
    // method rather than when the mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in InnerBrLookup, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is empty, so this mapper adds no further mappers for the runtime to consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Separate ids exist for "viewModel" and "viewmodel": the coupon and promo detail bindings
     * accept only the first, the flash-sale binding only the second.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8060928, "kupon");
      sKeys.put(8060929, "viewModel");
      sKeys.put(8060930, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys must match the tag strings checked in getDataBinder; its values are the same layout
     * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_kupon_detail_0", com.zalviro.promo.R.layout.fragment_kupon_detail);
      sKeys.put("layout/fragment_promo_detail_0", com.zalviro.promo.R.layout.fragment_promo_detail);
      sKeys.put("layout/fragment_promo_flashsale_0", com.zalviro.promo.R.layout.fragment_promo_flashsale);
      sKeys.put("layout/fragment_promo_kupon_0", com.zalviro.promo.R.layout.fragment_promo_kupon);
      sKeys.put("layout/fragment_promo_spesial_0", com.zalviro.promo.R.layout.fragment_promo_spesial);
      sKeys.put("layout/item_kupon_0", com.zalviro.promo.R.layout.item_kupon);
    }
  }
}
