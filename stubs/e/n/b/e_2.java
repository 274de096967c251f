// Stand-in for kotlin.jvm.internal.Intrinsics: hands on to kotlin-stdlib.
package e.n.b;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue */
    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void d(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
