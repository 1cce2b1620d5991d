// Stand-in for kotlin.reflect.J, a shrinker's short name that holds, among others, Koin's
// module(createdAtStart = false) { ... } builder: a delegating static.
package kotlin.reflect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class J {
    public static Module I(Function1<? super Module, Unit> declaration) {
        return ModuleDSLKt.module(false, declaration);
    }
}
