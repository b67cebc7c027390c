/*
 * Turns layout resource ids and root-view tags into the generated binding classes for this
 * package's twenty-five layouts. A layout id is first mapped to a small private number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number and checks the root view's
 * tag before building the matching BindingImpl. getLayoutId works the other way, from tag string
 * to layout id, and convertBrIdToString turns a BR id into its name through InnerBrLookup. The
 * static tables are filled in static initializers when their class is first loaded, and
 * collectDependencies names no further mappers.
 */
package com.zalviro.transaction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.transaction.databinding.FragmentCouponBindingImpl;
import com.zalviro.transaction.databinding.FragmentDigitalMoneyBindingImpl;
import com.zalviro.transaction.databinding.FragmentFavoriteBindingImpl;
import com.zalviro.transaction.databinding.FragmentGasBumiBindingImpl;
import com.zalviro.transaction.databinding.FragmentIsiUlangBindingImpl;
import com.zalviro.transaction.databinding.FragmentListrikPlnBindingImpl;
import com.zalviro.transaction.databinding.FragmentMasaAktifBindingImpl;
import com.zalviro.transaction.databinding.FragmentPacketDataBindingImpl;
import com.zalviro.transaction.databinding.FragmentPaketTvBindingImpl;
import com.zalviro.transaction.databinding.FragmentPascabayarGasPgnBindingImpl;
import com.zalviro.transaction.databinding.FragmentPascabayarPulsaBindingImpl;
import com.zalviro.transaction.databinding.FragmentPdamBindingImpl;
import com.zalviro.transaction.databinding.FragmentPulsaBindingImpl;
import com.zalviro.transaction.databinding.FragmentTelpSmsBindingImpl;
import com.zalviro.transaction.databinding.FragmentTokenListrikBindingImpl;
import com.zalviro.transaction.databinding.FragmentTokenPertagasBindingImpl;
import com.zalviro.transaction.databinding.FragmentTransactionBindingImpl;
import com.zalviro.transaction.databinding.FragmentTvkabelBindingImpl;
import com.zalviro.transaction.databinding.FragmentVoucherGameBindingImpl;
import com.zalviro.transaction.databinding.FragmentVoucherMakanBindingImpl;
import com.zalviro.transaction.databinding.FragmentWifiIdBindingImpl;
import com.zalviro.transaction.databinding.ItemPacketDataBindingImpl;
import com.zalviro.transaction.databinding.ItemTelpSmsBindingImpl;
import com.zalviro.transaction.databinding.ItemTransactionGridBindingImpl;
import com.zalviro.transaction.databinding.ItemTransactionGridZonaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants run from 1 to 25 and serve only as switch labels. 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_FRAGMENTCOUPON = 1;

  private static final int LAYOUT_FRAGMENTDIGITALMONEY = 2;

  private static final int LAYOUT_FRAGMENTFAVORITE = 3;

  private static final int LAYOUT_FRAGMENTGASBUMI = 4;

  private static final int LAYOUT_FRAGMENTISIULANG = 5;

  private static final int LAYOUT_FRAGMENTLISTRIKPLN = 6;

  private static final int LAYOUT_FRAGMENTMASAAKTIF = 7;

  private static final int LAYOUT_FRAGMENTPACKETDATA = 8;

  private static final int LAYOUT_FRAGMENTPAKETTV = 9;

  private static final int LAYOUT_FRAGMENTPASCABAYARGASPGN = 10;

  private static final int LAYOUT_FRAGMENTPASCABAYARPULSA = 11;

  private static final int LAYOUT_FRAGMENTPDAM = 12;

  private static final int LAYOUT_FRAGMENTPULSA = 13;

  private static final int LAYOUT_FRAGMENTTELPSMS = 14;

  private static final int LAYOUT_FRAGMENTTOKENLISTRIK = 15;

  private static final int LAYOUT_FRAGMENTTOKENPERTAGAS = 16;

  private static final int LAYOUT_FRAGMENTTRANSACTION = 17;

  private static final int LAYOUT_FRAGMENTTVKABEL = 18;

  private static final int LAYOUT_FRAGMENTVOUCHERGAME = 19;

  private static final int LAYOUT_FRAGMENTVOUCHERMAKAN = 20;

  private static final int LAYOUT_FRAGMENTWIFIID = 21;

  private static final int LAYOUT_ITEMPACKETDATA = 22;

  private static final int LAYOUT_ITEMTELPSMS = 23;

  private static final int LAYOUT_ITEMTRANSACTIONGRID = 24;

  /**
   * A new layout needs four things: a new positive constant here, a put in the static block below,
   * a case in getDataBinder and an entry in InnerLayoutIdLookup. Without the case, a known id
   * falls out of the switch and the method returns null.
   */
  private static final int LAYOUT_ITEMTRANSACTIONGRIDZONA = 25;

  /**
   * Keyed by this package's R.layout ids. The 25 passed to the constructor is only the initial
   * capacity, which equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // The puts run once, during class initialisation, so the table is complete before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_money, LAYOUT_FRAGMENTDIGITALMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gas_bumi, LAYOUT_FRAGMENTGASBUMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_isi_ulang, LAYOUT_FRAGMENTISIULANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listrik_pln, LAYOUT_FRAGMENTLISTRIKPLN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masa_aktif, LAYOUT_FRAGMENTMASAAKTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_packet_data, LAYOUT_FRAGMENTPACKETDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paket_tv, LAYOUT_FRAGMENTPAKETTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pascabayar_gas_pgn, LAYOUT_FRAGMENTPASCABAYARGASPGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pascabayar_pulsa, LAYOUT_FRAGMENTPASCABAYARPULSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdam, LAYOUT_FRAGMENTPDAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pulsa, LAYOUT_FRAGMENTPULSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telp_sms, LAYOUT_FRAGMENTTELPSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token_listrik, LAYOUT_FRAGMENTTOKENLISTRIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token_pertagas, LAYOUT_FRAGMENTTOKENPERTAGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tvkabel, LAYOUT_FRAGMENTTVKABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_game, LAYOUT_FRAGMENTVOUCHERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_makan, LAYOUT_FRAGMENTVOUCHERMAKAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_id, LAYOUT_FRAGMENTWIFIID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_packet_data, LAYOUT_ITEMPACKETDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telp_sms, LAYOUT_ITEMTELPSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_grid, LAYOUT_ITEMTRANSACTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_grid_zona, LAYOUT_ITEMTRANSACTIONGRIDZONA);
  }

  /**
   * Example: R.layout.fragment_pdam looks up to 12. The LAYOUT_FRAGMENTPDAM case then requires the
   * tag to equal "layout/fragment_pdam_0" and returns a FragmentPdamBindingImpl over that view. A
   * layout id that is not in the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id from outside this table
    // yields 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper. A known layout whose root
      // view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its one expected tag string with the view's tag. equals is called on
      // the literal, so a tag that is not a String fails the comparison and reaches the throw
      // instead of raising a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          // A mismatch throws rather than returning null, and the message carries both the layout
          // name and the tag actually received.
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALMONEY: {
          if ("layout/fragment_digital_money_0".equals(tag)) {
            return new FragmentDigitalMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGASBUMI: {
          if ("layout/fragment_gas_bumi_0".equals(tag)) {
            return new FragmentGasBumiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gas_bumi is invalid. Received: " + tag);
        }
        // The remaining cases repeat the same pattern: one expected tag, one binding class, and
        // otherwise an IllegalArgumentException that names the layout.
        case  LAYOUT_FRAGMENTISIULANG: {
          if ("layout/fragment_isi_ulang_0".equals(tag)) {
            return new FragmentIsiUlangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_isi_ulang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTRIKPLN: {
          if ("layout/fragment_listrik_pln_0".equals(tag)) {
            return new FragmentListrikPlnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listrik_pln is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASAAKTIF: {
          if ("layout/fragment_masa_aktif_0".equals(tag)) {
            return new FragmentMasaAktifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_masa_aktif is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKETDATA: {
          if ("layout/fragment_packet_data_0".equals(tag)) {
            return new FragmentPacketDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_packet_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAKETTV: {
          if ("layout/fragment_paket_tv_0".equals(tag)) {
            return new FragmentPaketTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paket_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASCABAYARGASPGN: {
          if ("layout/fragment_pascabayar_gas_pgn_0".equals(tag)) {
            return new FragmentPascabayarGasPgnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pascabayar_gas_pgn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASCABAYARPULSA: {
          if ("layout/fragment_pascabayar_pulsa_0".equals(tag)) {
            return new FragmentPascabayarPulsaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pascabayar_pulsa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDAM: {
          if ("layout/fragment_pdam_0".equals(tag)) {
            return new FragmentPdamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPULSA: {
          if ("layout/fragment_pulsa_0".equals(tag)) {
            return new FragmentPulsaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pulsa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELPSMS: {
          if ("layout/fragment_telp_sms_0".equals(tag)) {
            return new FragmentTelpSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telp_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOKENLISTRIK: {
          if ("layout/fragment_token_listrik_0".equals(tag)) {
            return new FragmentTokenListrikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token_listrik is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOKENPERTAGAS: {
          if ("layout/fragment_token_pertagas_0".equals(tag)) {
            return new FragmentTokenPertagasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token_pertagas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTION: {
          if ("layout/fragment_transaction_0".equals(tag)) {
            return new FragmentTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVKABEL: {
          if ("layout/fragment_tvkabel_0".equals(tag)) {
            return new FragmentTvkabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tvkabel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERGAME: {
          if ("layout/fragment_voucher_game_0".equals(tag)) {
            return new FragmentVoucherGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERMAKAN: {
          if ("layout/fragment_voucher_makan_0".equals(tag)) {
            return new FragmentVoucherMakanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_makan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFIID: {
          if ("layout/fragment_wifi_id_0".equals(tag)) {
            return new FragmentWifiIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_id is invalid. Received: " + tag);
        }
        // The item_ layouts go through exactly the same tag check as the fragment_ layouts.
        case  LAYOUT_ITEMPACKETDATA: {
          if ("layout/item_packet_data_0".equals(tag)) {
            return new ItemPacketDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_packet_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTELPSMS: {
          if ("layout/item_telp_sms_0".equals(tag)) {
            return new ItemTelpSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_telp_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONGRID: {
          if ("layout/item_transaction_grid_0".equals(tag)) {
            return new ItemTransactionGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_grid is invalid. Received: " + tag);
        }
        // There is no default branch, so a localized id that had no case here would leave the
        // switch and return null.
        case  LAYOUT_ITEMTRANSACTIONGRIDZONA: {
          if ("layout/item_transaction_grid_zona_0".equals(tag)) {
            return new ItemTransactionGridZonaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_grid_zona is invalid. Received: " + tag);
        }
      }
    }
    // With a case present for each of the 25 localized ids, this line is reached only for a layout
    // id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first view throws, as in the single-view method. In
    // every other case the method returns null.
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
    // A null tag and an unknown tag both yield 0. For example, "layout/fragment_pdam_0" yields the
    // fragment_pdam id stored in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal =  InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id not in InnerBrLookup comes back as
    // null. For example, 7274509 returns "viewmodel_pdam".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new empty list is built on each call, so this mapper never forwards a lookup it cannot
    // answer to any other mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it.
   * Its entries repeat every constant in BR with the same numbers.
   */
  private static class InnerBrLookup {
    /**
     * 23 is the initial capacity and equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Key 0 maps to "_all", matching BR._all.
      sKeys.put(0, "_all");
      sKeys.put(7274496, "itemTransaction");
      sKeys.put(7274497, "viemodel_telp_sms");
      sKeys.put(7274498, "viewModel");
      sKeys.put(7274499, "viewmodel");
      sKeys.put(7274500, "viewmodel_coupon");
      sKeys.put(7274501, "viewmodel_digitalmoney");
      sKeys.put(7274502, "viewmodel_favorite");
      sKeys.put(7274503, "viewmodel_gas_bumi");
      sKeys.put(7274504, "viewmodel_isiulang");
      sKeys.put(7274505, "viewmodel_listrik_pln");
      sKeys.put(7274506, "viewmodel_masa_aktif");
      sKeys.put(7274507, "viewmodel_packet_data");
      sKeys.put(7274508, "viewmodel_paket_tv");
      sKeys.put(7274509, "viewmodel_pdam");
      sKeys.put(7274510, "viewmodel_pulsa");
      sKeys.put(7274511, "viewmodel_token_listrik");
      sKeys.put(7274512, "viewmodel_token_pertagas");
      sKeys.put(7274513, "viewmodel_transaction");
      sKeys.put(7274514, "viewmodel_tvkabel");
      sKeys.put(7274515, "viewmodel_vouchergame");
      sKeys.put(7274516, "viewmodel_vouchermakan");
      sKeys.put(7274517, "viewmodel_wifi_id");
    }
  }

  /**
   * Maps tag strings back to layout ids, used by getLayoutId. The values are read from
   * com.zalviro.status_transaction.R, not this package's R, so those ids must be equal to the ones
   * used in INTERNAL_LAYOUT_ID_LOOKUP for a lookup to round-trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so the two places
     * must change together. 25 is the initial capacity for the 25 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Filled when getLayoutId first reads sKeys. HashMap.get returns null for any other string,
      // and getLayoutId turns that null into 0.
      sKeys.put("layout/fragment_coupon_0", com.zalviro.status_transaction.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_digital_money_0", com.zalviro.status_transaction.R.layout.fragment_digital_money);
      sKeys.put("layout/fragment_favorite_0", com.zalviro.status_transaction.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_gas_bumi_0", com.zalviro.status_transaction.R.layout.fragment_gas_bumi);
      sKeys.put("layout/fragment_isi_ulang_0", com.zalviro.status_transaction.R.layout.fragment_isi_ulang);
      sKeys.put("layout/fragment_listrik_pln_0", com.zalviro.status_transaction.R.layout.fragment_listrik_pln);
      sKeys.put("layout/fragment_masa_aktif_0", com.zalviro.status_transaction.R.layout.fragment_masa_aktif);
      sKeys.put("layout/fragment_packet_data_0", com.zalviro.status_transaction.R.layout.fragment_packet_data);
      sKeys.put("layout/fragment_paket_tv_0", com.zalviro.status_transaction.R.layout.fragment_paket_tv);
      sKeys.put("layout/fragment_pascabayar_gas_pgn_0", com.zalviro.status_transaction.R.layout.fragment_pascabayar_gas_pgn);
      sKeys.put("layout/fragment_pascabayar_pulsa_0", com.zalviro.status_transaction.R.layout.fragment_pascabayar_pulsa);
      sKeys.put("layout/fragment_pdam_0", com.zalviro.status_transaction.R.layout.fragment_pdam);
      sKeys.put("layout/fragment_pulsa_0", com.zalviro.status_transaction.R.layout.fragment_pulsa);
      sKeys.put("layout/fragment_telp_sms_0", com.zalviro.status_transaction.R.layout.fragment_telp_sms);
      sKeys.put("layout/fragment_token_listrik_0", com.zalviro.status_transaction.R.layout.fragment_token_listrik);
      sKeys.put("layout/fragment_token_pertagas_0", com.zalviro.status_transaction.R.layout.fragment_token_pertagas);
      sKeys.put("layout/fragment_transaction_0", com.zalviro.status_transaction.R.layout.fragment_transaction);
      sKeys.put("layout/fragment_tvkabel_0", com.zalviro.status_transaction.R.layout.fragment_tvkabel);
      sKeys.put("layout/fragment_voucher_game_0", com.zalviro.status_transaction.R.layout.fragment_voucher_game);
      sKeys.put("layout/fragment_voucher_makan_0", com.zalviro.status_transaction.R.layout.fragment_voucher_makan);
      sKeys.put("layout/fragment_wifi_id_0", com.zalviro.status_transaction.R.layout.fragment_wifi_id);
      sKeys.put("layout/item_packet_data_0", com.zalviro.status_transaction.R.layout.item_packet_data);
      sKeys.put("layout/item_telp_sms_0", com.zalviro.status_transaction.R.layout.item_telp_sms);
      sKeys.put("layout/item_transaction_grid_0", com.zalviro.status_transaction.R.layout.item_transaction_grid);
      sKeys.put("layout/item_transaction_grid_zona_0", com.zalviro.status_transaction.R.layout.item_transaction_grid_zona);
    }
  }
}
