/*
 * Stand-in for Firebase Dynamic Links, which the package registry here does not serve. A link the
 * app was opened with comes in the intent's data; getDynamicLink gives it back as the resolved link.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

  public static FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    if (intent == null || intent.getData() == null) {
      return Tasks.forResult(null);
    }
    // Returns the intent's data as is, where the library resolves the link.
    return Tasks.forResult(new PendingDynamicLinkData(intent.getData()));
  }
}
