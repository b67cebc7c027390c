/*
 * Reads one int from the private AppSetting preferences file; the other three getters return
 * getFontSize, so every name gives the same level.
 */
package com.zalviro.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The older screens' display setting: the text-size level 0..4 (2 unless set), read under several names. */
public class AppSetting {
    private static final String FONT_SIZE = "font_size";

    private final SharedPreferences prefs;

    public AppSetting(Context context) {
        prefs = context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE);
    }

    /**
     * Returns a boxed Integer that is never null, since an absent key yields the default 2.
     */
    public Integer getFontSize() { return prefs.getInt(FONT_SIZE, 2); }
    public Integer getTextSize() { return getFontSize(); }
    public Integer textSize() { return getFontSize(); }
    public Integer getTextSizeLevel() { return getFontSize(); }
}
