package com.garvarex.metho.activity.netstat.database;

import c.q.j;

import app.data.local.store.netstat.dao.NetStatDao;

// 网络统计数据库类
public abstract class NetStatDatabase extends j {

    // 获取NetStatDao接口的实现类
    public abstract NetStatDao getNetStatDao();
}
