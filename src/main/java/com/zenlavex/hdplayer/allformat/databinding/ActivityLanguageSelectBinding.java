/*
 * Wraps activity_language_select. inflate builds it without a parent, then looks up the ad card,
 * the frame, the two icons and the list by id from the root.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import com.zenlavex.hdplayer.allformat.R;

/**
 * View references for the card-with-list layout. getRoot always returns the root layout.
 */
public final class ActivityLanguageSelectBinding implements ViewBinding {
    public final MaterialCardView cardAd;
    public final FrameLayout frameAd;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgCheck;
    public final RecyclerView rvLanguage;
    /**
     * Returned by getRoot. inflate attaches it to nothing, so add it to a container or pass it to
     * setContentView.
     */
    public final ConstraintLayout root;

    /**
     * The two AppCompatImageView parameters are positional: imgBack first, imgCheck second. Swapping
     * them still compiles.
     */
    public ActivityLanguageSelectBinding(ConstraintLayout root, MaterialCardView cardAd, FrameLayout frameAd, AppCompatImageView imgBack, AppCompatImageView imgCheck, RecyclerView rvLanguage) {
        this.root = root;
        this.cardAd = cardAd;
        this.frameAd = frameAd;
        this.imgBack = imgBack;
        this.imgCheck = imgCheck;
        this.rvLanguage = rvLanguage;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityLanguageSelectBinding inflate(LayoutInflater inflater) {
        // Fails with ClassCastException if the root element of activity_language_select is not a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_language_select, null, false);
        // Arguments follow the constructor's order. Each view is cast to its slot's type, and an
        // id not in the layout leaves that field null.
        return new ActivityLanguageSelectBinding(root, root.findViewById(R.id.cardAd), root.findViewById(R.id.frameAd), root.findViewById(R.id.imgBack), root.findViewById(R.id.imgCheck), root.findViewById(R.id.rvLanguage));
    }
}
