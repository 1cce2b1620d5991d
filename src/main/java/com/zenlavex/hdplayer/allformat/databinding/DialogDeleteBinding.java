/*
 * Inflates dialog_delete with no parent and hands the root and its two controls to a private
 * constructor, so inflate is the only entry point. getRoot returns that root as the view to
 * install.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlavex.hdplayer.allformat.R;

/**
 * The app's view binding of the delete-confirmation dialog (layout dialog_delete): rootView is
 * the root, btnDelete the delete button, imgClose the close icon.
 */
public final class DialogDeleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnDelete;
    public final AppCompatImageView imgClose;

    private DialogDeleteBinding(ConstraintLayout root, MaterialButton deleteButton, AppCompatImageView closeIcon) {
        this.rootView = root;
        this.btnDelete = deleteButton;
        this.imgClose = closeIcon;
    }

    public static DialogDeleteBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_delete, null, false);
        // The root is cast before either lookup runs. The lookups use the underscore ids
        // btn_delete and img_close and yield null fields if the layout lacks them.
        return new DialogDeleteBinding((ConstraintLayout) view, view.findViewById(R.id.btn_delete), view.findViewById(R.id.img_close));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
