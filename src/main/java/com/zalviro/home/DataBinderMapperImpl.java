/*
 * Maps this module's data-binding layouts to their binding classes and back.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small local code. getDataBinder
 * switches on that code and checks the root view's tag before building the matching binding.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString names
 * variable ids through InnerBrLookup. The lookup table, the switch and InnerLayoutIdLookup must
 * list the same nine layouts; a layout missing from INTERNAL_LAYOUT_ID_LOOKUP is answered with
 * null rather than an error.
 */
package com.zalviro.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.home.databinding.FragmentHomeBindingImpl;
import com.zalviro.home.databinding.FragmentHomeNewBindingImpl;
import com.zalviro.home.databinding.FragmentMainMenuNewBindingImpl;
import com.zalviro.home.databinding.FragmentMenuUtamaNavigationBindingImpl;
import com.zalviro.home.databinding.ItemCardBindingImpl;
import com.zalviro.home.databinding.ItemFlashsaleFavoriteCardBindingImpl;
import com.zalviro.home.databinding.ItemFlashsaleHomeBindingImpl;
import com.zalviro.home.databinding.ItemHomePromoHomeBindingImpl;
import com.zalviro.home.databinding.ViewToolbarHomeNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_FRAGMENTHOMENEW = 2;

  private static final int LAYOUT_FRAGMENTMAINMENUNEW = 3;

  private static final int LAYOUT_FRAGMENTMENUUTAMANAVIGATION = 4;

  private static final int LAYOUT_ITEMCARD = 5;

  private static final int LAYOUT_ITEMFLASHSALEFAVORITECARD = 6;

  private static final int LAYOUT_ITEMFLASHSALEHOME = 7;

  private static final int LAYOUT_ITEMHOMEPROMOHOME = 8;

  private static final int LAYOUT_VIEWTOOLBARHOMENEW = 9;

  /**
   * Capacity 9 matches the nine puts below; it is only an initial size, so more entries still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu_new, LAYOUT_FRAGMENTMAINMENUNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_utama_navigation, LAYOUT_FRAGMENTMENUUTAMANAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flashsale_favorite_card, LAYOUT_ITEMFLASHSALEFAVORITECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flashsale_home, LAYOUT_ITEMFLASHSALEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_promo_home, LAYOUT_ITEMHOMEPROMOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_home_new, LAYOUT_VIEWTOOLBARHOMENEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_card yields 5, while R.layout.item_ads, which is never put in the
    // table, yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOME: {
          // Only the exact _0 tag is accepted, so a tag such as "layout/fragment_home_1", or any
          // tag that is not an equal String, reaches the throw below.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMENUNEW: {
          if ("layout/fragment_main_menu_new_0".equals(tag)) {
            return new FragmentMainMenuNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_menu_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUUTAMANAVIGATION: {
          if ("layout/fragment_menu_utama_navigation_0".equals(tag)) {
            return new FragmentMenuUtamaNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_utama_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLASHSALEFAVORITECARD: {
          if ("layout/item_flashsale_favorite_card_0".equals(tag)) {
            return new ItemFlashsaleFavoriteCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flashsale_favorite_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLASHSALEHOME: {
          if ("layout/item_flashsale_home_0".equals(tag)) {
            return new ItemFlashsaleHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flashsale_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROMOHOME: {
          if ("layout/item_home_promo_home_0".equals(tag)) {
            return new ItemHomePromoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_promo_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARHOMENEW: {
          if ("layout/view_toolbar_home_new_0".equals(tag)) {
            return new ViewToolbarHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_home_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case from 1
    // to 9 either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_card_0" gives R.layout.item_card, while "layout/item_ads_0" is not
    // a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an unknown id; 0 gives "_all" and 7929856 gives "balance".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list: this mapper names no other mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * The reverse of BR: each key is a BR constant's value and its value is that constant's name, so
   * these entries must stay in step with BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7929856, "balance");
      sKeys.put(7929857, "flashsale");
      sKeys.put(7929858, "promo");
      sKeys.put(7929859, "viewModel");
      sKeys.put(7929860, "viewModelNew");
      sKeys.put(7929861, "viewmodel");
      sKeys.put(7929862, "viewmodel_menu_utama");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against; if the two disagree, getLayoutId
   * and getDataBinder give different answers for a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_main_menu_new_0", R.layout.fragment_main_menu_new);
      sKeys.put("layout/fragment_menu_utama_navigation_0", R.layout.fragment_menu_utama_navigation);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_flashsale_favorite_card_0", R.layout.item_flashsale_favorite_card);
      sKeys.put("layout/item_flashsale_home_0", R.layout.item_flashsale_home);
      sKeys.put("layout/item_home_promo_home_0", R.layout.item_home_promo_home);
      sKeys.put("layout/view_toolbar_home_new_0", R.layout.view_toolbar_home_new);
    }
  }
}
