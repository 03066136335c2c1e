package dbsetup;

/** What an open helper is built from: the context, the database file's name and the helper factory. */
public final class OpenHelperConfiguration {
    public final Object context;
    public final Object name;
    public final Object factory;

    public OpenHelperConfiguration(Object context, Object name, Object factory) {
        this.context = context;
        this.name = name;
        this.factory = factory;
    }
}
