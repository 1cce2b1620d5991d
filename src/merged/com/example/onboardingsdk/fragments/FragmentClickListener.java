/*
 * Routes a click on a video item or a delete dialog to a static handler. Kinds 1, 2 and the
 * default confirm a video's deletion from the all-videos screen, the favorites list or the video
 * list, passing the video and its dialog. Kinds 3 and 4 open the more-options menu for a list row
 * or a grid row of VideoAdapter.
 */
package com.example.onboardingsdk.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.J;
import androidx.recyclerview.widget.s0;

import com.zenlavex.hdplayer.allformat.databinding.ItemVideoGridBinding;
import com.zenlavex.hdplayer.allformat.databinding.ItemVideoListBinding;
import com.zenlavex.hdplayer.allformat.new_code.domain.model.VideoData;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideoActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideoActivity$onCreate$13;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment$onCreateView$1;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoAdapter;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment$onCreateView$1;

/**
 * Shared click handler whose kind decides the branch and how target, payload and host are cast.
 * Constructor arguments map obj to target, obj2 to payload and obj3 to host.
 */
public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Holds the VideoData for the delete kinds and the row's s0 holder for kinds 3 and 4.
     */
    public final Object payload;
    public final int kind;
    public final Object target;
    /**
     * Holds the androidx.appcompat.app.i dialog for the delete kinds and the row binding for kinds
     * 3 and 4.
     */
    public final Object host;

    /**
     * kind comes last in the argument list but decides how the other three are read, so callers
     * must pair it with matching objects.
     */
    public FragmentClickListener(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        target = obj;
        payload = obj2;
        host = obj3;
    }

    @Override
    public final void onClick(View view) {
        // Casts run only when a click arrives, so a wrong pairing fails with ClassCastException at
        // click time, not at construction.
        switch (kind) {
            case 1: {
                VideoData videoData = (VideoData) payload;
                androidx.appcompat.app.i deleteDialog = (androidx.appcompat.app.i) host;
                AllVideoActivity$onCreate$13.onDeleteConfirmed((AllVideoActivity) target, videoData, deleteDialog, view);
                return;
            }
            case 2: {
                VideoData videoData = (VideoData) payload;
                androidx.appcompat.app.i deleteDialog = (androidx.appcompat.app.i) host;
                FavoriteFragment$onCreateView$1.onDeleteConfirmed((FavoriteFragment) target, videoData, deleteDialog, view);
                return;
            }
            case 3: {
                s0 holder = (s0) payload;
                ItemVideoListBinding binding = (ItemVideoListBinding) host;
                VideoAdapter.onListMoreOptionClick((VideoAdapter) target, holder, binding, view);
                return;
            }
            // Differs from kind 3 only in expecting the grid binding.
            case 4: {
                s0 holder = (s0) payload;
                ItemVideoGridBinding binding = (ItemVideoGridBinding) host;
                VideoAdapter.onGridMoreOptionClick((VideoAdapter) target, holder, binding, view);
                return;
            }
            // Every kind above 4 ends here, so target must be a VideoFragment and host the dialog
            // to close.
            default: {
                // Kind 0 and negative kinds also reach this branch, for example kind 0 with a
                // VideoFragment target.
                VideoData videoData = (VideoData) payload;
                androidx.appcompat.app.i deleteDialog = (androidx.appcompat.app.i) host;
                VideoFragment$onCreateView$1.onDeleteConfirmed((VideoFragment) target, videoData, deleteDialog, view);
                return;
            }
        }
    }

}
