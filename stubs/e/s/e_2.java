// Stand-in for kotlin.text.StringsKt: hands on to kotlin-stdlib.
package e.s;

import kotlin.text.StringsKt;

public final class e_2 {
    /** startsWith(prefix, ignoreCase) */
    public static boolean u(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
