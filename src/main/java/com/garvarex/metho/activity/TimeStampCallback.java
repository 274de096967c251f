package com.garvarex.metho.activity;

import f.e0;
import f.f_2;
import f.g_2;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both results are dropped: each passes its arguments to Intrinsics.checkNotNullParameter,
 * and success then closes the response so that its connection goes back to the pool.
 */
public final class TimeStampCallback implements g_2 {

    @Override
    public void a(f_2 call, e0 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        response.close();
    }

    @Override
    public void b(f_2 call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
