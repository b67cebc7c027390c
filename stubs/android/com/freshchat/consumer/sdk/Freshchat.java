/*
 * Stand-in for the Freshchat chat SDK, which no package registry here serves. It keeps the user,
 * the push token and the configuration it is given, and records each screen it is asked to show
 * (conversations or FAQs with their tags) and each push message handed to it, in `requests`.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Freshchat {
  /** What the app asked the SDK to show or handle, oldest first. */
  public static final List<String> requests = new ArrayList<>();

  private static Freshchat instance;

  private final FreshchatUser user = new FreshchatUser();
  private String pushToken;
  private FreshchatConfig config;
  private FreshchatNotificationConfig notificationConfig;

  public static synchronized Freshchat getInstance(Context context) {
    if (instance == null) {
      instance = new Freshchat();
    }
    return instance;
  }

  public void init(FreshchatConfig config) {
    this.config = config;
  }

  public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
    this.notificationConfig = notificationConfig;
  }

  public void setPushRegistrationToken(String token) {
    this.pushToken = token;
  }

  public String getPushRegistrationToken() {
    return pushToken;
  }

  public FreshchatUser getUser() {
    return user;
  }

  public void setUser(FreshchatUser user) {
    this.user.copyFrom(user);
  }

  /** Ties the user to the app's id; a user with no restore id gets a new one. */
  public void identifyUser(String externalId, String restoreId) {
    user.externalId = externalId;
    user.restoreId = restoreId != null ? restoreId : UUID.randomUUID().toString();
  }

  /** A message is the chat's own when its data names the chat as its source. */
  public static boolean isFreshchatNotification(RemoteMessage message) {
    return "freshchat".equals(message.getData().get("source"));
  }

  /**
   * Only records the message's data in requests; the SDK shows the chat notification instead.
   */
  public static void handleFcmMessage(Context context, RemoteMessage message) {
    requests.add("push:" + message.getData());
  }

  /**
   * Only records the request; the SDK opens its conversation screen.
   */
  public static void showConversations(Context context) {
    requests.add("conversations");
  }

  public static void showConversations(Context context, ConversationOptions options) {
    requests.add("conversations");
  }

  /**
   * Records tags and title only; the SDK opens its FAQ screen with all options.
   */
  public static void showFAQs(Context context, FaqOptions options) {
    requests.add("faq:" + options.getTags() + ":" + options.getTitle());
  }
}
