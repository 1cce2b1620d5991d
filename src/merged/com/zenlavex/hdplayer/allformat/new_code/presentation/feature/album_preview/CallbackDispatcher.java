/*
 * Lets one Function1 class stand in for several different handlers. invoke switches on $kind. For
 * kinds 0, 1 and 2 it casts $payload to VideoData and the argument to String, then passes both,
 * with $target, to the onVideoAction of AllVideoActivity, FavoriteFragment or VideoFragment
 * respectively. Kind 3 and every other value call into kotlinx.coroutines objects and return Unit.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment$onCreateView$1;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment$onCreateView$1;

import kotlin.Unit;

// Single-argument callback whose behaviour is selected by $kind.
public final class CallbackDispatcher implements kotlin.jvm.functions.Function1 {
  public final int $kind;

  /**
   * Its runtime type must match $kind. For example, kind 1 with a VideoFragment here fails with
   * ClassCastException inside invoke.
   */
  public final Object $target;

  public final Object $payload;

  public CallbackDispatcher(final int $kind, final Object $receiver, final Object $payload) {
    this.$kind = $kind;
    this.$target = $receiver;
    this.$payload = $payload;
  }

  @Override
  public final Object invoke(final Object argument) {
    // Any $kind other than 0 to 3, including negative values, lands in the default branch.
    switch ($kind) {
      case 0: {
        final VideoData video = (VideoData) $payload;
        final String it = (String) argument;
        // The handler's result is returned unchanged, so callers receive whatever onVideoAction
        // returns.
        return AllVideoActivity$onCreate$13.onVideoAction((AllVideoActivity) $target, video, it);
      }
      case 1: {
        final VideoData video = (VideoData) $payload;
        final String it = (String) argument;
        return FavoriteFragment$onCreateView$1.onVideoAction((FavoriteFragment) $target, video, it);
      }
      case 2: {
        final VideoData video = (VideoData) $payload;
        final String it = (String) argument;
        return VideoFragment$onCreateView$1.onVideoAction((VideoFragment) $target, video, it);
      }
      case 3: {
        final Throwable cause = (Throwable) argument;
        ((kotlinx.coroutines.android.b) $target).c.removeCallbacks((Runnable) $payload);
        return Unit.INSTANCE;
      }
      default: {
        final Throwable cause = (Throwable) argument;
        final Object token = ((kotlinx.coroutines.sync.b) $payload).b;
        ((kotlinx.coroutines.sync.c) $target).e(token);
        return Unit.INSTANCE;
      }
    }
  }
}
