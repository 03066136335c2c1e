package app.eventlog;

import com.norbetec.diagnostics.EventLogDatabase;

import storage.SharedStatement;

public final class EventLogDeleteQuery extends SharedStatement {

    // 0 deletes one entry by id, any other value trims the log to the newest 256 entries
    public final int queryKind;

    public EventLogDeleteQuery(EventLogDatabase eventLogDatabase, int queryKind) {
        super(eventLogDatabase);
        this.queryKind = queryKind;
    }

    @Override
    public final String createQuery() {
        switch (this.queryKind) {
            case 0:
                // The single parameter is the eventlogId of the entry to delete.
                return "DELETE FROM `eventlog` WHERE `eventlogId` = ?";
            default:
                // "Newest" here means the highest ids. For example, with ids 1 to 300, ids 1 to 44
                // are deleted.
                return "DELETE FROM EventLog WHERE eventlogid not in (select eventlogid from EventLog order by eventlogid desc limit 256)";
        }
    }
}
