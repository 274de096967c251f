// Stand-in for androidx.room.RoomOpenHelper: creates the tables of a new file and checks the schema on open.
package c.q;

public class k extends c.s.a.c_2.Callback {
    private final a delegate;

    // The identity hashes are not stored or compared; the schema check stands for them.
    public k(c_2 configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(c.s.a.b_2 db) {
        delegate.createAllTables(db);
    }

    @Override
    public void onUpgrade(c.s.a.b_2 db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found.");
    }

    // Runs after onCreate too, so a new file is checked once its tables exist.
    @Override
    public void onOpen(c.s.a.b_2 db) {
        // Validates the schema on every open; Room validates only in onCreate and after
        // migrations, and on open compares identity hashes instead.
        b_2 result = delegate.a(db);
        if (!result.valid) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.message);
        }
    }

    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void createAllTables(c.s.a.b_2 db);

        public abstract b_2 a(c.s.a.b_2 db);
    }

    public static class b_2 {
        public final boolean valid;
        public final String message;

        public b_2(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
