/*
 * Maps each of four view model classes to a provider that builds a new instance from the
 * application singletons and the SavedStateHandle given at construction. getHiltViewModelMap() is
 * how callers find the provider for a class. The assisted map is empty, so no entries are offered
 * for assisted creation.
 */
package com.zenlavex.hdplayer.allformat;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideosViewModel;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.HomeViewModel;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageViewModel;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponent extends ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent {
    /**
     * One handle per component, shared by the two view models that take one (ids 0 and 3).
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Unlike ApplicationComponent's providers, these are not wrapped in DoubleCheck, so each get()
     * constructs a fresh view model.
     */
    public final ViewModelProviderSwitch allVideosProvider;
    public final ViewModelProviderSwitch feedbackProvider;
    public final ViewModelProviderSwitch homeProvider;
    public final ViewModelProviderSwitch languageProvider;

    /**
     * Passing this before construction finishes works because ViewModelProviderSwitch only stores it and
     * reads savedStateHandle later, inside get().
     */
    public ViewModelComponent(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // These ids must match the branches in ViewModelProviderSwitch.get(): 0 AllVideos, 1
        // Feedback, 2 Home, 3 Language.
        this.allVideosProvider = new ViewModelProviderSwitch(applicationComponent, this, 0);
        this.feedbackProvider = new ViewModelProviderSwitch(applicationComponent, this, 1);
        this.homeProvider = new ViewModelProviderSwitch(applicationComponent, this, 2);
        this.languageProvider = new ViewModelProviderSwitch(applicationComponent, this, 3);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A new HashMap is built on every call, so one caller's changes never show up for another.
        // The raw Provider casts let the untyped ViewModelProviderSwitch be stored as
        // Provider<ViewModel>, which is why the unchecked warning is suppressed.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(AllVideosViewModel.class, (Provider) allVideosProvider);
        map.put(FeedbackViewModel.class, (Provider) feedbackProvider);
        map.put(HomeViewModel.class, (Provider) homeProvider);
        map.put(LanguageViewModel.class, (Provider) languageProvider);
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No class has an assisted entry, so callers get an empty immutable map.
        return Collections.emptyMap();
    }
}
