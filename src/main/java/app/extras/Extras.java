package app.extras;

import java.util.LinkedHashMap;

/** Keyed values handed to a screen. */
public class Extras {
    public final LinkedHashMap values = new LinkedHashMap();
}
