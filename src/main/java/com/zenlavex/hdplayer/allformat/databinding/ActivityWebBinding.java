/*
 * Inflates activity_web detached from any parent, then the private constructor resolves the four
 * child views by id, so inflate is the only way to build one. No field changes once the binding is
 * built.
 */
package com.zenlavex.hdplayer.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenlavex.hdplayer.allformat.R;

/**
 * View references for activity_web: back icon, title, progress bar and the web view.
 */
public final class ActivityWebBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView imgBack;
    public final ProgressBar progressbar;
    public final MaterialTextView tvTitle;
    public final WebView webView;

    /**
     * Each lookup searches only the inflated tree. An id missing from the layout leaves its field
     * null instead of failing here.
     */
    private ActivityWebBinding(LinearLayout root) {
        this.root = root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.progressbar = root.findViewById(R.id.progressbar);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.webView = root.findViewById(R.id.webView);
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout; otherwise it throws
        // ClassCastException.
        return new ActivityWebBinding((LinearLayout) inflater.inflate(R.layout.activity_web, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
