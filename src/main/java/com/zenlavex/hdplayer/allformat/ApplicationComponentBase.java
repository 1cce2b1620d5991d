package com.zenlavex.hdplayer.allformat;

/**
 * Adds no members of its own; it only gathers the interfaces listed.
 */
public abstract class ApplicationComponentBase implements dagger.hilt.android.components.a, dagger.hilt.android.internal.managers.a, dagger.hilt.android.internal.managers.e, dagger.hilt.internal.a {
}
