/*
 * Stand-in for the Freshchat SDK's conversation options (see Freshchat.java).
 */
package com.freshchat.consumer.sdk;

/**
 * Empty here, unlike the SDK class, which offers filterByTags.
 */
public class ConversationOptions {
}
