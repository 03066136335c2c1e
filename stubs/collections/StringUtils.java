// Stand-in for Kotlin's joinToString with default arguments (kotlin.collections), handing on to it.
package collections;

import kotlin.collections.CollectionsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** A null prefix, postfix or transform takes Kotlin's default; the mask is the defaults' bit set. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }
}
