package com.zalviro.input_pin;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int edittext_input_pin1 = 0x78010000;

    public static final int edittext_input_pin2 = 0x78010001;

    public static final int edittext_input_pin3 = 0x78010002;

    public static final int edittext_input_pin4 = 0x78010003;

    public static final int edittext_input_pin5 = 0x78010004;

    public static final int edittext_input_pin6 = 0x78010005;

    public static final int guideline_center = 0x78010006;

    public static final int guideline_center_horizontal = 0x78010007;

    public static final int imageView = 0x78010008;

    public static final int imageview_logo = 0x78010009;

    public static final int loading = 0x7801000a;

    public static final int textview_finger_print = 0x7801000b;

    public static final int textview_input_pin = 0x7801000c;

    private id() {
    }
  }

  public static final class layout {
    public static final int fragment_input_pin = 0x78020000;

    private layout() {
    }
  }
}
