/*
 * Resolves this module's layout resource ids and root tags to the matching binding classes, and
 * maps variable ids back to names. getDataBinder first turns the layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag before constructing the
 * binding. getLayoutId does the reverse lookup from a tag string to a layout id. The two nested
 * holder classes are loaded on first use, so their tables are built only when getLayoutId or
 * convertBrIdToString is first called.
 */
package com.zalviro.notifikasi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.notifikasi.databinding.FragmentNotifBindingImpl;
import com.zalviro.notifikasi.databinding.FragmentNotifAktifitasBindingImpl;
import com.zalviro.notifikasi.databinding.FragmentNotifAktifitasDetailBindingImpl;
import com.zalviro.notifikasi.databinding.FragmentNotifInfoBindingImpl;
import com.zalviro.notifikasi.databinding.FragmentNotifInfoDetailBindingImpl;
import com.zalviro.notifikasi.databinding.ItemAktifitasBindingImpl;
import com.zalviro.notifikasi.databinding.ItemInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The notification module's layouts and their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup returns 0 for an unknown layout, and 0 is how
   * getDataBinder recognises a layout that is not in this module.
   */
  private static final int LAYOUT_FRAGMENTNOTIF = 1;

  private static final int LAYOUT_FRAGMENTNOTIFAKTIFITAS = 2;

  private static final int LAYOUT_FRAGMENTNOTIFAKTIFITASDETAIL = 3;

  private static final int LAYOUT_FRAGMENTNOTIFINFO = 4;

  private static final int LAYOUT_FRAGMENTNOTIFINFODETAIL = 5;

  private static final int LAYOUT_ITEMAKTIFITAS = 6;

  private static final int LAYOUT_ITEMINFO = 7;

  /**
   * Keyed by R.layout id. Every layout here needs an entry, or getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.notifikasi.R.layout.fragment_notif, LAYOUT_FRAGMENTNOTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.notifikasi.R.layout.fragment_notif_aktifitas, LAYOUT_FRAGMENTNOTIFAKTIFITAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.notifikasi.R.layout.fragment_notif_aktifitas_detail, LAYOUT_FRAGMENTNOTIFAKTIFITASDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.notifikasi.R.layout.fragment_notif_info, LAYOUT_FRAGMENTNOTIFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.notifikasi.R.layout.fragment_notif_info_detail, LAYOUT_FRAGMENTNOTIFINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.notifikasi.R.layout.item_aktifitas, LAYOUT_ITEMAKTIFITAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.notifikasi.R.layout.item_info, LAYOUT_ITEMINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_info gives 7. A layout id from another module is absent and gives 0,
    // so the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout here must carry a tag on its root; a missing tag fails hard instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNOTIF: {
          // The tag must be "layout/<name>_0". A root with any other tag, such as one from a
          // different layout, throws IllegalArgumentException.
          if ("layout/fragment_notif_0".equals(tag)) {
            return new FragmentNotifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notif is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFAKTIFITAS: {
          if ("layout/fragment_notif_aktifitas_0".equals(tag)) {
            return new FragmentNotifAktifitasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notif_aktifitas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFAKTIFITASDETAIL: {
          if ("layout/fragment_notif_aktifitas_detail_0".equals(tag)) {
            return new FragmentNotifAktifitasDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notif_aktifitas_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFINFO: {
          if ("layout/fragment_notif_info_0".equals(tag)) {
            return new FragmentNotifInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notif_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFINFODETAIL: {
          if ("layout/fragment_notif_info_detail_0".equals(tag)) {
            return new FragmentNotifInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notif_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAKTIFITAS: {
          if ("layout/item_aktifitas_0".equals(tag)) {
            return new ItemAktifitasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aktifitas is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFO: {
          if ("layout/item_info_0".equals(tag)) {
            return new ItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null before any lookup; index 0 is read only after this check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for unknown tags, which becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This mapper names no other mappers to consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Variable id to name. The id for viewModel matches the one the notification bindings accept in
   * setVariable.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7733248, "info");
      sKeys.put(7733249, "viewModel");
      sKeys.put(7733250, "notif");
    }
  }

  /**
   * Reverse of the layout table, keyed by root tag. It must list the same seven layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP for the two directions to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_notif_0", com.zalviro.notifikasi.R.layout.fragment_notif);
      sKeys.put("layout/fragment_notif_aktifitas_0", com.zalviro.notifikasi.R.layout.fragment_notif_aktifitas);
      sKeys.put("layout/fragment_notif_aktifitas_detail_0", com.zalviro.notifikasi.R.layout.fragment_notif_aktifitas_detail);
      sKeys.put("layout/fragment_notif_info_0", com.zalviro.notifikasi.R.layout.fragment_notif_info);
      sKeys.put("layout/fragment_notif_info_detail_0", com.zalviro.notifikasi.R.layout.fragment_notif_info_detail);
      sKeys.put("layout/item_aktifitas_0", com.zalviro.notifikasi.R.layout.item_aktifitas);
      sKeys.put("layout/item_info_0", com.zalviro.notifikasi.R.layout.item_info);
    }
  }
}
