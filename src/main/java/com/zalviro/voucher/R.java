package com.zalviro.voucher;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static final int fragment_voucher = 0x6C020000;

        public static final int view_nominal_pengisian_voucher = 0x6C020001;
    }

    public static final class id_2 {
        private id_2() {}

        public static final int button_exchange_now = 0x6C010000;

        public static final int edittext_admin_fee = 0x6C010001;

        public static final int edittext_code_voucher = 0x6C010002;

        public static final int img_delete = 0x6C010003;

        public static final int linearlayout_admin_fee = 0x6C010004;

        public static final int textview_admin_fee_1 = 0x6C010005;

        public static final int textview_admin_fee_2 = 0x6C010006;

        public static final int textview_admin_fee_3 = 0x6C010007;

        public static final int textview_admin_fee_4 = 0x6C010008;

        public static final int textview_admin_fee_5 = 0x6C010009;

        public static final int textview_admin_fee_6 = 0x6C01000A;

        public static final int textview_code_voucher = 0x6C01000B;

        public static final int textview_info1 = 0x6C01000C;

        public static final int textview_title = 0x6C01000D;

        public static final int toolbar = 0x6C01000E;
    }
}
