/*
 * Immutable list entry that pairs a date string with a title string.
 */
package app.commands2;

public final class DateTitleItem implements ListItem {
    public final String date;

    public final String title;

    public DateTitleItem(String date, String title) {

        this.date = date;
        this.title = title;
    }
}
