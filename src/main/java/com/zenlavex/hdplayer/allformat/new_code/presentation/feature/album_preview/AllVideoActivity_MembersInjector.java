/*
 * Fills three fields of an AllVideoActivity from providers: the config, the video adapter and the
 * ad manager. injectMembers resolves each provider and writes its field through a static helper,
 * in that order. The helpers assign straight to the activity's fields, so those fields cannot be
 * private.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import com.zenlavex.hdplayer.allformat.new_code.common.ads.AdmobAdManager;
import com.zenlavex.hdplayer.allformat.new_code.common.util.Config;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllVideoActivity_MembersInjector implements MembersInjector {
   private final Provider configProvider;
   private final Provider videoAdapterProvider;
   private final Provider admobAdManagerProvider;

   public AllVideoActivity_MembersInjector(Provider configProvider, Provider videoAdapterProvider, Provider admobAdManagerProvider) {
      this.configProvider = configProvider;
      this.videoAdapterProvider = videoAdapterProvider;
      this.admobAdManagerProvider = admobAdManagerProvider;
   }

   public static MembersInjector create(Provider configProvider, Provider videoAdapterProvider, Provider admobAdManagerProvider) {
      return new AllVideoActivity_MembersInjector(configProvider, videoAdapterProvider, admobAdManagerProvider);
   }

   public static void injectAdmobAdManager(AllVideoActivity instance, AdmobAdManager admobAdManager) {
      instance.admobAdManager = admobAdManager;
   }

   public static void injectConfig(AllVideoActivity instance, Config config) {
      instance.config = config;
   }

   public static void injectVideoAdapter(AllVideoActivity instance, VideoAdapter videoAdapter) {
      instance.videoAdapter = videoAdapter;
   }

   /**
    * Untyped entry point; the cast to AllVideoActivity makes any other object fail with
    * ClassCastException.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((AllVideoActivity)instance);
   }

   public void injectMembers(AllVideoActivity instance) {
      // Each call resolves the providers again, so injecting the same activity twice may store new
      // instances.
      injectConfig(instance, (Config)this.configProvider.get());
      injectVideoAdapter(instance, (VideoAdapter)this.videoAdapterProvider.get());
      injectAdmobAdManager(instance, (AdmobAdManager)this.admobAdManagerProvider.get());
   }
}
