/*
 * A no-argument Function0 that lets one class serve many lazy callbacks. Each instance stores a
 * callbackType and a target object, and invoke uses the type to pick a static helper, casts the
 * target to the class that helper expects and returns the helper's result. Type 0 yields the
 * cascade menu background for a Context. Types 1 to 17 call the inflateBinding or createBinding
 * helper of a home, language, permission or settings screen or dialog, and any other value goes to
 * WebActivity.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.extension;

import android.content.Context;

import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FavoriteFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FileInfoDialogFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.InformationDialogFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.LoadingDialog;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.LocationPermissionInfoDialog;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.PermissionWarningDialogFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.RateUsDialog;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.RenameFileDialog;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.VideoFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageSelectActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.AboutUsActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.LocationPermissionDialog;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.SettingsActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.ThemeSelectionDialog;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.WebActivity;

import kotlin.jvm.functions.Function0;

public final class ContextFunctionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke; every value outside 0 to 17 falls to the default WebActivity
     * case.
     */
    public final int callbackType;
    /**
     * Untyped so that any screen can be stored, but it must match the class for callbackType, for
     * example a FolderFragment for type 3, or invoke throws ClassCastException.
     */
    public final Object target;

    public ContextFunctionDispatcher(int callbackType, Object target) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (callbackType) {
            // The only branch that casts to plain Context, so any Context subclass works here.
            case 0: return ContextKt.getCascadeMenuBackground((Context) target);
            case 1: return FavoriteFragment.inflateBinding((FavoriteFragment) target);
            case 2: return FileInfoDialogFragment.inflateBinding((FileInfoDialogFragment) target);
            case 3: return FolderFragment.inflateBinding((FolderFragment) target);
            case 4: return InformationDialogFragment.inflateBinding((InformationDialogFragment) target);
            case 5: return LoadingDialog.inflateBinding((LoadingDialog) target);
            case 6: return LocationPermissionInfoDialog.inflateBinding((LocationPermissionInfoDialog) target);
            // Helper names switch between inflateBinding and createBinding, so each case must call
            // the one its target class declares.
            case 7: return PermissionWarningDialogFragment.createBinding((PermissionWarningDialogFragment) target);
            case 8: return RateUsDialog.createBinding((RateUsDialog) target);
            case 9: return RenameFileDialog.createBinding((RenameFileDialog) target);
            case 10: return VideoFragment.createBinding((VideoFragment) target);
            case 11: return LanguageSelectActivity.inflateBinding((LanguageSelectActivity) target);
            case 12: return PermissionActivity.createBinding((PermissionActivity) target);
            case 13: return AboutUsActivity.inflateBinding((AboutUsActivity) target);
            case 14: return FeedbackActivity.inflateBinding((FeedbackActivity) target);
            case 15: return LocationPermissionDialog.inflateBinding((LocationPermissionDialog) target);
            case 16: return SettingsActivity.inflateBinding((SettingsActivity) target);
            case 17: return ThemeSelectionDialog.createBinding((ThemeSelectionDialog) target);
            // The default catches every unlisted value, such as 18 or -1, so a wrong callbackType
            // surfaces as a ClassCastException on WebActivity rather than as a missing-case error.
            default: return WebActivity.createBinding((WebActivity) target);
        }
    }
}
