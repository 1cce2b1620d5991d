/*
 * Wraps activity_feedback. inflate builds the layout without a parent, looks each view up by id on
 * its root, and passes the views to the constructor in parameter order.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import com.zenlavex.hdplayer.allformat.R;

/**
 * View references for the filter layout with chips and a list. getRoot always returns the root
 * layout.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final ShapeableImageView imgPickImage;
    public final MaterialButton btnSubmit;
    public final ChipGroup issueChipGroup;
    public final AppCompatImageView imgBack;
    public final TextInputEditText etFeedback;
    /**
     * A RecyclerView inflated from a layout has no adapter until the caller sets one.
     */
    public final RecyclerView rvImages;
    /**
     * The inflated layout's own root. The caller attaches it, since inflate passes no parent.
     */
    public final ConstraintLayout root;

    /**
     * All parameter types after the root differ, so an argument in the wrong position will not
     * compile.
     */
    public ActivityFeedbackBinding(ConstraintLayout root, MaterialButton btnSubmit, TextInputEditText etFeedback, AppCompatImageView imgBack, ShapeableImageView imgPickImage, ChipGroup issueChipGroup, RecyclerView rvImages) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.etFeedback = etFeedback;
        this.imgBack = imgBack;
        this.imgPickImage = imgPickImage;
        this.issueChipGroup = issueChipGroup;
        this.rvImages = rvImages;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        // The cast fails with ClassCastException if the layout's root element is not a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_feedback, null, false);
        // Ids here are camelCase, unlike the snake_case ids of activity_all_video. Each result is
        // cast to its slot's type, and an id missing from the layout leaves that field null.
        return new ActivityFeedbackBinding(root, root.findViewById(R.id.btnSubmit), root.findViewById(R.id.etFeedback), root.findViewById(R.id.imgBack), root.findViewById(R.id.imgPickImage), root.findViewById(R.id.issueChipGroup), root.findViewById(R.id.rvImages));
    }
}
