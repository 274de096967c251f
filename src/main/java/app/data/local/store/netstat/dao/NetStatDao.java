package app.data.local.store.netstat.dao;

// Access to the net_stat table; nothing queries it yet.
public interface NetStatDao {
}
