/*
 * Fills a FeedbackActivity's image adapter and permission manager fields, asking each provider for
 * one value per injectMembers call. The static helpers each set a single field without needing an
 * injector instance.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackImageAdapter> feedbackImageAdapterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public FeedbackActivity_MembersInjector(
      Provider<FeedbackImageAdapter> feedbackImageAdapterProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.feedbackImageAdapterProvider = feedbackImageAdapterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackImageAdapter> feedbackImageAdapterProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new FeedbackActivity_MembersInjector(feedbackImageAdapterProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The adapter provider is read before the permission manager provider; a provider that builds
    // new objects gives each activity its own adapter.
    injectFeedbackImageAdapter(instance, feedbackImageAdapterProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Plain field write with no null check.
   */
  public static void injectFeedbackImageAdapter(FeedbackActivity instance,
      FeedbackImageAdapter feedbackImageAdapter) {
    instance.feedbackImageAdapter = feedbackImageAdapter;
  }

  public static void injectPermissionManager(FeedbackActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
