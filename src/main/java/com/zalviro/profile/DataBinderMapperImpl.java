/*
 * Maps this module's layout resource ids and root-view tag strings to the binding classes for
 * twenty layouts. A caller passes a layout resource id to getDataBinder. The id is turned into a
 * local number from 1 to 20 through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked
 * against the expected "layout/<name>_0" string, and the matching binding is built. getLayoutId
 * does the reverse, from tag to resource id, and convertBrIdToString turns binding-variable ids
 * into names. Every table is filled once in a static initializer and only read afterwards.
 */
package com.zalviro.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.databinding.ContentProfileSettingBindingImpl;
import com.zalviro.profile.databinding.ContentProfileSettingTopBindingImpl;
import com.zalviro.profile.databinding.DialogWithdrawalBindingImpl;
import com.zalviro.profile.databinding.FragmentDeviceDetailBindingImpl;
import com.zalviro.profile.databinding.FragmentDownlineBindingImpl;
import com.zalviro.profile.databinding.FragmentFavoriteDetailBindingImpl;
import com.zalviro.profile.databinding.FragmentListFavoriteBindingImpl;
import com.zalviro.profile.databinding.FragmentProfileBindingImpl;
import com.zalviro.profile.databinding.FragmentProfileEditShopBindingImpl;
import com.zalviro.profile.databinding.FragmentProfileSettingBindingImpl;
import com.zalviro.profile.databinding.FragmentTambahFavoriteBindingImpl;
import com.zalviro.profile.databinding.FragmentUpgradeAccount2BindingImpl;
import com.zalviro.profile.databinding.FragmentUpgradeAccountIntroBindingImpl;
import com.zalviro.profile.databinding.FragmentWebViewBindingImpl;
import com.zalviro.profile.databinding.ItemAddFavoriteBindingImpl;
import com.zalviro.profile.databinding.ItemDownlineBindingImpl;
import com.zalviro.profile.databinding.ItemFavoriteBindingImpl;
import com.zalviro.profile.databinding.ItemFeedbackBindingImpl;
import com.zalviro.profile.databinding.ItemMenuProfileBindingImpl;
import com.zalviro.profile.databinding.ItemPerangkatAktifBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here. Each constant must stay unique and match exactly one case in
   * getDataBinder.
   */
  private static final int LAYOUT_CONTENTPROFILESETTING = 1;

  private static final int LAYOUT_CONTENTPROFILESETTINGTOP = 2;

  private static final int LAYOUT_DIALOGWITHDRAWAL = 3;

  private static final int LAYOUT_FRAGMENTDEVICEDETAIL = 4;

  private static final int LAYOUT_FRAGMENTDOWNLINE = 5;

  private static final int LAYOUT_FRAGMENTFAVORITEDETAIL = 6;

  private static final int LAYOUT_FRAGMENTLISTFAVORITE = 7;

  private static final int LAYOUT_FRAGMENTPROFILE = 8;

  private static final int LAYOUT_FRAGMENTPROFILEEDITSHOP = 9;

  private static final int LAYOUT_FRAGMENTPROFILESETTING = 10;

  private static final int LAYOUT_FRAGMENTTAMBAHFAVORITE = 11;

  private static final int LAYOUT_FRAGMENTUPGRADEACCOUNT2 = 12;

  private static final int LAYOUT_FRAGMENTUPGRADEACCOUNTINTRO = 13;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 14;

  private static final int LAYOUT_ITEMADDFAVORITE = 15;

  private static final int LAYOUT_ITEMDOWNLINE = 16;

  private static final int LAYOUT_ITEMFAVORITE = 17;

  private static final int LAYOUT_ITEMFEEDBACK = 18;

  private static final int LAYOUT_ITEMMENUPROFILE = 19;

  private static final int LAYOUT_ITEMPERANGKATAKTIF = 20;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 20
   * matches the twenty entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Adding a layout takes three edits that must agree: a put here, a case with its tag literal
    // in getDataBinder, and a tag entry in InnerLayoutIdLookup. Without the put here,
    // getDataBinder returns null for that layout instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.content_profile_setting, LAYOUT_CONTENTPROFILESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.content_profile_setting_top, LAYOUT_CONTENTPROFILESETTINGTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.dialog_withdrawal, LAYOUT_DIALOGWITHDRAWAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_device_detail, LAYOUT_FRAGMENTDEVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_downline, LAYOUT_FRAGMENTDOWNLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_favorite_detail, LAYOUT_FRAGMENTFAVORITEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_list_favorite, LAYOUT_FRAGMENTLISTFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_profile_edit_shop, LAYOUT_FRAGMENTPROFILEEDITSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_profile_setting, LAYOUT_FRAGMENTPROFILESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_tambah_favorite, LAYOUT_FRAGMENTTAMBAHFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_upgrade_account2, LAYOUT_FRAGMENTUPGRADEACCOUNT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_upgrade_account_intro, LAYOUT_FRAGMENTUPGRADEACCOUNTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.item_add_favorite, LAYOUT_ITEMADDFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.item_downline, LAYOUT_ITEMDOWNLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.item_menu_profile, LAYOUT_ITEMMENUPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalviro.profile.R.layout.item_perangkat_aktif, LAYOUT_ITEMPERANGKATAKTIF);
  }

  /**
   * For a recognised layout id this either returns a new binding or throws when the tag is missing
   * or wrong. For any other id it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_profile yields 8 and leads to the LAYOUT_FRAGMENTPROFILE
    // case, while an id absent from the table yields 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test relies on the lookup's default of 0 for unknown keys, since every stored value is
    // at least 1.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id is recognised, an untagged view is treated as an error rather than a
      // miss, so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch because every value stored in INTERNAL_LAYOUT_ID_LOOKUP
      // has a case. Every case has the same shape: an exact tag match builds the binding, and
      // anything else throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTPROFILESETTING: {
          // Calling equals on the string literal means a tag of some other type simply compares
          // false and reaches the exception below, instead of failing on a cast.
          if ("layout/content_profile_setting_0".equals(tag)) {
            return new ContentProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROFILESETTINGTOP: {
          if ("layout/content_profile_setting_top_0".equals(tag)) {
            return new ContentProfileSettingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profile_setting_top is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWAL: {
          if ("layout/dialog_withdrawal_0".equals(tag)) {
            return new DialogWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEDETAIL: {
          if ("layout/fragment_device_detail_0".equals(tag)) {
            return new FragmentDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLINE: {
          if ("layout/fragment_downline_0".equals(tag)) {
            return new FragmentDownlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEDETAIL: {
          if ("layout/fragment_favorite_detail_0".equals(tag)) {
            return new FragmentFavoriteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTFAVORITE: {
          if ("layout/fragment_list_favorite_0".equals(tag)) {
            return new FragmentListFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDITSHOP: {
          if ("layout/fragment_profile_edit_shop_0".equals(tag)) {
            return new FragmentProfileEditShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESETTING: {
          if ("layout/fragment_profile_setting_0".equals(tag)) {
            return new FragmentProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAMBAHFAVORITE: {
          if ("layout/fragment_tambah_favorite_0".equals(tag)) {
            return new FragmentTambahFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tambah_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEACCOUNT2: {
          if ("layout/fragment_upgrade_account2_0".equals(tag)) {
            return new FragmentUpgradeAccount2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_account2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEACCOUNTINTRO: {
          if ("layout/fragment_upgrade_account_intro_0".equals(tag)) {
            return new FragmentUpgradeAccountIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_account_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDFAVORITE: {
          if ("layout/item_add_favorite_0".equals(tag)) {
            return new ItemAddFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLINE: {
          if ("layout/item_downline_0".equals(tag)) {
            return new ItemDownlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUPROFILE: {
          if ("layout/item_menu_profile_0".equals(tag)) {
            return new ItemMenuProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_profile is invalid. Received: " + tag);
        }
        // This is the last local id, 20. A lookup value outside 1 to 20 would match no case and
        // fall through to return null.
        case  LAYOUT_ITEMPERANGKATAKTIF: {
          if ("layout/item_perangkat_aktif_0".equals(tag)) {
            return new ItemPerangkatAktifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_perangkat_aktif is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids end here, so callers must handle a null result rather than expect an
    // exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a recognised layout, an untagged first view
      // throws. In every other case the method returns null, so none of the twenty layouts gets a
      // binding through this overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same result, 0, as a tag missing from the table, so callers see a single
    // not-found value.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_profile_0" gives R.layout.fragment_profile. The result is the
    // resource id, not the local 1 to 20 number, so it can be passed straight back to
    // getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Without it, a tag missing from the map would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id not listed in InnerBrLookup comes
    // back as null rather than a default name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is empty, so this mapper names no further mappers to consult. Each call returns a
    // new list, so callers may modify it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * The table lives in a nested static class, which the JVM initialises on its first use. That
   * means the map is built only when convertBrIdToString first runs, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 maps to "_all", and the remaining keys go up by one per name in the order listed.
      // Any new name needs a key not already used here, or it overwrites an existing entry.
      sKeys.put(0, "_all");
      sKeys.put(7667712, "data");
      sKeys.put(7667713, "feedback");
      sKeys.put(7667714, "viewModel");
      sKeys.put(7667715, "viewModelTambahFavorite");
      sKeys.put(7667716, "viewmodel_upgrade_account");
      sKeys.put(7667717, "webview");
    }
  }

  /**
   * Also a nested holder class, so this map is built on the first getLayoutId call. Its twenty
   * entries must mirror INTERNAL_LAYOUT_ID_LOOKUP and the tag literals checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is the exact tag string, including the "_0" suffix. If a key here differs from
      // the literal in the matching case, getLayoutId would resolve a tag that getDataBinder then
      // rejects with IllegalArgumentException.
      sKeys.put("layout/content_profile_setting_0", com.zalviro.profile.R.layout.content_profile_setting);
      sKeys.put("layout/content_profile_setting_top_0", com.zalviro.profile.R.layout.content_profile_setting_top);
      sKeys.put("layout/dialog_withdrawal_0", com.zalviro.profile.R.layout.dialog_withdrawal);
      sKeys.put("layout/fragment_device_detail_0", com.zalviro.profile.R.layout.fragment_device_detail);
      sKeys.put("layout/fragment_downline_0", com.zalviro.profile.R.layout.fragment_downline);
      sKeys.put("layout/fragment_favorite_detail_0", com.zalviro.profile.R.layout.fragment_favorite_detail);
      sKeys.put("layout/fragment_list_favorite_0", com.zalviro.profile.R.layout.fragment_list_favorite);
      sKeys.put("layout/fragment_profile_0", com.zalviro.profile.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_shop_0", com.zalviro.profile.R.layout.fragment_profile_edit_shop);
      sKeys.put("layout/fragment_profile_setting_0", com.zalviro.profile.R.layout.fragment_profile_setting);
      sKeys.put("layout/fragment_tambah_favorite_0", com.zalviro.profile.R.layout.fragment_tambah_favorite);
      sKeys.put("layout/fragment_upgrade_account2_0", com.zalviro.profile.R.layout.fragment_upgrade_account2);
      sKeys.put("layout/fragment_upgrade_account_intro_0", com.zalviro.profile.R.layout.fragment_upgrade_account_intro);
      sKeys.put("layout/fragment_web_view_0", com.zalviro.profile.R.layout.fragment_web_view);
      sKeys.put("layout/item_add_favorite_0", com.zalviro.profile.R.layout.item_add_favorite);
      sKeys.put("layout/item_downline_0", com.zalviro.profile.R.layout.item_downline);
      sKeys.put("layout/item_favorite_0", com.zalviro.profile.R.layout.item_favorite);
      sKeys.put("layout/item_feedback_0", com.zalviro.profile.R.layout.item_feedback);
      sKeys.put("layout/item_menu_profile_0", com.zalviro.profile.R.layout.item_menu_profile);
      sKeys.put("layout/item_perangkat_aktif_0", com.zalviro.profile.R.layout.item_perangkat_aktif);
    }
  }
}
