package com.zalviro.check_account;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int button_cancel = 2080440320;

    public static final int button_register = 2080440321;

    public static final int button_start = 2080440322;

    public static final int constrainlayout_check_account = 2080440323;

    public static final int constraintlayout_keyboard_check_number = 2080440324;

    public static final int edittext_phone_number = 2080440325;

    public static final int edittext_phone_number_check = 2080440326;

    public static final int imageView = 2080440327;

    public static final int img_delete = 2080440328;

    public static final int text_phone_number_check = 2080440329;

    public static final int text_phone_number_check_account = 2080440330;

    public static final int textview_description = 2080440331;

    public static final int view_keyboard = 2080440332;

    private id() {
    }
  }

  public static final class layout {
    public static final int fragment_check_account = 2080505856;

    public static final int view_keyboard_check_number = 2080505857;

    public static final int view_register_number = 2080505858;

    private layout() {
    }
  }

  public static final class string {
    public static final int text_register = 2080571392;

    private string() {
    }
  }
}
