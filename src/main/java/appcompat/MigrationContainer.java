package appcompat;

/** The database's migrations. The event log is at its first schema version and has none. */
public final class MigrationContainer {
}
