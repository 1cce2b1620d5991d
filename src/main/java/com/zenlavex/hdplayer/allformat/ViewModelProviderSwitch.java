/*
 * Creates one of four view models, chosen by the id given at construction. It pulls repositories
 * and the IO dispatcher from ApplicationComponent's cached providers and the SavedStateHandle from
 * ViewModelComponent. Nothing is cached here, so every get() returns a new view model, while the
 * repositories and dispatcher inside it are the shared application instances.
 */
package com.zenlavex.hdplayer.allformat;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.LanguageRepository;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.MediaRepository;
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.VideoRepository;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.album_preview.AllVideosViewModel;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.home.HomeViewModel;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language.LanguageViewModel;
import com.zenlavex.hdplayer.allformat.new_code.presentation.feature.settings.FeedbackViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ViewModelProviderSwitch implements dagger.internal.Provider {

    public final ApplicationComponent applicationComponent;
    public final ViewModelComponent viewModelComponent;
    // Selects which view model get() creates.
    public final int id;

    public ViewModelProviderSwitch(ApplicationComponent applicationComponent, ViewModelComponent viewModelComponent, int id) {
        this.applicationComponent = applicationComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Only ids 0 and 3 read savedStateHandle; ids 1 and 2 depend on application bindings
        // alone.
        if (id == 0) {
            // If no video repository exists yet, this call builds it and its whole chain in
            // ProviderSwitch (ids 7, 8, 9, 4, 1, 2 and 10) before the view model is constructed.
            return new AllVideosViewModel(viewModelComponent.savedStateHandle, (VideoRepository) applicationComponent.videoRepositoryProvider.get(), (CoroutineDispatcher) applicationComponent.ioDispatcherProvider.get());
        }
        if (id == 1) {
            return new FeedbackViewModel((MediaRepository) applicationComponent.mediaRepositoryProvider.get(), (CoroutineDispatcher) applicationComponent.ioDispatcherProvider.get());
        }
        if (id == 2) {
            return new HomeViewModel((VideoRepository) applicationComponent.videoRepositoryProvider.get(), (CoroutineDispatcher) applicationComponent.ioDispatcherProvider.get());
        }
        if (id == 3) {
            return new LanguageViewModel(viewModelComponent.savedStateHandle, (LanguageRepository) applicationComponent.languageRepositoryProvider.get());
        }
        // Reached only for an id outside 0 to 3, which ViewModelComponent's constructor never
        // passes.
        throw new AssertionError(id);
    }
}
