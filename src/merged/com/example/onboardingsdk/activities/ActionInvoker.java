/*
 * Single Function1 type whose kind picks one of several static functions to apply to the argument,
 * returning that function's result.
 */
package com.example.onboardingsdk.activities;

import android.os.Bundle;

import com.zenlavex.hdplayer.allformat.new_code.data.repository.MediaRepositoryImpl;
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Album;
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideoActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment;
import com.zenlavex.hdplayer.allformat.utils.CommonFunctionKt;

import kotlin.Unit;
import kotlin.coroutines.h;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.x;

public final class ActionInvoker implements Function1 {

    /**
     * Only values 4 to 13 select a named function; any other value, such as 0 or 14, takes the
     * default branch.
     */
    public final int kind;

    public ActionInvoker(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to the type its target expects, so a mismatched argument
        // throws ClassCastException. For example, new ActionInvoker(9).invoke(album) returns
        // FolderFragment.testAdItem(album).
        switch (kind) {
            case 4:
                return MediaRepositoryImpl.toPlaceholderText((String) obj);
            case 5:
                return AllVideoActivity.isAdVideo((VideoData) obj);
            case 6:
                return AllVideoActivity.isAdItemData((VideoData) obj);
            case 7:
                return FavoriteFragment.isAdVideoEntry((VideoData) obj);
            case 8:
                return FavoriteFragment.isAdVideo((VideoData) obj);
            case 9:
                return FolderFragment.testAdItem((Album) obj);
            case 10:
                return FolderFragment.testAdAlbum((Album) obj);
            case 11:
                return VideoFragment.isAdVideoItem((VideoData) obj);
            case 12:
                return VideoFragment.isAdItemFilter((VideoData) obj);
            case 13:
                return CommonFunctionKt.parseBundle((Bundle) obj);
            default:
                // The argument must be an h or null. It is returned as x only when it is an x
                // instance and is otherwise null; a null input also yields null, because
                // instanceof is false for null.
                h e = (h) obj;
                if (e instanceof x) {
                    return (x) e;
                }
                return null;
        }
    }
}
