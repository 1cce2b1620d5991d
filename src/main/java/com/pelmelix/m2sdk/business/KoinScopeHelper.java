package com.pelmelix.m2sdk.business;

import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

/**
 * Helper object to assist in interacting with scopes from Koin
 */
public abstract class KoinScopeHelper {

    /**
     * Get the scope that is relevant to the [Koin] this component is part of.
     */
    public static Scope getScope(KoinComponent koinComponent) {
        // The scope comes from whatever Koin instance this component's getKoin returns.
        return koinComponent.getKoin().getScopeRegistry().getRootScope();
    }
}
