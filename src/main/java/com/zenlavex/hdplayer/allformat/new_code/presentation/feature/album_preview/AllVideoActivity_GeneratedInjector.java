/*
 * Declares the single entry point that fills an AllVideoActivity's injected fields.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

public interface AllVideoActivity_GeneratedInjector {
   void injectAllVideoActivity(AllVideoActivity activity);
}
