/*
 * Declares one lookup that returns the selected language code as a String.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.repository

interface LanguageRepository {
    fun getSelectedLanguageCode(): String
}
