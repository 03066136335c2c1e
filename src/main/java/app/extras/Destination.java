package app.extras;

import androidx.lifecycle.L_2;

import m1.l_2;

public final class Destination {
    public final l_2 creator;
    public final Class targetClass;

    public Destination(Class targetClass) {
        L_2 defaultCreator = L_2.a;
        this.targetClass = targetClass;
        // Every instance uses the shared default creator; only the target class differs.
        creator = defaultCreator;
    }
}
