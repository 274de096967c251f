/*
 * Implements NetStatDao with no members; the constructor ignores its argument.
 */
package app.data.local.store.netstat.dao;

import c.q.j;

// NetStatDao over the net-stat database; with no queries it keeps nothing.
public final class NetStatDao_Impl implements NetStatDao {
    public NetStatDao_Impl(j db) {
    }
}
