/*
 * Dagger factory that builds a MediaChangeObserver from a PermissionManager and an I/O
 * CoroutineScope. create stores the two providers, and each get call pulls values from them and
 * passes them to newInstance, which calls the constructor directly.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.observer;

import com.zenlavex.hdplayer.allformat.new_code.domain.repository.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MediaChangeObserver_Factory implements Factory {
    private final Provider permissionManagerProvider;
    private final Provider ioScopeProvider;

    public MediaChangeObserver_Factory(Provider permissionManagerProvider, Provider ioScopeProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.ioScopeProvider = ioScopeProvider;
    }

    public static MediaChangeObserver_Factory create(Provider permissionManagerProvider, Provider ioScopeProvider) {
        return new MediaChangeObserver_Factory(permissionManagerProvider, ioScopeProvider);
    }

    public static MediaChangeObserver newInstance(PermissionManager permissionManager, CoroutineScope ioScope) {
        return new MediaChangeObserver(permissionManager, ioScope);
    }

    @Override
    public MediaChangeObserver get() {
        // The providers are raw, so these casts throw ClassCastException if a provider supplies
        // another type; nothing is cached, so every get call builds a new observer.
        return newInstance((PermissionManager) permissionManagerProvider.get(), (CoroutineScope) ioScopeProvider.get());
    }
}
