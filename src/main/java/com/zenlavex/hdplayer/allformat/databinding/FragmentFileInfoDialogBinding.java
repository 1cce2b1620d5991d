/*
 * Inflates fragment_file_info_dialog detached. A single private constructor casts its root and
 * finds a close control plus seven value TextViews by id, so inflate is the only way in. The value
 * views are separate fields for name, path, size, dimension, duration, format and date-time, each
 * filled in by whoever holds the binding.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import com.zenlavex.hdplayer.allformat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for the file information dialog. getRoot always returns the root layout.
 */
public final class FragmentFileInfoDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as a plain View, so click handling works without a cast, but image-specific calls
     * would need one.
     */
    public final View imgClose;
    public final TextView tvFileNameValue;
    public final TextView tvFilePathValue;
    public final TextView tvSizeValue;
    public final TextView tvDimensionValue;
    public final TextView tvDurationValue;
    public final TextView tvFormatValue;
    public final TextView tvDateTimeValue;

    /**
     * Lookups run once, here. An id that changes in the layout only shows up later as a null field
     * at its use, not as an error at construction.
     */
    private FragmentFileInfoDialogBinding(View view) {
        this.root = (ConstraintLayout) view;
        this.imgClose = view.findViewById(R.id.img_close);
        this.tvFileNameValue = view.findViewById(R.id.tv_file_name_value);
        this.tvFilePathValue = view.findViewById(R.id.tv_file_path_value);
        this.tvSizeValue = view.findViewById(R.id.tv_size_value);
        this.tvDimensionValue = view.findViewById(R.id.tv_dimension_value);
        this.tvDurationValue = view.findViewById(R.id.tv_duration_value);
        this.tvFormatValue = view.findViewById(R.id.tv_format_value);
        this.tvDateTimeValue = view.findViewById(R.id.tv_date_time_value);
    }

    public static FragmentFileInfoDialogBinding inflate(LayoutInflater inflater) {
        return new FragmentFileInfoDialogBinding(inflater.inflate(R.layout.fragment_file_info_dialog, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
