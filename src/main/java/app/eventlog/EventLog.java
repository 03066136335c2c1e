/*
 * Value record for one event log row: id, title, description, creation time and severity, all held
 * in final fields. The constructor checks title, description and severity for null. equals
 * compares all five fields, and hashCode combines the same five in the same order, so equal
 * entries hash equally.
 */
package app.eventlog;

import util.Checks;

public final class EventLog {

    public final long eventlogId;
    public final String title;
    public final String description;
    /**
     * Milliseconds since the epoch; EventLogAdapter passes it straight to java.util.Date.
     */
    public final long created;
    public final EventLogSeverity severity;

    public EventLog(long eventlogId, String title, String description, long created, EventLogSeverity severity) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(description, "description");
        Checks.checkNotNullParameter(severity, "severity");
        this.eventlogId = eventlogId;
        this.title = title;
        this.description = description;
        this.created = created;
        this.severity = severity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventLog)) {
            return false;
        }
        EventLog other = (EventLog) obj;
        if (this.eventlogId != other.eventlogId) {
            return false;
        }
        if (!Checks.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Checks.areEqual(this.description, other.description)) {
            return false;
        }
        if (this.created != other.created) {
            return false;
        }
        // Severity is an enum, so an identity comparison is enough.
        return this.severity == other.severity;
    }

    @Override
    public final int hashCode() {
        // Expands to ((((id*31 + title)*31 + description)*31 + created)*31 + severity), using the
        // fields in the order equals checks them.
        return this.severity.hashCode() + ((Long.hashCode(this.created) + ((this.description.hashCode() + ((this.title.hashCode() + (Long.hashCode(this.eventlogId) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EventLog(eventlogId=" + this.eventlogId + ", title=" + this.title + ", description=" + this.description + ", created=" + this.created + ", severity=" + this.severity + ")";
    }
}
