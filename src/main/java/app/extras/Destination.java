/*
 * Pairs a target class with the shared DefaultCreator instance as its creation function, so every
 * Destination uses that same creator.
 */
package app.extras;

import androidx.lifecycle.DefaultCreator;

import kotlin.jvm.functions.Function1;

public final class Destination {
    public final Function1 creator;
    public final Class targetClass;

    public Destination(Class targetClass) {
        DefaultCreator defaultCreator = DefaultCreator.INSTANCE;
        this.targetClass = targetClass;
        creator = defaultCreator;
    }
}
