package com.zalviro.profile;

/** Application resource identifiers. */
public final class R {

    private R() {}

    public static final class attr {
        private attr() {}

        public static final int captureMode = 0x75020000;
        public static final int flash = 0x75020001;
        public static final int implementationMode = 0x75020002;
        public static final int lensFacing = 0x75020003;
        public static final int pinchToZoomEnabled = 0x75020004;
        public static final int scaleType = 0x75020005;
    }

    public static final class color {
        private color() {}

        public static final int colorPrimary = 0x75030000;
        public static final int colorPrimaryReallyDark = 0x75030001;
    }

    public static final class array {
        private array() {}

        public static final int photo_resolutions = 0x75010000;
    }

    public static final class dimen {
        private dimen() {}

        public static final int radius = 0x75040000;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_circle_black = 0x75050000;
        public static final int bg_circle_blue_border_white = 0x75050001;
        public static final int bg_circle_blue_transparent = 0x75050002;
        public static final int bg_circle_green_border_white = 0x75050003;
        public static final int bg_round_dash_gray = 0x75050004;
        public static final int ic_add_favorite_white = 0x75050005;
        public static final int ic_add_friend_blue = 0x75050006;
        public static final int ic_arrow2_top_grey = 0x75050007;
        public static final int ic_arrow2_top_right_grey = 0x75050008;
        public static final int ic_arrow2_top_right_white = 0x75050009;
        public static final int ic_arrow2_top_white = 0x7505000a;
        public static final int ic_badge_kios_orange = 0x7505000b;
        public static final int ic_camera = 0x7505000c;
        public static final int ic_camera_rotate = 0x7505000d;
        public static final int ic_chat_feedback_black = 0x7505000e;
        public static final int ic_copy_orange = 0x7505000f;
        public static final int ic_cross2_white = 0x75050010;
        public static final int ic_facing = 0x75050011;
        public static final int ic_facing_back = 0x75050012;
        public static final int ic_facing_front = 0x75050013;
        public static final int ic_favorite_white = 0x75050014;
        public static final int ic_flash_auto = 0x75050015;
        public static final int ic_flash_off = 0x75050016;
        public static final int ic_flash_on = 0x75050017;
        public static final int ic_flash_torch = 0x75050018;
        public static final int ic_friend_black = 0x75050019;
        public static final int ic_friend_grey = 0x7505001a;
        public static final int ic_friend_white = 0x7505001b;
        public static final int ic_gallery = 0x7505001c;
        public static final int ic_image_placeholder = 0x7505001d;
        public static final int ic_info = 0x7505001e;
        public static final int ic_lock_black = 0x7505001f;
        public static final int ic_minus_white_bg_red = 0x75050020;
        public static final int ic_photo = 0x75050021;
        public static final int ic_placeholder_img = 0x75050022;
        public static final int ic_plus_white_bg_blue = 0x75050023;
        public static final int ic_preview = 0x75050024;
        public static final int ic_product_special = 0x75050025;
        public static final int ic_product_special_grey = 0x75050026;
        public static final int ic_reload_black = 0x75050027;
        public static final int ic_setting_black = 0x75050028;
        public static final int ic_settings = 0x75050029;
        public static final int ic_share2_black = 0x7505002a;
        public static final int ic_shield_green = 0x7505002b;
        public static final int ic_spanduk_black = 0x7505002c;
        public static final int ic_syarat_black = 0x7505002d;
        public static final int ic_tilt_android = 0x7505002e;
        public static final int ic_tilt_chat = 0x7505002f;
        public static final int ic_tilt_rp = 0x75050030;
        public static final int ic_tilt_tag = 0x75050031;
        public static final int ic_tilt_web = 0x75050032;
        public static final int img_bs_top_downline = 0x75050033;
        public static final int img_bs_top_upgrade = 0x75050034;
        public static final int img_frame_camera = 0x75050035;
        public static final int img_placeholder_ktp = 0x75050036;
        public static final int img_placeholder_ktp_wrong = 0x75050037;
        public static final int img_placeholder_man = 0x75050038;
        public static final int img_placeholder_man_blueplus2 = 0x75050039;
        public static final int img_placeholder_selfie = 0x7505003a;
        public static final int img_placeholder_selfie_wrong = 0x7505003b;
        public static final int img_placeholder_woman = 0x7505003c;
        public static final int selector_circle_button_primary = 0x7505003d;
    }

