package com.example.mylibrary.calling.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Click handler for the SMS compose screen. Kind picks which view's text is sent, so one class
 * serves all four send controls.
 */
public final class SendClickListener implements View.OnClickListener {
    public final int kind;
    public final SmsComposeFragment fragment;

    public SendClickListener(SmsComposeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0-2 send one of the quick replies, anything else sends the typed message
        switch (this.kind) {
            case 0:
                this.fragment.sendSms(((TextView) this.fragment.binding.e_2).getText().toString());
                return;
            case 1:
                this.fragment.sendSms(((TextView) this.fragment.binding.c_2).getText().toString());
                return;
            case 2:
                this.fragment.sendSms(((TextView) this.fragment.binding.f_2).getText().toString());
                return;
            // Kind 3, the send icon, lands here and sends whatever is typed in the message box.
            default:
                this.fragment.sendSms(((EditText) this.fragment.binding.d_2).getText().toString());
                return;
        }
    }
}
