package com.garvarex.metho.activity.netstat.database;

import android.content.Context;
import android.database.Cursor;

import c.q.i;
import c.q.k;

import app.data.local.store.netstat.dao.NetStatDao;
import app.data.local.store.netstat.dao.NetStatDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// NetStatDatabase的实现子类
public final class NetStatDatabase_Impl extends NetStatDatabase {
    /**
     * Set once by getNetStatDao; volatile so the unlocked read there sees the object written
     * inside the lock.
     */
    public volatile NetStatDao _netStatDao;

    @Override
    public c.s.a.c_2 d(c.q.c_2 configuration) {
        // The anonymous subclass supplies two callbacks: createAllTables builds the schema and a
        // checks its shape.
        final k _openHelper = new k(configuration, new k.a(2) {
            @Override
            public void createAllTables(c.s.a.b_2 _db) {
                // IF NOT EXISTS lets this run against a file that already has the table without
                // failing; id is the primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `net_stat` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `bytes` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            // 校验数据库中net_stat表的结构是否与实体定义一致
            @Override
            public k.b_2 a(c.s.a.b_2 _db) {
                // Argument order matches the reading loop below: name, type, not-null, primary-key
                // position, default, then a final flag; id sits at key position 1, the other
                // columns at 0, and none has a default.
                final HashMap<String, c.q.o.c_2.a> _columnsNetStat = new HashMap<String, c.q.o.c_2.a>(4);
                _columnsNetStat.put("id", new c.q.o.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsNetStat.put("timestamp", new c.q.o.c_2.a("timestamp", "INTEGER", true, 0, null, 1));
                _columnsNetStat.put("bytes", new c.q.o.c_2.a("bytes", "INTEGER", true, 0, null, 1));
                _columnsNetStat.put("type", new c.q.o.c_2.a("type", "INTEGER", true, 0, null, 1));
                final HashSet<c.q.o.c_2.b_2> _foreignKeysNetStat = new HashSet<c.q.o.c_2.b_2>(0);
                final HashSet<c.q.o.c_2.d_2> _indicesNetStat = new HashSet<c.q.o.c_2.d_2>(0);
                final c.q.o.c_2 _infoNetStat = new c.q.o.c_2("net_stat", _columnsNetStat, _foreignKeysNetStat, _indicesNetStat);

                // 读取数据库中现有的列信息
                final HashMap<String, c.q.o.c_2.a> _existingColumns = new HashMap<String, c.q.o.c_2.a>();
                final Cursor _columnCursor = _db.V("PRAGMA table_info(`net_stat`)");
                try {
                    // The loop runs only when the result has columns; a missing table leaves the
                    // found column map empty.
                    if (_columnCursor.getColumnCount() > 0) {
                        int _nameIndex = _columnCursor.getColumnIndex("name");
                        int _typeIndex = _columnCursor.getColumnIndex("type");
                        int _notNullIndex = _columnCursor.getColumnIndex("notnull");
                        int _pkIndex = _columnCursor.getColumnIndex("pk");
                        int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
                        while (_columnCursor.moveToNext()) {
                            String _name = _columnCursor.getString(_nameIndex);
                            String _type = _columnCursor.getString(_typeIndex);
                            boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
                            int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
                            String _defaultValue = _columnCursor.getString(_defaultValueIndex);
                            _existingColumns.put(_name, new c.q.o.c_2.a(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                        }
                    }
                } finally {
                    _columnCursor.close();
                }

                // 读取数据库中现有的外键信息
                final HashSet<c.q.o.c_2.b_2> _existingForeignKeys = new HashSet<c.q.o.c_2.b_2>();
                final Cursor _foreignKeyCursor = _db.V("PRAGMA foreign_key_list(`net_stat`)");
                try {
                    int _idIndex = _foreignKeyCursor.getColumnIndex("id");
                    int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
                    int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
                    int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
                    int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
                    // The position loop below uses moveToPosition, so it does not depend on where
                    // this call leaves the cursor; each mapping's e is matched to a key id, and
                    // its g and h fill the local and referenced column lists.
                    List<c.q.o.c_2.c_3> _mappings = c.q.o.c_2.a(_foreignKeyCursor);
                    int _count = _foreignKeyCursor.getCount();
                    for (int _position = 0; _position < _count; _position++) {
                        _foreignKeyCursor.moveToPosition(_position);
                        // 只处理每个外键的第一条记录
                        if (_foreignKeyCursor.getInt(_seqIndex) != 0) {
                            continue;
                        }
                        int _id = _foreignKeyCursor.getInt(_idIndex);
                        ArrayList<String> _myColumns = new ArrayList<String>();
                        ArrayList<String> _referenceColumns = new ArrayList<String>();
                        for (c.q.o.c_2.c_3 _mapping : _mappings) {
                            if (_mapping.e == _id) {
                                _myColumns.add(_mapping.g);
                                _referenceColumns.add(_mapping.h);
                            }
                        }
                        _existingForeignKeys.add(new c.q.o.c_2.b_2(_foreignKeyCursor.getString(_tableIndex),
                                _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                                _myColumns, _referenceColumns));
                    }
                } finally {
                    _foreignKeyCursor.close();
                }

                // 读取数据库中现有的索引信息，无法读取时为null
                HashSet<c.q.o.c_2.d_2> _existingIndices;
                final Cursor _indexCursor = _db.V("PRAGMA index_list(`net_stat`)");
                try {
                    int _nameIndex = _indexCursor.getColumnIndex("name");
                    int _originIndex = _indexCursor.getColumnIndex("origin");
                    int _uniqueIndex = _indexCursor.getColumnIndex("unique");
                    if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
                        _existingIndices = null;
                    } else {
                        _existingIndices = new HashSet<c.q.o.c_2.d_2>();
                        while (_indexCursor.moveToNext()) {
                            // Only indices with origin c, those made by CREATE INDEX, are
                            // collected; ones SQLite makes for UNIQUE or PRIMARY KEY constraints
                            // are skipped.
                            if (!"c".equals(_indexCursor.getString(_originIndex))) {
                                continue;
                            }
                            c.q.o.c_2.d_2 _index = c.q.o.c_2.b(_db, _indexCursor.getString(_nameIndex),
                                    _indexCursor.getInt(_uniqueIndex) == 1);
                            // A null result for any one index discards the whole set, making it
                            // null rather than keeping a partial list.
                            if (_index == null) {
                                _existingIndices = null;
                                break;
                            }
                            _existingIndices.add(_index);
                        }
                    }
                } finally {
                    _indexCursor.close();
                }

                final c.q.o.c_2 _existingNetStat = new c.q.o.c_2("net_stat", _existingColumns, _existingForeignKeys, _existingIndices);
                // Any difference by the description class's equals fails the check; the message
                // prints both descriptions so the mismatched column or key can be seen.
                if (!_infoNetStat.equals(_existingNetStat)) {
                    return new k.b_2(false, "net_stat(com.garvarex.metho.activity.netstat.database.NetStat).\n"
                            + " Expected:\n" + _infoNetStat + "\n"
                            + " Found:\n" + _existingNetStat);
                }
                return new k.b_2(true, null);
            }
        }, "cb74c2eafd3ab5be519666dc3d0c3295", "41264a651cbb0643be8aa6ed028dd640");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // The value read into _context must be non-null; otherwise this throws before the helper
        // is wrapped.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new c.s.a.g.b_2(_context, _name, _openHelper, false);
    }

    @Override
    public i c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new i(this, _shadowTablesMap, _viewTables, "net_stat");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
        // 将NetStatDao接口和空列表存入HashMap
        _result.put(NetStatDao.class, Collections.emptyList());
        return _result;
    }

    @Override
    public Set<Class<? extends c.q.n.a>> f() {
        // 创建一个新的HashSet
        return new HashSet<>();
    }

    /**
     * The argument is ignored; Arrays.asList() with no elements is fixed-size, so callers cannot
     * add to it.
     */
    @Override
    public List<c.q.n.b_2> e(Map<Class<? extends c.q.n.a>, c.q.n.a> autoMigrationSpecsMap) {
        // 返回一个空的迁移列表
        return Arrays.asList();
    }

    @Override
    public NetStatDao getNetStatDao() {
        // Fast path without a lock once the DAO exists; the second null check inside the lock
        // keeps two racing first callers from each creating one.
        if (_netStatDao != null) {
            return _netStatDao;
        } else {
            synchronized(this) {
                if(_netStatDao == null) {
                    _netStatDao = new NetStatDao_Impl(this);
                }
                return _netStatDao;
            }
        }
    }
}
