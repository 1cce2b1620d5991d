/*
 * Passes a pair of lists to one of four screens, picked by kind: AllVideoActivity,
 * FavoriteFragment, FolderFragment or VideoFragment. The target is stored untyped and cast in the
 * chosen branch, so it must be an instance of the class that kind selects.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment;

import java.util.List;

public final class VideoListDispatcher {
   public final int kind;
   public final Object target;

   public VideoListDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // Forwards the previous and current lists to the screen selected by kind.
   public final void dispatch(List p1, List p2) {
      switch (this.kind) {
         case 0:
            AllVideoActivity.updateVideoCount((AllVideoActivity)this.target, p1, p2);
            return;
         case 1:
            FavoriteFragment.onCurrentListChanged((FavoriteFragment)this.target, p1, p2);
            return;
         case 2:
            FolderFragment.updateEmptyState((FolderFragment)this.target, p1, p2);
            return;
         // Kind 3 and any unlisted value reach VideoFragment, with target cast to that class.
         default:
            VideoFragment.updateEmptyState((VideoFragment)this.target, p1, p2);
      }
   }
}
