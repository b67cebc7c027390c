package com.zalviro.bantuan;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int custom_arrow_down=0x7e010000;

    public static final int ic_tilt_akun=0x7e010001;

    public static final int ic_tilt_login=0x7e010002;

    public static final int ic_tilt_promo=0x7e010003;

    public static final int ic_tilt_saldo=0x7e010004;

    public static final int img_bs_top_bantuan=0x7e010005;

    private drawable() {
    }
  }

  public static final class id {
    public static final int button_cek=0x7e020000;

    public static final int cardview_panduan=0x7e020001;

    public static final int cardview_promo_kupon=0x7e020002;

    public static final int edittext_jenis_produk=0x7e020003;

    public static final int edittext_kategori_produk=0x7e020004;

    public static final int edittext_operator=0x7e020005;

    public static final int imagebutton_ripple_1=0x7e020006;

    public static final int imagebutton_ripple_2=0x7e020007;

    public static final int imagebutton_ripple_3=0x7e020008;

    public static final int imageview_bantuan=0x7e020009;

    public static final int imageview_bantuan_chat=0x7e02000a;

    public static final int imageview_bantuan_chat_arrow=0x7e02000b;

    public static final int imageview_bantuan_harga=0x7e02000c;

    public static final int imageview_bantuan_harga_arrow=0x7e02000d;

    public static final int imageview_bantuan_panduan=0x7e02000e;

    public static final int imageview_bantuan_panduan_arrow=0x7e02000f;

    public static final int img_back=0x7e020010;

    public static final int layout_content=0x7e020011;

    public static final int recycler=0x7e020012;

    public static final int recycler_panduan_lainnya=0x7e020013;

    public static final int recycler_panduan_utama=0x7e020014;

    public static final int shimmer_layout=0x7e020015;

    public static final int textview_bantuan_chat=0x7e020016;

    public static final int textview_bantuan_chat_title=0x7e020017;

    public static final int textview_bantuan_desc=0x7e020018;

    public static final int textview_bantuan_harga_desc=0x7e020019;

    public static final int textview_bantuan_harga_title=0x7e02001a;

    public static final int textview_bantuan_panduan_desc=0x7e02001b;

    public static final int textview_bantuan_panduan_title=0x7e02001c;

    public static final int textview_bantuan_title=0x7e02001d;

    public static final int textview_harga_produk=0x7e02001e;

    public static final int textview_harga_produk_desc=0x7e02001f;

    public static final int textview_header_desc=0x7e020020;

    public static final int textview_header_title=0x7e020021;

    public static final int textview_jenis_produk_title=0x7e020022;

    public static final int textview_kategori_produk_title=0x7e020023;

    public static final int textview_operator_title=0x7e020024;

    public static final int textview_panduan_desc=0x7e020025;

    public static final int textview_panduan_harga=0x7e020026;

    public static final int textview_panduan_nama=0x7e020027;

    public static final int textview_panduan_title=0x7e020028;

    public static final int textview_penggunaan=0x7e020029;

    public static final int textview_penggunaan_desc=0x7e02002a;

    public static final int textview_utama=0x7e02002b;

    public static final int textview_utama_desc=0x7e02002c;

    public static final int toolbar=0x7e02002d;

    public static final int view_background_promo=0x7e02002e;

    public static final int view_bantuan_divider_chat=0x7e02002f;

    public static final int view_bantuan_divider_panduan=0x7e020030;

    public static final int view_divider=0x7e020031;

    private id() {
    }
  }

  public static final class layout {
    public static final int content_bantuan=0x7e030000;

    public static final int fragment_bantuan=0x7e030001;

    public static final int fragment_harga_produk_input=0x7e030002;

    public static final int fragment_list_panduan=0x7e030003;

    public static final int fragment_produk_result=0x7e030004;

    public static final int item_panduan_bottom=0x7e030005;

    public static final int item_panduan_produk_header=0x7e030006;

    public static final int item_panduan_produk_row=0x7e030007;

    public static final int item_panduan_top=0x7e030008;

    public static final int shimmer_item_panduan_produk_row=0x7e030009;

    public static final int shimmer_produk_result=0x7e03000a;

    private layout() {
    }
  }

  public static final class string {
    public static final int bantuan=0x7e040000;

    public static final int bantuan_desc=0x7e040001;

    public static final int chat_kami=0x7e040002;

    public static final int chat_kami_desc=0x7e040003;

    public static final int chat_wa=0x7e040004;

    public static final int chat_wa_desc=0x7e040005;

    public static final int error_no_data_title=0x7e040006;

    public static final int faq=0x7e040007;

    public static final int faq_desc=0x7e040008;

    public static final int harga_produk=0x7e040009;

    public static final int harga_produk_desc=0x7e04000a;

    public static final int panduan_pengguan_desc=0x7e04000b;

    public static final int panduan_pengguna=0x7e04000c;

    public static final int produk_tersedia_desc=0x7e04000d;

    private string() {
    }
  }
}
