/*
 * Checks that the language view model marks the stored language in its list and moves the single
 * mark when another code is picked. The saved-state flag and the repository's code are the only
 * inputs given.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.LanguageRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageViewModelTest {

    @Test
    fun storedLanguageIsMarkedAndAPickMovesTheMark() {
        // The repository reports "fr" as stored, and the saved state says the screen came from
        // settings.
        val viewModel = LanguageViewModel(
            SavedStateHandle(mapOf("is_from_setting" to true)),
            object : LanguageRepository {
                override fun getSelectedLanguageCode() = "fr"
            })
        // Lets the view model's first list emission reach languageListFlow, whose replay cache the
        // asserts read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.isFromSetting)
        assertEquals("fr", viewModel.selectedLanguageCode)
        // Exactly one entry may be selected, and it must be the stored code.
        assertEquals(listOf("fr"), viewModel.languageListFlow.replayCache.last().filter { it.isSelected }.map { it.languageCode })

        // After this pick the old mark must be gone: the filter must find German alone, not French
        // and German.
        viewModel.updateLanguageList("de")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("de", viewModel.selectedLanguageCode)
        assertEquals(listOf("German"), viewModel.languageListFlow.replayCache.last().filter { it.isSelected }.map { it.languageName })
    }
}
