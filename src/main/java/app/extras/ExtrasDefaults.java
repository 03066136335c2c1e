package app.extras;

public final class ExtrasDefaults {
    /** Extras with no values. */
    public static final Extras EMPTY = new Extras();

    private ExtrasDefaults() {
    }
}
