/*
 * Declares the one method that fills a RateUsDialog's injected fields.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home;

public interface RateUsDialog_GeneratedInjector {
  void injectRateUsDialog(RateUsDialog rateUsDialog);
}