    public static final class Id {
        private Id() {}

        public static final int action_downline = 0x75060000;
        public static final int action_favorite = 0x75060001;
        public static final int action_fragCamera2_to_dialogResolution = 0x75060002;
        public static final int action_fragCamera2_to_fragPostCapture = 0x75060003;
        public static final int action_fragCameraX_to_fragPostCapture = 0x75060004;
        public static final int action_fragDownline_to_dialogFilterDownline = 0x75060005;
        public static final int action_fragDownline_to_dialogWithdrawal = 0x75060006;
        public static final int action_fragDownline_to_fragUpgradeAccountIntro = 0x75060007;
        public static final int action_fragGuideKtp_to_fragCamera2 = 0x75060008;
        public static final int action_fragGuideKtp_to_fragCameraX = 0x75060009;
        public static final int action_fragGuideSelfie_to_fragCamera2 = 0x7506000a;
        public static final int action_fragGuideSelfie_to_fragCameraX = 0x7506000b;
        public static final int action_fragListFavorite_to_fragFavoriteDetail = 0x7506000c;
        public static final int action_fragListFavorite_to_fragTambahFavorite = 0x7506000d;
        public static final int action_fragProfileEditShop_to_fragCamera2 = 0x7506000e;
        public static final int action_fragProfileEditShop_to_fragCameraX = 0x7506000f;
        public static final int action_fragProfileSetting_to_fragPerangkatDetail = 0x75060010;
        public static final int action_fragProfileSetting_to_fragProfileEditNama = 0x75060011;
        public static final int action_fragProfileSetting_to_fragProfileEditPhone = 0x75060012;
        public static final int action_fragProfileSetting_to_fragProfileEditShop = 0x75060013;
        public static final int action_fragProfileSetting_to_fragUpgradeAccountIntro = 0x75060014;
        public static final int action_fragProfile_to_fragDownline = 0x75060015;
        public static final int action_fragProfile_to_fragListFavorite = 0x75060016;
        public static final int action_fragProfile_to_fragProfileEditShop = 0x75060017;
        public static final int action_fragProfile_to_fragProfilePin = 0x75060018;
        public static final int action_fragProfile_to_fragProfileSetting = 0x75060019;
        public static final int action_fragProfile_to_fragSpanduk = 0x7506001a;
        public static final int action_fragProfile_to_fragUpgradeAccountIntro = 0x7506001b;
        public static final int action_fragProfile_to_fragWebView = 0x7506001c;
        public static final int action_fragUpgradeAccount1_to_fragUpgradeAccount2 = 0x7506001d;
        public static final int action_fragUpgradeAccount2_to_fragUpgradeAccount3 = 0x7506001e;
        public static final int action_fragUpgradeAccountIntro_to_fragUpgradeAccount = 0x7506001f;
        public static final int action_fragUpgradeAccount_to_dialogGender = 0x75060020;
        public static final int action_fragUpgradeAccount_to_dialogReligion = 0x75060021;
        public static final int action_fragUpgradeAccount_to_dialogTempatTglLahir = 0x75060022;
        public static final int action_fragUpgradeAccount_to_dialogUpgradeRegion = 0x75060023;
        public static final int action_fragUpgradeAccount_to_fragCamera2 = 0x75060024;
        public static final int action_fragUpgradeAccount_to_fragCameraX = 0x75060025;
        public static final int action_fragUpgradeAccount_to_fragGuideKtp = 0x75060026;
        public static final int action_fragUpgradeAccount_to_fragGuideSelfie = 0x75060027;
        public static final int action_upgrade_account_intro = 0x75060028;
        public static final int activity_main_webview = 0x75060029;
        public static final int animation_view = 0x7506002a;
        public static final int auto = 0x7506002b;
        public static final int back = 0x7506002c;
        public static final int bullet1 = 0x7506002d;
        public static final int bullet2 = 0x7506002e;
        public static final int bullet3 = 0x7506002f;
        public static final int button = 0x75060030;
        public static final int button_add = 0x75060031;
        public static final int button_download = 0x75060032;
        public static final int button_hapus = 0x75060033;
        public static final int button_is_business = 0x75060034;
        public static final int button_later = 0x75060035;
        public static final int button_logout = 0x75060036;
        public static final int button_mengerti = 0x75060037;
        public static final int button_recapture = 0x75060038;
        public static final int button_shop_type = 0x75060039;
        public static final int button_simpan = 0x7506003a;
        public static final int button_withdraw = 0x7506003b;
        public static final int button_yes = 0x7506003c;
        public static final int camera_capture_button = 0x7506003d;
        public static final int camera_container = 0x7506003e;
        public static final int camera_ui_container = 0x7506003f;
        public static final int cardview_feedback = 0x75060040;
        public static final int cardview_imageview = 0x75060041;
        public static final int cicleOverlay = 0x75060042;
        public static final int compatible = 0x75060043;
        public static final int constrainlayout_add_number = 0x75060044;
        public static final int constraintlayout_ubah_pin = 0x75060045;
        public static final int container_upgrade_account = 0x75060046;
        public static final int dialogFeedback = 0x75060047;
        public static final int dialogFilterDownline = 0x75060048;
        public static final int dialogGender = 0x75060049;
        public static final int dialogReligion = 0x7506004a;
        public static final int dialogResolution = 0x7506004b;
        public static final int dialogTempatTglLahir = 0x7506004c;
        public static final int dialogUpgradeRegion = 0x7506004d;
        public static final int dialogWithdrawal = 0x7506004e;
        public static final int divider = 0x7506004f;
        public static final int divider_alamat_toko = 0x75060050;
        public static final int divider_device_type = 0x75060051;
        public static final int divider_horizontal = 0x75060052;
        public static final int divider_last_login = 0x75060053;
        public static final int divider_location = 0x75060054;
        public static final int divider_nama_toko = 0x75060055;
        public static final int divider_product_khusus = 0x75060056;
        public static final int divider_qris = 0x75060057;
        public static final int divider_step_1 = 0x75060058;
        public static final int divider_step_2 = 0x75060059;
        public static final int divider_step_3 = 0x7506005a;
        public static final int divider_top = 0x7506005b;
        public static final int divider_topup = 0x7506005c;
        public static final int divider_transfer_saldo = 0x7506005d;
        public static final int divider_user = 0x7506005e;
        public static final int edittext = 0x7506005f;
        public static final int edittext_alamat_toko = 0x75060060;
        public static final int edittext_birthdate = 0x75060061;
        public static final int edittext_birthplace = 0x75060062;
        public static final int edittext_feedback = 0x75060063;
        public static final int edittext_jeniskelamin = 0x75060064;
        public static final int edittext_kecamatan = 0x75060065;
        public static final int edittext_nama = 0x75060066;
        public static final int edittext_nama_lengkap = 0x75060067;
        public static final int edittext_nama_toko = 0x75060068;
        public static final int edittext_nik = 0x75060069;
        public static final int edittext_nomor = 0x7506006a;
        public static final int edittext_religion = 0x7506006b;
        public static final int edittext_resolution = 0x7506006c;
        public static final int edittext_search = 0x7506006d;
        public static final int edittext_ttl = 0x7506006e;
        public static final int fillCenter = 0x7506006f;
        public static final int fillEnd = 0x75060070;
        public static final int fillStart = 0x75060071;
        public static final int fitCenter = 0x75060072;
        public static final int fitEnd = 0x75060073;
        public static final int fitStart = 0x75060074;
        public static final int fragCamera2 = 0x75060075;
        public static final int fragCameraX = 0x75060076;
        public static final int fragDownline = 0x75060077;
        public static final int fragFavoriteDetail = 0x75060078;
        public static final int fragGuideKtp = 0x75060079;
        public static final int fragGuideSelfie = 0x7506007a;
        public static final int fragListFavorite = 0x7506007b;
        public static final int fragPerangkatDetail = 0x7506007c;
        public static final int fragPostCapture = 0x7506007d;
        public static final int fragProfile = 0x7506007e;
        public static final int fragProfileEditNama = 0x7506007f;
        public static final int fragProfileEditPhone = 0x75060080;
        public static final int fragProfileEditShop = 0x75060081;
        public static final int fragProfilePin = 0x75060082;
        public static final int fragProfileSetting = 0x75060083;
        public static final int fragSpanduk = 0x75060084;
        public static final int fragTambahFavorite = 0x75060085;
        public static final int fragUpgradeAccount = 0x75060086;
        public static final int fragUpgradeAccount1 = 0x75060087;
        public static final int fragUpgradeAccount2 = 0x75060088;
        public static final int fragUpgradeAccount3 = 0x75060089;
        public static final int fragUpgradeAccountIntro = 0x7506008a;
        public static final int fragWebView = 0x7506008b;
        public static final int frame = 0x7506008c;
        public static final int frame_loading = 0x7506008d;
        public static final int front = 0x7506008e;
        public static final int guideline = 0x7506008f;
        public static final int guideline1 = 0x75060090;
        public static final int guidelineCenter = 0x75060091;
        public static final int image = 0x75060092;
        public static final int imageView = 0x75060093;
        public static final int image_add_favorite = 0x75060094;
        public static final int imageview = 0x75060095;
        public static final int imageview_add = 0x75060096;
        public static final int imageview_arrow = 0x75060097;
        public static final int imageview_arrow_nama_lengkap = 0x75060098;
        public static final int imageview_arrow_nama_toko = 0x75060099;
        public static final int imageview_arrow_phone = 0x7506009a;
        public static final int imageview_arrow_profile = 0x7506009b;
        public static final int imageview_arrow_status = 0x7506009c;
        public static final int imageview_back = 0x7506009d;
        public static final int imageview_camera = 0x7506009e;
        public static final int imageview_captured = 0x7506009f;
        public static final int imageview_captured_delete = 0x750600a0;
        public static final int imageview_captured_edit = 0x750600a1;
        public static final int imageview_captured_ktp = 0x750600a2;
        public static final int imageview_captured_ktp_delete = 0x750600a3;
        public static final int imageview_captured_ktp_edit = 0x750600a4;
        public static final int imageview_captured_selfie = 0x750600a5;
        public static final int imageview_captured_selfie_delete = 0x750600a6;
        public static final int imageview_captured_selfie_edit = 0x750600a7;
        public static final int imageview_check = 0x750600a8;
        public static final int imageview_close = 0x750600a9;
        public static final int imageview_correct = 0x750600aa;
        public static final int imageview_device_type = 0x750600ab;
        public static final int imageview_downline = 0x750600ac;
        public static final int imageview_frame = 0x750600ad;
        public static final int imageview_help = 0x750600ae;
        public static final int imageview_ktp = 0x750600af;
        public static final int imageview_ktp_wrong = 0x750600b0;
        public static final int imageview_placeholder = 0x750600b1;
        public static final int imageview_preview = 0x750600b2;
        public static final int imageview_product_special = 0x750600b3;
        public static final int imageview_qris = 0x750600b4;
        public static final int imageview_search = 0x750600b5;
        public static final int imageview_selfie = 0x750600b6;
        public static final int imageview_shop_type = 0x750600b7;
        public static final int imageview_toko = 0x750600b8;
        public static final int imageview_top = 0x750600b9;
        public static final int imageview_topup = 0x750600ba;
        public static final int imageview_transfer_saldo = 0x750600bb;
        public static final int imageview_wrong = 0x750600bc;
        public static final int img_back = 0x750600bd;
        public static final int img_close = 0x750600be;
        public static final int img_custom = 0x750600bf;
        public static final int img_delete = 0x750600c0;
        public static final int img_reload = 0x750600c1;
        public static final int img_share = 0x750600c2;
        public static final int img_status = 0x750600c3;
        public static final int layout_camera = 0x750600c4;
        public static final int layout_camera_ktp = 0x750600c5;
        public static final int layout_camera_selfie = 0x750600c6;
        public static final int layout_captured = 0x750600c7;
        public static final int layout_content = 0x750600c8;
        public static final int layout_downline = 0x750600c9;
        public static final int layout_filter = 0x750600ca;
        public static final int layout_name = 0x750600cb;
        public static final int layout_phone = 0x750600cc;
        public static final int layout_placeholder_image = 0x750600cd;
        public static final int layout_placeholder_ktp = 0x750600ce;
        public static final int layout_placeholder_selfie = 0x750600cf;
        public static final int layout_shop = 0x750600d0;
        public static final int layout_status = 0x750600d1;
        public static final int layout_toogle_pin = 0x750600d2;
        public static final int linear_downline_bottom = 0x750600d3;
        public static final int linear_downline_top = 0x750600d4;
        public static final int main_menu_about = 0x750600d5;
        public static final int main_menu_gallery = 0x750600d6;
        public static final int mixed = 0x750600d7;
        public static final int nestedscrollview_downline = 0x750600d8;
        public static final int nestedscrollview_edit_shop = 0x750600d9;
        public static final int none = 0x750600da;
        public static final int off = 0x750600db;
        public static final int on = 0x750600dc;
        public static final int performance = 0x750600dd;
        public static final int photoButton = 0x750600de;
        public static final int radiobutton_favorite = 0x750600df;
        public static final int recycler = 0x750600e0;
        public static final int recycler_akun = 0x750600e1;
        public static final int recycler_date = 0x750600e2;
        public static final int recycler_downline = 0x750600e3;
        public static final int recycler_info_umum = 0x750600e4;
        public static final int recyclerview_add_number = 0x750600e5;
        public static final int root_home = 0x750600e6;
        public static final int shimmer_layout = 0x750600e7;
        public static final int shimmer_layout1 = 0x750600e8;
        public static final int shimmer_layout2 = 0x750600e9;
        public static final int swipeRefresh = 0x750600ea;
        public static final int switch_pin = 0x750600eb;
        public static final int textureViewCamera = 0x750600ec;
        public static final int textview = 0x750600ed;
        public static final int textview_add_number = 0x750600ee;
        public static final int textview_ajak_teman = 0x750600ef;
        public static final int textview_akun = 0x750600f0;
        public static final int textview_alamat_toko = 0x750600f1;
        public static final int textview_alamat_toko_title = 0x750600f2;
        public static final int textview_alert = 0x750600f3;
        public static final int textview_amount = 0x750600f4;
        public static final int textview_brand = 0x750600f5;
        public static final int textview_correct = 0x750600f6;
        public static final int textview_dataidentitas = 0x750600f7;
        public static final int textview_datatoko = 0x750600f8;
        public static final int textview_description = 0x750600f9;
        public static final int textview_description1 = 0x750600fa;
        public static final int textview_description2 = 0x750600fb;
        public static final int textview_description3 = 0x750600fc;
        public static final int textview_description_camera = 0x750600fd;
        public static final int textview_description_post_capture = 0x750600fe;
        public static final int textview_device_type = 0x750600ff;
        public static final int textview_device_type_title = 0x75060100;
        public static final int textview_downline = 0x75060101;
        public static final int textview_downline_desc = 0x75060102;
        public static final int textview_downline_title = 0x75060103;
        public static final int textview_downline_value = 0x75060104;
        public static final int textview_edittext_title = 0x75060105;
        public static final int textview_feedback_title = 0x75060106;
        public static final int textview_filter = 0x75060107;
        public static final int textview_filter_caption = 0x75060108;
        public static final int textview_fotoktp = 0x75060109;
        public static final int textview_fotoselfie = 0x7506010a;
        public static final int textview_fototoko = 0x7506010b;
        public static final int textview_info_akun = 0x7506010c;
        public static final int textview_info_umum = 0x7506010d;
        public static final int textview_is_lengkap = 0x7506010e;
        public static final int textview_last_login = 0x7506010f;
        public static final int textview_last_login_title = 0x75060110;
        public static final int textview_last_transaction = 0x75060111;
        public static final int textview_location = 0x75060112;
        public static final int textview_location_title = 0x75060113;
        public static final int textview_lokasi = 0x75060114;
        public static final int textview_nama_lengkap = 0x75060115;
        public static final int textview_nama_lengkap_title = 0x75060116;
        public static final int textview_nama_toko = 0x75060117;
        public static final int textview_nama_toko_title = 0x75060118;
        public static final int textview_name = 0x75060119;
        public static final int textview_nominal_title = 0x7506011a;
        public static final int textview_nominal_value = 0x7506011b;
        public static final int textview_note = 0x7506011c;
        public static final int textview_perangkat_aktif = 0x7506011d;
        public static final int textview_phone = 0x7506011e;
        public static final int textview_phone_title = 0x7506011f;
        public static final int textview_pin_transaksi_desc = 0x75060120;
        public static final int textview_pin_transaksi_title = 0x75060121;
        public static final int textview_product_khusus = 0x75060122;
        public static final int textview_product_khusus_title = 0x75060123;
        public static final int textview_profile_description = 0x75060124;
        public static final int textview_profile_title = 0x75060125;
        public static final int textview_qris = 0x75060126;
        public static final int textview_qris_title = 0x75060127;
        public static final int textview_salin_code = 0x75060128;
        public static final int textview_shield = 0x75060129;
        public static final int textview_shop_type = 0x7506012a;
        public static final int textview_status_akun = 0x7506012b;
        public static final int textview_subtitle = 0x7506012c;
        public static final int textview_this_device = 0x7506012d;
        public static final int textview_title = 0x7506012e;
        public static final int textview_title_alamat_toko = 0x7506012f;
        public static final int textview_title_birthdate = 0x75060130;
        public static final int textview_title_birthplace = 0x75060131;
        public static final int textview_title_camera = 0x75060132;
        public static final int textview_title_feedback = 0x75060133;
        public static final int textview_title_jeniskelamin = 0x75060134;
        public static final int textview_title_kecamatan = 0x75060135;
        public static final int textview_title_nama = 0x75060136;
        public static final int textview_title_nama_lengkap = 0x75060137;
        public static final int textview_title_nama_toko = 0x75060138;
        public static final int textview_title_nik = 0x75060139;
        public static final int textview_title_nomor = 0x7506013a;
        public static final int textview_title_post_capture = 0x7506013b;
        public static final int textview_title_religion = 0x7506013c;
        public static final int textview_title_resolusi = 0x7506013d;
        public static final int textview_title_saldo_downline = 0x7506013e;
        public static final int textview_title_ttl = 0x7506013f;
        public static final int textview_topup = 0x75060140;
        public static final int textview_topup_title = 0x75060141;
        public static final int textview_total = 0x75060142;
        public static final int textview_total_title = 0x75060143;
        public static final int textview_total_value = 0x75060144;
        public static final int textview_transfer_saldo = 0x75060145;
        public static final int textview_transfer_saldo_title = 0x75060146;
        public static final int textview_ubah_pin_desc = 0x75060147;
        public static final int textview_ubah_pin_title = 0x75060148;
        public static final int textview_upgrade_status = 0x75060149;
        public static final int textview_version = 0x7506014a;
        public static final int textview_wrong = 0x7506014b;
        public static final int toogleFace = 0x7506014c;
        public static final int toogleFlash = 0x7506014d;
        public static final int toolbar = 0x7506014e;
        public static final int upgrade_account_graph = 0x7506014f;
        public static final int video = 0x75060150;
        public static final int view2 = 0x75060151;
        public static final int view3 = 0x75060152;
        public static final int viewFinder = 0x75060153;
        public static final int view_custom_date = 0x75060154;
        public static final int view_divider = 0x75060155;
        public static final int view_finder = 0x75060156;
    }

