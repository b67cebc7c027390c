/*
 * Stand-in for the Freshchat SDK's FAQ options (see Freshchat.java): the tags and title the FAQ
 * list is filtered by, and the tags of its contact-us entry.
 */
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

public class FaqOptions {
  public enum FilterType { ARTICLE, CATEGORY }

  private final List<String> tags = new ArrayList<>();
  private final List<String> contactUsTags = new ArrayList<>();
  private String title;
  private String contactUsTitle;
  private FilterType filterType;
  private boolean contactUsOnFaqScreens;
  private boolean contactUsOnAppBar;

  public FaqOptions showContactUsOnFaqScreens(boolean show) {
    contactUsOnFaqScreens = show;
    return this;
  }

  public FaqOptions showContactUsOnAppBar(boolean show) {
    contactUsOnAppBar = show;
    return this;
  }

  public FaqOptions filterByTags(List<String> tags, String title, FilterType type) {
    this.tags.clear();
    this.tags.addAll(tags);
    this.title = title;
    this.filterType = type;
    return this;
  }

  public FaqOptions filterContactUsByTags(List<String> tags, String title) {
    contactUsTags.clear();
    contactUsTags.addAll(tags);
    contactUsTitle = title;
    return this;
  }

  public List<String> getTags() {
    return tags;
  }

  public String getTitle() {
    return title;
  }
}
