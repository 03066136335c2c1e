/*
 * Supplies the SQL and the parameter binding for inserting one EventLog row through the shared
 * statement base class. bind fills the five placeholders of createQuery from an EventLog and
 * writes SQL NULL for a null title, description or severity.
 */
package app.eventlog;

import com.norbetec.diagnostics.EventLogDatabase;

import storage.SharedStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import converters.SeverityConverter;

import util.Checks;

public final class EventLogInsertAdapter extends SharedStatement {

    public final EventLogDatabaseHolder dao;

    public EventLogInsertAdapter(EventLogDatabaseHolder dao, EventLogDatabase eventLogDatabase) {
        super(eventLogDatabase);
        this.dao = dao;
        Checks.checkNotNullParameter(eventLogDatabase, "database");
    }

    @Override
    public final String createQuery() {
        // nullif binds NULL instead of an id of 0, so an entry built with id 0 is not written with
        // id 0; INSERT OR ABORT makes a constraint conflict fail this statement.
        return "INSERT OR ABORT INTO `eventlog` (`eventlogId`,`title`,`description`,`created`,`severity`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    /**
     * Indexes are 1-based and follow the column order in createQuery.
     */
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        EventLog eventLog = (EventLog) obj;
        statement.bindLong(1, eventLog.eventlogId);
        String title = eventLog.title;
        if (title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, title);
        }
        String description = eventLog.description;
        if (description == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, description);
        }
        statement.bindLong(4, eventLog.created);
        ((SeverityConverter) this.dao.severityConverter).getClass();
        EventLogSeverity eventLogSeverity = eventLog.severity;
        // The stored value is getSeverity(), not the ordinal; EventLogQueryCallable maps the
        // values 1 to 5 back to constants when reading.
        Integer severity = eventLogSeverity != null ? eventLogSeverity.getSeverity() : null;
        if (severity == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, severity.intValue());
        }
    }
}
