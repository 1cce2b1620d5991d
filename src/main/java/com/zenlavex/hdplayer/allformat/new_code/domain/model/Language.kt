/*
 * A named language code; isSelected is the only mutable field.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.model

data class Language(val languageName: String, val languageCode: String, var isSelected: Boolean = false)
