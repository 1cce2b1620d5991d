package com.example.mylibrary.calling.fragments;

import android.text.Editable;
import android.text.TextWatcher;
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
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String input = charSequence.toString();
        String trim = input.trim();
        int length = trim.length();
        int count = 0;
        boolean flag = true;

        // Steps by code point so surrogate pairs are skipped whole. The flag stays true for empty
        // text.
        while (count < length) {
            int char1 = Character.codePointAt(trim, count);
            if (!Character.isWhitespace(char1)) {
                flag = false;
                break;
            }
            count += Character.charCount(char1);
        }
        // The send button is hidden while the message is blank
        ImageView sendMessage = (ImageView) this.fragment.binding.g;
        // 8 is View.GONE and 0 is View.VISIBLE, so blank input takes the icon out of the layout.
        int charCount1 = flag ? 8 : 0;
        sendMessage.setVisibility(charCount1);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
