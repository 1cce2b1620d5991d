// Stand-in for _COROUTINE.a, a shrinker's short name that holds, among others, the Kotlin standard
// library's lazy(mode, initializer): a delegating static.
package _COROUTINE;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class a {
    public static <T> Lazy<T> T(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
