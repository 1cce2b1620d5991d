/*
 * Qualifier annotation with BINARY retention, distinguishing same-typed bindings that carry it.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainScope
