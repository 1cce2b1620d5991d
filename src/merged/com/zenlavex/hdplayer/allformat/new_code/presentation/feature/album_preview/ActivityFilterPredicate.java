/*
 * Implements a Predicate whose test() is chosen by kind from eight static methods, two on each of
 * AllVideoActivity, FavoriteFragment, FolderFragment and VideoFragment. Each branch passes the
 * stored function, cast to ActionInvoker, together with the tested element, and returns that
 * method's boolean unchanged.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview;

import com.example.onboardingsdk.activities.ActionInvoker;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment;

import java.util.function.Predicate;

public final class ActivityFilterPredicate implements Predicate {
   public final int kind;
   /**
    * Declared with a broader type but cast to ActionInvoker in every branch, so it must be an
    * ActionInvoker or test() throws ClassCastException.
    */
   public final kotlin.jvm.functions.b function;

   public ActivityFilterPredicate(int kind, kotlin.jvm.functions.b function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final boolean test(Object p1) {
      boolean result;
      switch (this.kind) {
         case 0:
            result = AllVideoActivity.invokeFilterPredicateAlt((ActionInvoker)this.function, p1);
            return result;
         case 1:
            result = AllVideoActivity.invokeFilterPredicate((ActionInvoker)this.function, p1);
            return result;
         case 2:
            result = FavoriteFragment.invokeSelectionPredicate((ActionInvoker)this.function, p1);
            return result;
         case 3:
            result = FavoriteFragment.invokeFilterPredicate((ActionInvoker)this.function, p1);
            return result;
         case 4:
            result = FolderFragment.applyPredicate((ActionInvoker)this.function, p1);
            return result;
         case 5:
            result = FolderFragment.applyFilter((ActionInvoker)this.function, p1);
            return result;
         case 6:
            result = VideoFragment.testPredicate((ActionInvoker)this.function, p1);
            return result;
         // Kind 7 and every value outside 0 to 6 land here and use VideoFragment.invokePredicate.
         default:
            result = VideoFragment.invokePredicate((ActionInvoker)this.function, p1);
            return result;
      }
   }
}
