/*
 * Immutable list entry that carries one text string.
 */
package app.commands2;

public final class TextItem implements ListItem {
    public final String text;

    public TextItem(String text) {

        this.text = text;
    }
}
