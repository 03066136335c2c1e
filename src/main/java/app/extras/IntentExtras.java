/*
 * Extras container that starts with the values of another Extras, or of ExtrasDefaults.EMPTY when
 * built with no argument.
 */
package app.extras;

import kotlin.jvm.internal.Intrinsics;

public final class IntentExtras extends Extras {
    public IntentExtras() {
        this(ExtrasDefaults.EMPTY);
    }

    public IntentExtras(Extras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        values.putAll(initialExtras.values);
    }
}
