package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlavex.hdplayer.allformat.R;

/**
 * The app's view binding of the delete-confirmation dialog (layout dialog_delete): b is the root,
 * c the delete button, d the close icon.
 */
public final class DialogDeleteBinding implements ViewBinding {
    public final ConstraintLayout b;
    public final MaterialButton c;
    public final AppCompatImageView d;

    private DialogDeleteBinding(ConstraintLayout root, MaterialButton deleteButton, AppCompatImageView closeIcon) {
        this.b = root;
        this.c = deleteButton;
        this.d = closeIcon;
    }

    public static DialogDeleteBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_delete, null, false);
        return new DialogDeleteBinding((ConstraintLayout) view, view.findViewById(R.id.btn_delete), view.findViewById(R.id.img_close));
    }

    @Override
    public View getRoot() {
        return b;
    }
}
