/*
 * Application subclass whose onCreate only defers to b_2's onCreate.
 */
package com.garvarex.metho;

import c.o.b_2;

public final class MyApplication extends b_2 {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
