/*
 * Connects the history module's data-binding layouts to their binding classes. getDataBinder turns
 * a layout resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one expected for that layout and builds the matching binding.
 * getLayoutId goes the other way, from a tag to the layout id, and convertBrIdToString names a
 * binding variable id. The two nested static classes hold those reverse tables, and their tables
 * are filled only when first used.
 */
package com.zalviro.history;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.history.databinding.FragmentDepositBindingImpl;
import com.zalviro.history.databinding.FragmentDetailHistoryBindingImpl;
import com.zalviro.history.databinding.FragmentDetailHistoryDepositBindingImpl;
import com.zalviro.history.databinding.FragmentMainHistoryBindingImpl;
import com.zalviro.history.databinding.FragmentProductBindingImpl;
import com.zalviro.history.databinding.PaymentSlipFragmentBindingImpl;
import com.zalviro.history.databinding.ViewDetailHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. A 0
   * therefore means a layout outside this module.
   */
  private static final int LAYOUT_FRAGMENTDEPOSIT = 1;

  private static final int LAYOUT_FRAGMENTDETAILHISTORY = 2;

  private static final int LAYOUT_FRAGMENTDETAILHISTORYDEPOSIT = 3;

  private static final int LAYOUT_FRAGMENTMAINHISTORY = 4;

  private static final int LAYOUT_FRAGMENTPRODUCT = 5;

  private static final int LAYOUT_PAYMENTSLIPFRAGMENT = 6;

  private static final int LAYOUT_VIEWDETAILHISTORY = 7;

  /**
   * Filled once in the static block below. Keys are layout resource ids, and values are the local
   * numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.history.R.layout.fragment_deposit, LAYOUT_FRAGMENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.history.R.layout.fragment_detail_history, LAYOUT_FRAGMENTDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.history.R.layout.fragment_detail_history_deposit, LAYOUT_FRAGMENTDETAILHISTORYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.history.R.layout.fragment_main_history, LAYOUT_FRAGMENTMAINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.history.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.history.R.layout.payment_slip_fragment, LAYOUT_PAYMENTSLIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.history.R.layout.view_detail_history, LAYOUT_VIEWDETAILHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: fragment_product's resource id gives 5, and the view is accepted only when its tag
    // is exactly "layout/fragment_product_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout the view was inflated from. A missing tag throws
      // RuntimeException, and a tag from another layout throws IllegalArgumentException in the
      // matching case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only for its own tag, so a mismatched tag fails loudly
      // instead of binding the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDEPOSIT: {
          if ("layout/fragment_deposit_0".equals(tag)) {
            return new FragmentDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILHISTORY: {
          if ("layout/fragment_detail_history_0".equals(tag)) {
            return new FragmentDetailHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILHISTORYDEPOSIT: {
          if ("layout/fragment_detail_history_deposit_0".equals(tag)) {
            return new FragmentDetailHistoryDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_history_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHISTORY: {
          if ("layout/fragment_main_history_0".equals(tag)) {
            return new FragmentMainHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSLIPFRAGMENT: {
          if ("layout/payment_slip_fragment_0".equals(tag)) {
            return new PaymentSlipFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_slip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILHISTORY: {
          if ("layout/view_detail_history_0".equals(tag)) {
            return new ViewDetailHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Only the first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. The result is a layout resource id, not one of the local
    // numbers above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no name here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list, so this mapper names no other mappers to consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Binding variable names by id. Names are case-sensitive, so viewmodelDetail and viewmodeldetail
   * are two separate variables.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all", the id data binding uses for a change to every variable.
      sKeys.put(0, "_all");
      sKeys.put(7995393, "detailHistory");
      sKeys.put(7995394, "mainHistory");
      sKeys.put(7995395, "viewmodelDetail");
      sKeys.put(7995396, "viewmodelDetailDeposit");
      sKeys.put(7995397, "viewmodelHistoryDeposit");
      sKeys.put(7995398, "viewmodelHistoryProduct");
      sKeys.put(7995399, "viewmodelPaymentSlip");
      sKeys.put(7995400, "viewmodeldetail");
    }
  }

  /**
   * Layout ids by view tag, the reverse of the tag check in getDataBinder, sized for the seven
   * layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_deposit_0", com.zalviro.history.R.layout.fragment_deposit);
      sKeys.put("layout/fragment_detail_history_0", com.zalviro.history.R.layout.fragment_detail_history);
      sKeys.put("layout/fragment_detail_history_deposit_0", com.zalviro.history.R.layout.fragment_detail_history_deposit);
      sKeys.put("layout/fragment_main_history_0", com.zalviro.history.R.layout.fragment_main_history);
      sKeys.put("layout/fragment_product_0", com.zalviro.history.R.layout.fragment_product);
      sKeys.put("layout/payment_slip_fragment_0", com.zalviro.history.R.layout.payment_slip_fragment);
      sKeys.put("layout/view_detail_history_0", com.zalviro.history.R.layout.view_detail_history);
    }
  }
}
