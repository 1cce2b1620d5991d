/*
 * Holds a fixed list of language options and the currently selected code, and publishes the list
 * through a replaying shared flow. On creation it asks the repository for the stored code and
 * marks that entry; later row taps call updateLanguageList, which does the same. The activity
 * reads selectedLanguageCode when the user confirms.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlavex.hdplayer.allformat.new_code.domain.model.Language
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.LanguageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val languageRepository: LanguageRepository,
) : ViewModel() {

    /**
     * Saved state for an activity-scoped view model includes the launching intent's extras; if the
     * value is absent, it is false.
     */
    var isFromSetting: Boolean = savedStateHandle.get<Boolean>("is_from_setting") ?: false

    /**
     * replay = 1 keeps the latest list, so a collector that starts later, such as after
     * recreation, gets it at once.
     */
    private val _languageListFlow = MutableSharedFlow<List<Language>>(
        replay = 1,
    )
    val languageListFlow: SharedFlow<List<Language>> = _languageListFlow.asSharedFlow()

    private var languageList = listOf(
        Language("English", "en"),
        Language("Spanish", "es"),
        Language("Hindi", "hi"),
        Language("French", "fr"),
        Language("Chinese", "zh"),
        Language("Arabic", "ar"),
        Language("Russian", "ru"),
        Language("Portuguese", "pt"),
        Language("Italian", "it"),
        Language("Bengali", "bn"),
        Language("German", "de"),
        Language("Japanese", "ja"),
        Language("Urdu", "ur"),
        Language("Persian", "fa"),
        Language("Malaysian", "ms"),
    )

    /**
     * Starts as the first entry's code, "en", until the repository lookup in init replaces it.
     */
    var selectedLanguageCode: String

    init {
        selectedLanguageCode = languageList.firstOrNull()?.languageCode ?: "en"

        viewModelScope.launch {
            updateLanguageList(languageRepository.getSelectedLanguageCode())
        }
    }

    /**
     * Flags are set in place on the shared Language objects, so for "fr" only French ends with
     * isSelected true. A code that is not in the list clears every flag but is still kept as
     * selectedLanguageCode.
     */
    fun updateLanguageList(languageCode: String) {
        selectedLanguageCode = languageCode
        languageList.forEach {
            it.isSelected = languageCode == it.languageCode
        }

        // emit is a suspending call, so it runs in a coroutine; the same list instance is emitted
        // each time.
        viewModelScope.launch {
            _languageListFlow.emit(languageList)
        }
    }
}
