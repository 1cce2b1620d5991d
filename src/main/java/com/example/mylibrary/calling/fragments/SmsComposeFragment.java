package com.example.mylibrary.calling.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;
import com.zenlavex.hdplayer.allformat.R;

/**
 * Quick-reply screen with three preset texts and a typed message. Each is handed to the messaging
 * app through a SENDTO intent.
 */
public class SmsComposeFragment extends Fragment {
    public w binding;

    /**
     * Hides the keyboard, opens the messaging app with the body filled in, then finishes the host
     * activity. If no context is attached or no app handles smsto:, the error is printed and the
     * activity stays open.
     */
    public final void sendSms(String message) {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((EditText) this.binding.d_2).getWindowToken(), 0);
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // With no number after smsto: the recipient is chosen in the messaging app.
            intent.setData(Uri.parse("smsto:"));
            intent.putExtra("sms_body", message);
            startActivity(intent);
            // Only reached when startActivity returned without throwing.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned root
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_message_cdo, container, false);
        int missingId = R.id.callLaterText;
        // Each required view is looked up in turn and missingId tracks the id being checked, so the
        // exception below names the first one missing.
        TextView callLaterText = (TextView) ViewBindings.findChildViewById(inflate, missingId);
        if (callLaterText != null) {
            missingId = R.id.img_message;
            ImageView imgMessage = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
            if (imgMessage != null) {
                missingId = R.id.li_main;
                LinearLayout liMain = (LinearLayout) ViewBindings.findChildViewById(inflate, missingId);
                if (liMain != null) {
                    missingId = R.id.messageText;
                    EditText messageText = (EditText) ViewBindings.findChildViewById(inflate, missingId);
                    if (messageText != null) {
                        missingId = R.id.notTalkText;
                        TextView notTalkText = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                        if (notTalkText != null) {
                            missingId = R.id.onWayText;
                            TextView onWayText = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                            if (onWayText != null) {
                                missingId = R.id.sendLayout;
                                LinearLayout sendLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, missingId);
                                if (sendLayout != null) {
                                    missingId = R.id.sendMesssage;
                                    ImageView sendMessage = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (sendMessage != null) {
                                        // sendLayout, liMain and imgMessage must be present but
                                        // are not kept in the binding.
                                        this.binding = new w((NestedScrollView) inflate, callLaterText, messageText, notTalkText, onWayText, sendMessage, 1);
                                        return (NestedScrollView) inflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is assigned in onCreateView, which runs before this, so it is set when the
        // listeners are attached.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) this.binding.e_2).setOnClickListener(new SendClickListener(this, 0));
        ((TextView) this.binding.c_2).setOnClickListener(new SendClickListener(this, 1));
        ((TextView) this.binding.f_2).setOnClickListener(new SendClickListener(this, 2));
        ((EditText) this.binding.d_2).addTextChangedListener(new BlankTextWatcher(this));
        ((ImageView) this.binding.g).setOnClickListener(new SendClickListener(this, 3));
    }
}
