// Stand-in for kotlin.collections.C, a shrinker's short name for the standard library's
// MapsKt.mapOf(vararg pairs): a delegating static.
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

public final class C {
    public static <K, V> Map<K, V> b0(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
