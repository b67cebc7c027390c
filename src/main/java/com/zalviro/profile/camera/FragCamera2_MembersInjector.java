/*
 * Fills FragCamera2's injected fields. create keeps one provider per field, and each injectMembers
 * call takes a value from each provider, session first and then logUtils, and assigns them through
 * the static setters. The direct writes work because a lateinit property's backing field has its
 * setter's visibility, so session and logUtils must stay non-private.
 */
package com.zalviro.profile.camera;

import com.zalviro.app.core.extensions.LogUtils;
import com.zalviro.app.core.extensions.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the session manager and log utilities of a FragCamera2, in that order.
 */
public final class FragCamera2_MembersInjector implements MembersInjector<FragCamera2> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<LogUtils> logUtilsProvider;

  public FragCamera2_MembersInjector(Provider<SessionManager> sessionProvider, Provider<LogUtils> logUtilsProvider) {
    this.sessionProvider = sessionProvider;
    this.logUtilsProvider = logUtilsProvider;
  }

  public static MembersInjector<FragCamera2> create(Provider<SessionManager> sessionProvider, Provider<LogUtils> logUtilsProvider) {
    return new FragCamera2_MembersInjector(sessionProvider, logUtilsProvider);
  }

  @Override
  public void injectMembers(FragCamera2 instance) {
    injectSession(instance, sessionProvider.get());
    injectLogUtils(instance, logUtilsProvider.get());
  }

  public static void injectSession(FragCamera2 instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectLogUtils(FragCamera2 instance, LogUtils logUtils) {
    instance.logUtils = logUtils;
  }
}
