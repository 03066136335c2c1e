/*
 * Immutable list entry that carries a single int colour value.
 */
package app.commands2;

public final class ColourItem implements ListItem {
    public final int colour;

    public ColourItem(int colour) {
        this.colour = colour;
    }
}
