package com.zenlavex.hdplayer.allformat.player;

/**
 * Declares one method that receives the PlayerActivity to inject; the interface has no other
 * members.
 */
public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
