/*
 * Returns the selected language code straight from Config, with no fallback or caching added in
 * this layer.
 */
package com.zenlavex.hdplayer.allformat.new_code.data.repository

import com.zenlavex.hdplayer.allformat.new_code.common.util.Config
import com.zenlavex.hdplayer.allformat.new_code.domain.repository.LanguageRepository

class LanguageRepositoryImpl(
    private val config: Config
) : LanguageRepository {
    override fun getSelectedLanguageCode(): String {
        return config.selectedLanguage
    }
}
