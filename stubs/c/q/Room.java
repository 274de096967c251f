// Stand-in for androidx.room.Room: builds a database through its generated <class>_Impl.
package c.q;

import android.content.Context;

public final class Room {
    public static <T extends j> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    public static final class Builder<T extends j> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            T db;
            try {
                // Uses getName, so a nested class needs Outer$Inner_Impl, unlike Room, which looks
                // for Outer_Inner_Impl.
                db = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + klass.getName(), e);
            }
            db.init(new c_2(context, name));
            return db;
        }
    }
}
