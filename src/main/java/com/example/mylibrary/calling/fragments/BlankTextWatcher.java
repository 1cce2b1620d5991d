package com.example.mylibrary.calling.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows or hides the send icon on every edit of the message box.
 */
public final class BlankTextWatcher implements TextWatcher {
    public final SmsComposeFragment fragment;

    public BlankTextWatcher(SmsComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int inserted) {
        String input = s.toString();
        String trim = input.trim();
        int length = trim.length();
        int count = 0;
        boolean blank = true;

        // Steps by code point so surrogate pairs are skipped whole. blank stays true for empty
        // text.
        while (count < length) {
            int char1 = Character.codePointAt(trim, count);
            if (!Character.isWhitespace(char1)) {
                blank = false;
                break;
            }
            count += Character.charCount(char1);
        }
        // The send button is hidden while the message is blank
        ImageView sendMessage = (ImageView) this.fragment.binding.g;
        int visibility = blank ? View.GONE : View.VISIBLE;
        sendMessage.setVisibility(visibility);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
