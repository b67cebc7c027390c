/*
 * Holds the integer ids that the data-binding system uses for layout variables and bindable
 * properties: _all is 0, and the named ids run consecutively from 7274496 to 7274517.
 * DataBinderMapperImpl's private InnerBrLookup maps each of these numbers back to its name, so a
 * value changed here must be changed there too, or convertBrIdToString would stop returning the
 * matching name.
 */
package com.zalviro.transaction;

public class BR {
  public static final int _all = 0;

  public static final int itemTransaction = 7274496;

  public static final int viemodel_telp_sms = 7274497;

  public static final int viewModel = 7274498;

  public static final int viewmodel = 7274499;

  public static final int viewmodel_coupon = 7274500;

  public static final int viewmodel_digitalmoney = 7274501;

  public static final int viewmodel_favorite = 7274502;

  public static final int viewmodel_gas_bumi = 7274503;

  public static final int viewmodel_isiulang = 7274504;

  public static final int viewmodel_listrik_pln = 7274505;

  public static final int viewmodel_masa_aktif = 7274506;

  public static final int viewmodel_packet_data = 7274507;

  public static final int viewmodel_paket_tv = 7274508;

  public static final int viewmodel_pdam = 7274509;

  public static final int viewmodel_pulsa = 7274510;

  public static final int viewmodel_token_listrik = 7274511;

  public static final int viewmodel_token_pertagas = 7274512;

  public static final int viewmodel_transaction = 7274513;

  public static final int viewmodel_tvkabel = 7274514;

  public static final int viewmodel_vouchergame = 7274515;

  public static final int viewmodel_vouchermakan = 7274516;

  public static final int viewmodel_wifi_id = 7274517;
}
