package com.zenlavex.hdplayer.allformat;

/**
 * Has no members; it only combines the two interfaces it implements.
 */
public abstract class ViewModelComponentBase implements dagger.hilt.android.internal.lifecycle.e, dagger.hilt.internal.a {
}
