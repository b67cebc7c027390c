/*
 * Fills a dialog's viewModel field from a provider. injectMembers asks the provider for an
 * instance and hands it to the static injectViewModel, which can also be called directly with a
 * ready view model.
 */
package com.zalviro.profile.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes a FeedbackViewModel into the dialog's viewModel field after the dialog has been constructed.
 */
public final class DialogFeedback_MembersInjector implements MembersInjector<DialogFeedback> {
  private final Provider<FeedbackViewModel> viewModelProvider;

  public DialogFeedback_MembersInjector(Provider<FeedbackViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DialogFeedback> create(Provider<FeedbackViewModel> viewModelProvider) {
    return new DialogFeedback_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DialogFeedback instance) {
    // get() is called on every injection, so whether dialogs share one view model depends on the
    // provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DialogFeedback instance, FeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
