/*
 * Supplies a LocationSDK through ApplicationModule.provideLocationSDK, using a Context read from
 * the held provider on each get() call. The static provideLocationSDK performs both the module
 * call and the null check, so get() and any direct static caller have the same non-null guarantee.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di;

import android.content.Context;

import com.example.onboardingsdk.locationSDK.LocationSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationSDKFactory implements Factory<LocationSDK> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocationSDKFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSDK get() {
    return provideLocationSDK(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocationSDKFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocationSDKFactory(module, contextProvider);
  }

  public static LocationSDK provideLocationSDK(ApplicationModule instance, Context context) {
    LocationSDK sdk = instance.provideLocationSDK(context);
    // Not-null check on the provided value
    dagger.internal.Preconditions.checkNotNullFromProvides(sdk);
    // Returned only when non-null; otherwise the check above throws NullPointerException.
    return sdk;
  }
}
