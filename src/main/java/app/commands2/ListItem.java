package app.commands2;

/** A row of the mixed list: a date header, a text row or a colour row. */
public interface ListItem {
}
