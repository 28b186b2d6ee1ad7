/*
 * Task that stores a flag and payload, then passes the converted payload to the instance from
 * e.a() when run.
 */
package com.igexin.push.core.e;

import com.igexin.push.a.d;

public final class e$21 extends d {
    final e owner;
    boolean flag;
    String payload;

    public e$21(e owner, boolean flag, String payload) {
        this.owner = owner;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public void a_() throws Exception {
        // A true flag sends code 50; false sends 49.
        e.a().a(d_3, flag ? 50 : 49, e.access$7100(payload));
    }
}
