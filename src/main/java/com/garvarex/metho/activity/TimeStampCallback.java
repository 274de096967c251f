package com.garvarex.metho.activity;

import e.n.b.e_2;

import f.e0;
import f.f_2;
import f.g_2;

import java.io.IOException;

/**
 * Both results are dropped: each passes its arguments to e_2.d, and success then closes the
 * response so that its connection goes back to the pool.
 */
public final class TimeStampCallback implements g_2 {

    @Override
    public void a(f_2 call, e0 response) {
        e_2.d(call, "call");
        e_2.d(response, "response");
        response.close();
    }

    @Override
    public void b(f_2 call, IOException e) {
        e_2.d(call, "call");
        e_2.d(e, "e");
    }
}