    public static final class layout {
        private layout() {}

        public static final int camera_ui_container = 0x75070000;
        public static final int content_profile_setting = 0x75070001;
        public static final int content_profile_setting_top = 0x75070002;
        public static final int dialog_feedback = 0x75070003;
        public static final int dialog_guide_ktp = 0x75070004;
        public static final int dialog_guide_selfie = 0x75070005;
        public static final int dialog_tempat_tgl_lahir = 0x75070006;
        public static final int dialog_withdrawal = 0x75070007;
        public static final int frag_camerax = 0x75070008;
        public static final int frag_camerax2 = 0x75070009;
        public static final int fragment_camera2 = 0x7507000a;
        public static final int fragment_device_detail = 0x7507000b;
        public static final int fragment_downline = 0x7507000c;
        public static final int fragment_favorite_detail = 0x7507000d;
        public static final int fragment_list_favorite = 0x7507000e;
        public static final int fragment_post_capture = 0x7507000f;
        public static final int fragment_profile = 0x75070010;
        public static final int fragment_profile_edit = 0x75070011;
        public static final int fragment_profile_edit_shop = 0x75070012;
        public static final int fragment_profile_pin = 0x75070013;
        public static final int fragment_profile_setting = 0x75070014;
        public static final int fragment_spanduk = 0x75070015;
        public static final int fragment_tambah_favorite = 0x75070016;
        public static final int fragment_upgrade_account = 0x75070017;
        public static final int fragment_upgrade_account1 = 0x75070018;
        public static final int fragment_upgrade_account2 = 0x75070019;
        public static final int fragment_upgrade_account3 = 0x7507001a;
        public static final int fragment_upgrade_account_intro = 0x7507001b;
        public static final int fragment_web_view = 0x7507001c;
        public static final int item_add_favorite = 0x7507001d;
        public static final int item_downline = 0x7507001e;
        public static final int item_favorite = 0x7507001f;
        public static final int item_feedback = 0x75070020;
        public static final int item_menu_profile = 0x75070021;
        public static final int item_perangkat_aktif = 0x75070022;
        public static final int shimmer_item_favorite = 0x75070023;
        public static final int shimmer_item_perangkat_aktif = 0x75070024;
        public static final int shimmer_item_webview = 0x75070025;
        public static final int shimmer_list_favorite = 0x75070026;
        public static final int shimmer_webview = 0x75070027;
        public static final int view_status_upgrade_account = 0x75070028;
    }

