/*
 * Abstract base that joins, in one type, the injector interfaces of nine activities with the
 * activity view model entry point, the fragment builder entry point and the GeneratedComponent
 * marker. ActivityComponentImpl extends it and supplies the inject methods,
 * getHiltInternalFactoryFactory and fragmentComponentBuilder.
 */
package com.zenlavex.hdplayer.allformat;

import com.zenlavex.hdplayer.allformat.activity.PrivacySettingsActivity_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideoActivity_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.MainActivity_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageSelectActivity_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.permission.PermissionActivity_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackActivity_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.SettingsActivity_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.splash.SplashActivity_GeneratedInjector;
import com.zenlavex.hdplayer.allformat.player.PlayerActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements PrivacySettingsActivity_GeneratedInjector, AllVideoActivity_GeneratedInjector, MainActivity_GeneratedInjector, LanguageSelectActivity_GeneratedInjector, PermissionActivity_GeneratedInjector, FeedbackActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SplashActivity_GeneratedInjector, PlayerActivity_GeneratedInjector, ActivityEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
