// Stand-in for kotlin.collections.p, a shrinker's short name for the standard library's
// CollectionsKt.listOf(vararg elements): a delegating static.
package kotlin.collections;

import java.util.List;

public final class p {
    public static <T> List<T> V(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
