/*
 * Stand-in for the Freshchat SDK's configuration (see Freshchat.java).
 */
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
  private final String appId;
  private final String appKey;
  private boolean cameraCaptureEnabled = true;
  private boolean gallerySelectionEnabled = true;

  public FreshchatConfig(String appId, String appKey) {
    this.appId = appId;
    this.appKey = appKey;
  }

  public FreshchatConfig setCameraCaptureEnabled(boolean enabled) {
    cameraCaptureEnabled = enabled;
    return this;
  }

  public FreshchatConfig setGallerySelectionEnabled(boolean enabled) {
    gallerySelectionEnabled = enabled;
    return this;
  }
}
