/*
 * Hilt qualifier that tags the CoroutineDispatcher bound to Dispatchers.Default in
 * DispatcherModule.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
