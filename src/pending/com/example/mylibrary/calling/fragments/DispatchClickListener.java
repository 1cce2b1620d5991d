package com.example.mylibrary.calling.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.example.onboardingsdk.fragments.PrivacyPolicyFragment;
import com.example.onboardingsdk.utils.OnboardingUtils;
import com.google.android.exoplayer2.F0;
import com.google.android.exoplayer2.H;
import com.google.android.exoplayer2.ui.C;
import com.google.android.exoplayer2.ui.l;
import com.google.android.exoplayer2.ui.r;
import com.google.android.exoplayer2.ui.x;
import com.google.android.exoplayer2.util.B;
import com.google.android.material.textfield.u;
import com.pelmelix.m2sdk.testing.ui.MainTestingActivity;
import com.zenlavex.hdplayer.allformat.R;
import com.zenlavex.hdplayer.allformat.activity.PrivacySettingsActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FileInfoDialogFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.InformationDialogFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.AboutUsActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.ThemeSelectionDialog;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.WebActivity;

/**
 * One click handler shared by unrelated screens. kind picks the branch, and target must have the
 * type that branch casts to, or a ClassCastException is thrown. Any kind above 17 goes to the
 * WebActivity branch.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object getstarted) {
        this.kind = kind;
        this.target = getstarted;
    }

    @Override
    public final void onClick(View onclick1) {
        // kind selects the handler, target is the object it acts on
        switch (kind) {
            case 1:
                PrivacyPolicyFragment getstarted1 = (PrivacyPolicyFragment) this.target;
                // If no activity can open the link, ActivityNotFoundException is printed and the
                // click does nothing more.
                try {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(OnboardingUtils.privacyPolicyUrl));
                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getstarted1.startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                x.a((x) this.target);
                return;
            case 3: {
                l trackSelectionAdapter = (l) this.target;
                x playerControlView = trackSelectionAdapter.d;
                F0 player = playerControlView.h0;
                // The selection is changed only when a player is set and this check passes.
                // Otherwise the click does nothing and the dialog stays open.
                if (player != null && ((com.bumptech.glide.load.engine.bitmap_recycle.a) player).N0(29)) {
                    com.google.android.exoplayer2.trackselection.h getstarted10 = ((H) playerControlView.h0).w1();
                    F0 player2 = playerControlView.h0;
                    int i = B.a_4;
                    com.google.android.exoplayer2.trackselection.g savedInstanceState = new com.google.android.exoplayer2.trackselection.g(getstarted10);
                    savedInstanceState.a(1);
                    savedInstanceState.h(1);
                    ((H) player2).O1(savedInstanceState.d());
                    String screenVExoTrackSelectionAuto = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of the settings labels is set to the auto text, so the menu shows the
                    // new choice.
                    playerControlView.f.b[1] = screenVExoTrackSelectionAuto;
                    playerControlView.k.dismiss();
                    return;
                }
                return;
            }
            case 4: {
                r savedInstanceState1 = (r) this.target;
                int adapterPosition = savedInstanceState1.getAdapterPosition();
                x playerControlView1 = savedInstanceState1.d;
                View view = playerControlView1.z;
                // Rows 0 and 1 open their own submenus anchored at view z. Any other row just
                // dismisses the dialog.
                if (adapterPosition == 0) {
                    playerControlView1.e(playerControlView1.g_2, view);
                    return;
                } else if (adapterPosition == 1) {
                    playerControlView1.e(playerControlView1.i, view);
                    return;
                } else {
                    playerControlView1.k.dismiss();
                    return;
                }
            }
            case 5: {
                l getstarted7 = (l) this.target;
                x playerControlView2 = getstarted7.d;
                F0 player2 = playerControlView2.h0;
                if (player2 != null && ((com.bumptech.glide.load.engine.bitmap_recycle.a) player2).N0(29)) {
                    com.google.android.exoplayer2.trackselection.h Size1 = ((H) playerControlView2.h0).w1();
                    F0 player3 = playerControlView2.h0;
                    com.google.android.exoplayer2.trackselection.g mobileopen = new com.google.android.exoplayer2.trackselection.g(Size1);
                    mobileopen.a(3);
                    mobileopen.u = -3;
                    ((H) player3).O1(mobileopen.d());
                    playerControlView2.k.dismiss();
                    return;
                }
                return;
            }
            case 6:
                C mobileData = (C) this.target;
                // g() runs for every click. The animation then starts only for the show or hide
                // overflow button.
                mobileData.g();
                if (onclick1.getId() == R.id.exo_overflow_show) {
                    mobileData.q.start();
                    return;
                } else if (onclick1.getId() == R.id.exo_overflow_hide) {
                    mobileData.r.start();
                    return;
                } else {
                    return;
                }
            case 7:
                ((com.google.android.material.datepicker.k) this.target).g();
                throw null;
            case 8:
                com.google.android.material.textfield.e modal1 = (com.google.android.material.textfield.e) this.target;
                EditText editText = modal1.i;
                // When the field is null nothing happens, q() included. A null Editable skips only
                // the clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    modal1.q();
                    return;
                }
                return;
            case 9:
                com.google.android.material.textfield.k normal = (com.google.android.material.textfield.k) this.target;
                normal.u();
                return;
            case 10:
                u restrict = (u) this.target;
                if (restrict.f != null) {
                    // The caret position is read before the toggle and put back after it. The
                    // restore is skipped when it is -1, meaning no selection.
                    int selectionEnd = restrict.f.getSelectionEnd();
                    // Masked text is unmasked. Anything else, including no method set, becomes
                    // masked.
                    if (restrict.f != null && (restrict.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        restrict.f.setTransformationMethod(null);
                    } else {
                        restrict.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        restrict.f.setSelection(selectionEnd);
                    }
                    restrict.q();
                    return;
                }
                return;
            case 11:
                // Each remaining kind passes the clicked view to a static handler on its target
                // type.
                MainTestingActivity mainTestingActivity = (MainTestingActivity) this.target;
                MainTestingActivity.a(mainTestingActivity, onclick1);
                return;
            case 12:
                PrivacySettingsActivity privacySettingsActivity = (PrivacySettingsActivity) this.target;
                PrivacySettingsActivity.onBackClicked(privacySettingsActivity, onclick1);
                return;
            case 13:
                FileInfoDialogFragment fileInfoDialogFragment = (FileInfoDialogFragment) this.target;
                FileInfoDialogFragment.onCloseClicked(fileInfoDialogFragment, onclick1);
                return;
            case 14: {
                InformationDialogFragment informationDialogFragment = (InformationDialogFragment) this.target;
                InformationDialogFragment.onDismissClicked(informationDialogFragment, onclick1);
                return;
            }
            case 15: {
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                PermissionActivity.onContinueClicked(permissionActivity, onclick1);
                return;
            }
            case 16: {
                AboutUsActivity aboutUsActivity = (AboutUsActivity) this.target;
                AboutUsActivity.handleBackClick(aboutUsActivity, onclick1);
                return;
            }
            case 17: {
                ThemeSelectionDialog themeSelectionDialog = (ThemeSelectionDialog) this.target;
                ThemeSelectionDialog.onOkayClick(themeSelectionDialog, onclick1);
                return;
            }
            default: {
                WebActivity webActivity = (WebActivity) this.target;
                WebActivity.onBackClick(webActivity, onclick1);
                return;
            }
        }
    }
}
