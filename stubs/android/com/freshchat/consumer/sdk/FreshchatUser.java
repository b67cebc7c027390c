/*
 * Stand-in for the Freshchat SDK's user (see Freshchat.java): the name, phone and ids the app sets.
 */
package com.freshchat.consumer.sdk;

public class FreshchatUser {
  String externalId;
  String restoreId;
  private String firstName;
  private String phoneCountryCode;
  private String phone;

  public String getFirstName() {
    return firstName;
  }

  public FreshchatUser setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public FreshchatUser setPhone(String countryCode, String phone) {
    this.phoneCountryCode = countryCode;
    this.phone = phone;
    return this;
  }

  public String getPhone() {
    // Joins the country code onto the number, where the SDK's getPhone returns the number alone.
    return phoneCountryCode == null ? phone : phoneCountryCode + phone;
  }

  public String getRestoreId() {
    return restoreId;
  }

  public String getExternalId() {
    return externalId;
  }

  void copyFrom(FreshchatUser other) {
    firstName = other.firstName;
    phoneCountryCode = other.phoneCountryCode;
    phone = other.phone;
    email = other.email;
  }

  private String email;

  public FreshchatUser setEmail(String email) {
    this.email = email;
    return this;
  }
}
