package app.eventlog;

/**
 * Severity of an event log entry. getSeverity() is the number stored in the severity column.
 */
public enum EventLogSeverity {
    EVENT_LOG_SEVERITY_UNSPECIFIED,
    EVENT_LOG_SEVERITY_DEBUG,
    EVENT_LOG_SEVERITY_INFORMATION,
    EVENT_LOG_SEVERITY_WARNING,
    EVENT_LOG_SEVERITY_ERROR,
    EVENT_LOG_SEVERITY_FATAL;

    public final int getSeverity() {
        return ordinal();
    }
}