    public static final class menu {
        private menu() {}

        public static final int main = 0x75080000;
    }

    public static final class navigation {
        private navigation() {}

        public static final int profile_graph = 0x75090000;
        public static final int upgrade_account_graph = 0x75090001;
    }

    public static final class string {
        private string() {}

        public static final int about_dialog_message = 0x750a0000;
        public static final int about_dialog_title = 0x750a0001;
        public static final int agama = 0x750a0002;
        public static final int alamat_toko = 0x750a0003;
        public static final int androidx_camera_default_config_provider = 0x750a0004;
        public static final int app_name = 0x750a0005;
        public static final int belum_lengkap = 0x750a0006;
        public static final int data_toko = 0x750a0007;
        public static final int data_toko_desc = 0x750a0008;
        public static final int desc_upgrade_account = 0x750a0009;
        public static final int desc_upgrade_account2 = 0x750a000a;
        public static final int desc_upgrade_account3 = 0x750a000b;
        public static final int drawer_close = 0x750a000c;
        public static final int drawer_open = 0x750a000d;
        public static final int error_phone_exist = 0x750a000e;
        public static final int foto_ktp = 0x750a000f;
        public static final int foto_ktp_desc = 0x750a0010;
        public static final int foto_lagi = 0x750a0011;
        public static final int foto_sekarang = 0x750a0012;
        public static final int foto_selfie = 0x750a0013;
        public static final int foto_selfie_desc = 0x750a0014;
        public static final int foto_toko = 0x750a0015;
        public static final int foto_toko_desc = 0x750a0016;
        public static final int hapus = 0x750a0017;
        public static final int heart3 = 0x750a0018;
        public static final int info_akun = 0x750a0019;
        public static final int jenis_kelamin = 0x750a001a;
        public static final int jenis_perangkat = 0x750a001b;
        public static final int kecamatan = 0x750a001c;
        public static final int kios_bisnis = 0x750a001d;
        public static final int kirim_data = 0x750a001e;
        public static final int lokasi_perangkat = 0x750a001f;
        public static final int mengerti = 0x750a0020;
        public static final int nama = 0x750a0021;
        public static final int nama_lengkap = 0x750a0022;
        public static final int nama_lengkap_desc = 0x750a0023;
        public static final int nama_toko = 0x750a0024;
        public static final int nanti = 0x750a0025;
        public static final int nik = 0x750a0026;
        public static final int no_logout = 0x750a0027;
        public static final int nomor_ponsel = 0x750a0028;
        public static final int nomor_ponsel_desc = 0x750a0029;
        public static final int pakai_foto = 0x750a002a;
        public static final int perangkat_aktif = 0x750a002b;
        public static final int perangkat_ini = 0x750a002c;
        public static final int selanjutnya = 0x750a002d;
        public static final int simpan = 0x750a002e;
        public static final int sisa_hari_withdraw = 0x750a002f;
        public static final int status_akun = 0x750a0030;
        public static final int subtitle_upgrade_account = 0x750a0031;
        public static final int tambah = 0x750a0032;
        public static final int tarik_sekarang = 0x750a0033;
        public static final int tempat_tgl_lahir = 0x750a0034;
        public static final int terakhir_masuk = 0x750a0035;
        public static final int title_atur_akun = 0x750a0036;
        public static final int title_detail_favorite = 0x750a0037;
        public static final int title_device_detail = 0x750a0038;
        public static final int title_info_account = 0x750a0039;
        public static final int title_list_favorite = 0x750a003a;
        public static final int title_pin_page = 0x750a003b;
        public static final int title_profil = 0x750a003c;
        public static final int title_tambah_favorite = 0x750a003d;
        public static final int title_upgrade_account1 = 0x750a003e;
        public static final int title_upgrade_account2 = 0x750a003f;
        public static final int title_upgrade_account3 = 0x750a0040;
        public static final int upgrade = 0x750a0041;
        public static final int upgrade_intro_desc1 = 0x750a0042;
        public static final int upgrade_intro_desc2 = 0x750a0043;
        public static final int upgrade_intro_desc3 = 0x750a0044;
        public static final int upgrade_intro_desc4 = 0x750a0045;
        public static final int upgrade_intro_desc5 = 0x750a0046;
        public static final int upgrade_intro_desc6 = 0x750a0047;
        public static final int upgrade_sekarang = 0x750a0048;
        public static final int url_github = 0x750a0049;
        public static final int url_website = 0x750a004a;
        public static final int urut_berdasarkan = 0x750a004b;
        public static final int withdraw_failed = 0x750a004c;
        public static final int withdraw_success = 0x750a004d;
        public static final int yes_logout = 0x750a004e;
    }

    public static final class styleable {
        private styleable() {}

        public static final int CameraView_captureMode = 0x00000000;
        public static final int CameraView_flash = 0x00000001;
        public static final int CameraView_lensFacing = 0x00000002;
        public static final int CameraView_pinchToZoomEnabled = 0x00000003;
        public static final int CameraView_scaleType = 0x00000004;
        public static final int PreviewView_implementationMode = 0x00000000;
        public static final int PreviewView_scaleType = 0x00000001;

        public static final int[] CameraView = {
            R.attr.captureMode,
            R.attr.flash,
            R.attr.lensFacing,
            R.attr.pinchToZoomEnabled,
            R.attr.scaleType
        };
        public static final int[] PreviewView = {
            R.attr.implementationMode,
            R.attr.scaleType
        };
    }
}
