package app.extras;

import androidx.lifecycle.L_2;

import kotlin.jvm.functions.Function1;

public final class Destination {
    public final Function1 creator;
    public final Class targetClass;

    public Destination(Class targetClass) {
        L_2 defaultCreator = L_2.a;
        this.targetClass = targetClass;
        // Every instance uses the shared default creator; only the target class differs.
        creator = defaultCreator;
    }
}
