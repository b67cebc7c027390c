package com.zalviro.home;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int active_dot = 0x79010000;

    public static final int non_active_dot = 0x79010001;

    public static final int selector_text_blue = 0x79010002;

    private drawable() {
    }
  }

  public static final class ViewIds {
    public static final int actionToHome = 0x79020000;

    public static final int actionToPromo = 0x79020001;

    public static final int action_fragHome_to_fragPromo = 0x79020002;

    public static final int animation_loading = 0x79020003;

    public static final int bottomAppBar = 0x79020004;

    public static final int bottomNav = 0x79020005;

    public static final int bottomNavigationView = 0x79020006;

    public static final int button = 0x79020007;

    public static final int button_charity = 0x79020008;

    public static final int button_deposit = 0x79020009;

    public static final int button_transfer = 0x7902000a;

    public static final int button_visit = 0x7902000b;

    public static final int buttton_show = 0x7902000c;

    public static final int cardview_ads = 0x7902000d;

    public static final int cardview_flashsale = 0x7902000e;

    public static final int cardview_imageview = 0x7902000f;

    public static final int cardview_interesting_feature = 0x79020010;

    public static final int cardview_promo = 0x79020011;

    public static final int cardview_user = 0x79020012;

    public static final int cardview_vouchergame = 0x79020013;

    public static final int constraintLayout = 0x79020014;

    public static final int constraintlayout_flashsale = 0x79020015;

    public static final int constraintlayout_handout = 0x79020016;

    public static final int constraintlayout_history = 0x79020017;

    public static final int constraintlayout_home = 0x79020018;

    public static final int constraintlayout_home_balance = 0x79020019;

    public static final int constraintlayout_product = 0x7902001a;

    public static final int constraintlayout_saldo = 0x7902001b;

    public static final int constraintlayout_slider = 0x7902001c;

    public static final int constraintlayout_transfer = 0x7902001d;

    public static final int constraintlayout_voucher = 0x7902001e;

    public static final int constraintlayout_vouchergame = 0x7902001f;

    public static final int divider_horizontal = 0x79020020;

    public static final int dot = 0x79020021;

    public static final int edittext_search = 0x79020022;

    public static final int floatingButtonDownline = 0x79020023;

    public static final int fragDownline = 0x79020024;

    public static final int fragHistory = 0x79020025;

    public static final int fragHome = 0x79020026;

    public static final int fragProfile = 0x79020027;

    public static final int fragPromo = 0x79020028;

    public static final int fragment_container = 0x79020029;

    public static final int graph_menu_utama = 0x7902002a;

    public static final int guideline = 0x7902002b;

    public static final int guideline1 = 0x7902002c;

    public static final int guideline2 = 0x7902002d;

    public static final int guideline3 = 0x7902002e;

    public static final int guideline_center_vertical = 0x7902002f;

    public static final int guidline_center_horizontal = 0x79020030;

    public static final int imageview = 0x79020031;

    public static final int imageview_ads = 0x79020032;

    public static final int imageview_badge_new = 0x79020033;

    public static final int imageview_balance = 0x79020034;

    public static final int imageview_banner = 0x79020035;

    public static final int imageview_bg_saldo = 0x79020036;

    public static final int imageview_drag = 0x79020037;

    public static final int imageview_ellipse_product = 0x79020038;

    public static final int imageview_ellipse_product_shimmer = 0x79020039;

    public static final int imageview_flashsale = 0x7902003a;

    public static final int imageview_handout = 0x7902003b;

    public static final int imageview_history = 0x7902003c;

    public static final int imageview_interesting_feature = 0x7902003d;

    public static final int imageview_next = 0x7902003e;

    public static final int imageview_next_donation = 0x7902003f;

    public static final int imageview_next_flashsale = 0x79020040;

    public static final int imageview_next_home = 0x79020041;

    public static final int imageview_product = 0x79020042;

    public static final int imageview_search = 0x79020043;

    public static final int imageview_transfer = 0x79020044;

    public static final int imageview_user = 0x79020045;

    public static final int imageview_voucher = 0x79020046;

    public static final int imageview_vouchergame = 0x79020047;

    public static final int img_help = 0x79020048;

    public static final int img_logo = 0x79020049;

    public static final int img_notification = 0x7902004a;

    public static final int linearlayout_shimmer_digital_money = 0x7902004b;

    public static final int linearlayout_shimmer_vouchergame = 0x7902004c;

    public static final int myTabLayout = 0x7902004d;

    public static final int my_featured_image = 0x7902004e;

    public static final int nested_main_menu = 0x7902004f;

    public static final int recyclerview_ads = 0x79020050;

    public static final int recyclerview_donation_handout = 0x79020051;

    public static final int recyclerview_flashsale = 0x79020052;

    public static final int recyclerview_flashsale_favorite_card = 0x79020053;

    public static final int recyclerview_flashsale_favorite_home = 0x79020054;

    public static final int recyclerview_interesting_feature = 0x79020055;

    public static final int recyclerview_product = 0x79020056;

    public static final int recyclerview_promo = 0x79020057;

    public static final int recyclerview_uang_digital = 0x79020058;

    public static final int recyclerview_vouchergame = 0x79020059;

    public static final int rl1 = 0x7902005a;

    public static final int rl1_shimmer = 0x7902005b;

    public static final int rl_flashsale = 0x7902005c;

    public static final int rounded_top_corner_image = 0x7902005d;

    public static final int shimmer_balance_value = 0x7902005e;

    public static final int shimmer_cardview_handout_donation = 0x7902005f;

    public static final int shimmer_charity_value = 0x79020060;

    public static final int shimmer_flashsale_favorite = 0x79020061;

    public static final int shimmer_item_slider = 0x79020062;

    public static final int shimmer_product_home_layout = 0x79020063;

    public static final int shimmer_promo_home = 0x79020064;

    public static final int shimmer_saldo = 0x79020065;

    public static final int shimmer_username = 0x79020066;

    public static final int slider = 0x79020067;

    public static final int swipeRefresh = 0x79020068;

    public static final int swiperefresh_home = 0x79020069;

    public static final int textview_ads = 0x7902006a;

    public static final int textview_balance = 0x7902006b;

    public static final int textview_balance_amount = 0x7902006c;

    public static final int textview_balance_value = 0x7902006d;

    public static final int textview_charity = 0x7902006e;

    public static final int textview_charity_value = 0x7902006f;

    public static final int textview_description = 0x79020070;

    public static final int textview_description_donation = 0x79020071;

    public static final int textview_description_handout = 0x79020072;

    public static final int textview_fill_balance = 0x79020073;

    public static final int textview_fill_history = 0x79020074;

    public static final int textview_fill_transfer = 0x79020075;

    public static final int textview_fill_voucher = 0x79020076;

    public static final int textview_flashsale = 0x79020077;

    public static final int textview_flashsale_new = 0x79020078;

    public static final int textview_greeting = 0x79020079;

    public static final int textview_help = 0x7902007a;

    public static final int textview_help_desc = 0x7902007b;

    public static final int textview_interesting_feature = 0x7902007c;

    public static final int textview_interesting_feature_desc = 0x7902007d;

    public static final int textview_link_vouchergame = 0x7902007e;

    public static final int textview_list_product = 0x7902007f;

    public static final int textview_name = 0x79020080;

    public static final int textview_new = 0x79020081;

    public static final int textview_new_feature = 0x79020082;

    public static final int textview_not_available = 0x79020083;

    public static final int textview_price_flashsale = 0x79020084;

    public static final int textview_price_ori_flashsale = 0x79020085;

    public static final int textview_product = 0x79020086;

    public static final int textview_product_description = 0x79020087;

    public static final int textview_product_donation = 0x79020088;

    public static final int textview_product_donation_description = 0x79020089;

    public static final int textview_product_name = 0x7902008a;

    public static final int textview_product_name_shimmer = 0x7902008b;

    public static final int textview_promo_special = 0x7902008c;

    public static final int textview_time_count_down = 0x7902008d;

    public static final int textview_title = 0x7902008e;

    public static final int textview_title_donation = 0x7902008f;

    public static final int textview_title_flashsale = 0x79020090;

    public static final int textview_title_handout = 0x79020091;

    public static final int textview_title_vouchergame = 0x79020092;

    public static final int textview_uang_digital = 0x79020093;

    public static final int textview_view_all = 0x79020094;

    public static final int toolbar_new = 0x79020095;

    public static final int view = 0x79020096;

    public static final int view3 = 0x79020097;

    public static final int view_bg_interesting_feature = 0x79020098;

    public static final int view_center_divider = 0x79020099;

    public static final int view_home = 0x7902009a;

    public static final int view_pick = 0x7902009b;

    private ViewIds() {
    }
  }

  public static final class layout {
    public static final int cardview_user_value = 0x79030000;

    public static final int dialog_broadcast = 0x79030001;

    public static final int dialog_maintenance = 0x79030002;

    public static final int fragment_home = 0x79030003;

    public static final int fragment_home_new = 0x79030004;

    public static final int fragment_main_menu_new = 0x79030005;

    public static final int fragment_menu_utama_navigation = 0x79030006;

    public static final int item_ads = 0x79030007;

    public static final int item_card = 0x79030008;

    public static final int item_donation_handout = 0x79030009;

    public static final int item_fitur_menarik_home = 0x7903000a;

    public static final int item_flashsale_favorite = 0x7903000b;

    public static final int item_flashsale_favorite_card = 0x7903000c;

    public static final int item_flashsale_home = 0x7903000d;

    public static final int item_home_promo_home = 0x7903000e;

    public static final int item_product_all = 0x7903000f;

    public static final int item_product_home = 0x79030010;

    public static final int item_recyclerview_flashsale_favorite = 0x79030011;

    public static final int item_sliders = 0x79030012;

    public static final int shimmer_cardview_handout_donation = 0x79030013;

    public static final int shimmer_cardview_user_value = 0x79030014;

    public static final int shimmer_flashsale_favorite = 0x79030015;

    public static final int shimmer_product_home = 0x79030016;

    public static final int shimmer_promo_home = 0x79030017;

    public static final int shimmer_saldo = 0x79030018;

    public static final int view_digital_money = 0x79030019;

    public static final int view_donasi_home = 0x7903001a;

    public static final int view_donasi_home1 = 0x7903001b;

    public static final int view_list_product = 0x7903001c;

    public static final int view_list_voucher_game = 0x7903001d;

    public static final int view_sedekah_home = 0x7903001e;

    public static final int view_toolbar_home_new = 0x7903001f;

    private layout() {
    }
  }

  public static final class menu {
    public static final int menu_bottom_nav_home = 0x79040000;

    private menu() {
    }
  }

  public static final class navigation {
    public static final int graph_menu_utama_home = 0x79050000;

    private navigation() {
    }
  }

  public static final class string {
    public static final int hello_blank_fragment = 0x79060000;

    private string() {
    }
  }
}
