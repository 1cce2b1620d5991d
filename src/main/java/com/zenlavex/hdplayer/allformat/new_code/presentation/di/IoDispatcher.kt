/*
 * Hilt qualifier selecting the Dispatchers.IO binding, which the repositories in ApplicationModule
 * inject.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
