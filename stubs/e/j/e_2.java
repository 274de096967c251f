// Stand-in for kotlin.collections.CollectionsKt: hands on to kotlin-stdlib.
package e.j;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
