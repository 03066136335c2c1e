package converters;

/**
 * Type converter of the event log DAO. The severity mapping itself is inlined where the adapters
 * bind and read the column, so this class holds nothing.
 */
public final class SeverityConverter {
}
