// Stand-in for the unavailable androidx viewbinding library, written from its callers.
package androidx.viewbinding;

import android.view.View;

/** A binding object that owns one inflated layout. */
public interface ViewBinding {
  /** Returns the outermost view of the bound layout. */
  View getRoot();
}
