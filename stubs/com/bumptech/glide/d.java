// Stand-in for com.bumptech.glide.d, a shrinker's short name that holds, among others, Koin's
// global context lookup (KoinPlatformTools.defaultContext().get()): a delegating static.
package com.bumptech.glide;

import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;

public final class d {
    public static Koin t() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
