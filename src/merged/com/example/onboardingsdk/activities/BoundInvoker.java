/*
 * Function1 that binds a target object at construction. When invoked, it passes that target and
 * the argument to a static method chosen by kind.
 */
package com.example.onboardingsdk.activities;

import androidx.activity.w;

import com.pelmelix.m2sdk.database.daos.LocationDao_Impl;
import com.pelmelix.m2sdk.database.daos.MNSIDao_Impl;
import com.pelmelix.m2sdk.database.daos.NDTDao_Impl;
import com.pelmelix.m2sdk.database.daos.NoSignalMNSIDao_Impl;
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Album;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.FolderFragment;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.WebActivity;

import kotlin.Unit;
import kotlin.coroutines.e;
import kotlin.jvm.functions.Function1;

public final class BoundInvoker implements Function1 {
    public final int kind;
    /**
     * Its real type must match kind, because invoke casts it: a DAO implementation for kinds 1 to
     * 4, FolderFragment for 5, PermissionActivity for 6 and WebActivity otherwise. A mismatch
     * fails at invoke, not at construction.
     */
    public final Object target;

    public BoundInvoker(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = target;
        switch (kind) {
            case 1:
                return LocationDao_Impl.a((LocationDao_Impl) obj2, (e) obj);
            case 2:
                return MNSIDao_Impl.a((MNSIDao_Impl) obj2, (e) obj);
            case 3:
                return NDTDao_Impl.a((NDTDao_Impl) obj2, (e) obj);
            case 4:
                return NoSignalMNSIDao_Impl.a((NoSignalMNSIDao_Impl) obj2, (e) obj);
            case 5:
                return FolderFragment.openAlbum((FolderFragment) obj2, (Album) obj);
            case 6:
                return PermissionActivity.onBackPressed((PermissionActivity) obj2, (w) obj);
            // Any kind other than 1 to 6, including 0, lands here.
            default:
                return WebActivity.handleBackPress((WebActivity) obj2, (w) obj);
        }
    }
}
