package com.zalviro.login;

public final class R {
    private R() {
    }

    public static final class id_2 {
        public static final int constraintlayout_login = 1996554240;
        public static final int constraintlayout_sms = 1996554241;
        public static final int constraintlayout_wa = 1996554242;
        public static final int divider_horizontal = 1996554243;
        public static final int edittext_input_pin1 = 1996554244;
        public static final int edittext_input_pin2 = 1996554245;
        public static final int edittext_input_pin3 = 1996554246;
        public static final int edittext_input_pin4 = 1996554247;
        public static final int edittext_input_pin5 = 1996554248;
        public static final int edittext_input_pin6 = 1996554249;
        public static final int guideline_center = 1996554250;
        public static final int guideline_center_horizontal = 1996554251;
        public static final int imageview_help = 1996554252;
        public static final int imageview_help2 = 1996554253;
        public static final int imageview_logo = 1996554254;
        public static final int imageview_next = 1996554255;
        public static final int imageview_next2 = 1996554256;
        public static final int shimmer_layout_sms = 1996554257;
        public static final int shimmer_layout_wa = 1996554258;
        public static final int showkeyboard_input_pin = 1996554259;
        public static final int textview_description_help = 1996554260;
        public static final int textview_description_help2 = 1996554261;
        public static final int textview_forget_password = 1996554262;
        public static final int textview_info_method = 1996554263;
        public static final int textview_input_pin = 1996554264;
        public static final int textview_not_available = 1996554265;
        public static final int textview_not_available1 = 1996554266;
        public static final int textview_not_available2 = 1996554267;
        public static final int textview_title = 1996554268;
        public static final int textview_title_help = 1996554269;
        public static final int textview_title_help2 = 1996554270;
        public static final int toolbar = 1996554271;
        public static final int view_sliding = 1996554272;

        private id_2() {
        }
    }

    public static final class layout {
        public static final int fragment_login = 1996619776;
        public static final int view_select_metode = 1996619777;

        private layout() {
        }
    }
}
