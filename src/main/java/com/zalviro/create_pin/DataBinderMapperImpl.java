/*
 * Lets the data binding runtime find this module's two bindings. getDataBinder turns a platform
 * layout id into a local constant, checks the root's tag, and builds the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to a layout id. convertBrIdToString names a BR
 * id.
 */
package com.zalviro.create_pin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.create_pin.databinding.FragmentConfirmasiPinBindingImpl;
import com.zalviro.create_pin.databinding.FragmentCreatePinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCONFIRMASIPIN = 1;

  private static final int LAYOUT_FRAGMENTCREATEPIN = 2;

  /**
   * An unlisted layout id comes back as 0 from SparseIntArray.get, which the test below treats as
   * not this module's layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmasi_pin, LAYOUT_FRAGMENTCONFIRMASIPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pin, LAYOUT_FRAGMENTCREATEPIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a binding layout carries a tag naming its layout. Without a tag, the view was
      // not inflated through data binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONFIRMASIPIN: {
          // Only the exact tag string is accepted; any other tag for this layout throws.
          if ("layout/fragment_confirmasi_pin_0".equals(tag)) {
            return new FragmentConfirmasiPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmasi_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPIN: {
          if ("layout/fragment_create_pin_0".equals(tag)) {
            return new FragmentCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_pin is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the runtime that this mapper does not know the layout, so it can try another
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper never builds a binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No other module's mapper is pulled in.
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * The tables live in nested classes, so each one is built only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewmodel_confirmasipin, "viewmodel_confirmasipin");
      sKeys.put(BR.viewmodel_createpin, "viewmodel_createpin");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_confirmasi_pin_0", R.layout.fragment_confirmasi_pin);
      sKeys.put("layout/fragment_create_pin_0", R.layout.fragment_create_pin);
    }
  }
}
