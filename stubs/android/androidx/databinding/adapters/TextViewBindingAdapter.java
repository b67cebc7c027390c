// Stand-in for the unavailable databinding-adapters library, written from its callers.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Binding adapters for TextView attributes. */
public final class TextViewBindingAdapter {
  private TextViewBindingAdapter() {}

  /**
   * Sets the text only when it differs from what the view shows, so rebinding the same value keeps
   * an EditText's cursor and selection.
   */
  public static void setText(TextView view, CharSequence text) {
    // The library's setText carries a @BindingAdapter("android:text") annotation, which this one
    // lacks.
    CharSequence old = view.getText();
    if (text == old || (text == null && old.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(old)) {
        return;
      }
    } else if (text != null && sameCharacters(text, old)) {
      return;
    }
    view.setText(text);
  }

  private static boolean sameCharacters(CharSequence a, CharSequence b) {
    if (a.length() != b.length()) {
      return false;
    }
    for (int i = 0; i < a.length(); i++) {
      if (a.charAt(i) != b.charAt(i)) {
        return false;
      }
    }
    return true;
  }
}
