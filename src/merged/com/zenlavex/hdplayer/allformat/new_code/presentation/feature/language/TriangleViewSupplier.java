/*
 * Defers building a TriangleView until invoked, returning the result of TriangleView.createDefault
 * on each call.
 */
package com.zenlavex.hdplayer.allformat.new_code.presentation.feature.language;

import kotlin.jvm.functions.Function0;

public final class TriangleViewSupplier implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TriangleView.createDefault();
    }
}
