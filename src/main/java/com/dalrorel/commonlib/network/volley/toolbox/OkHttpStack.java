package com.dalrorel.commonlib.network.volley.toolbox;

import g.O;
import g.a.c_2;

/**
 * Wraps the given client in c_2 and passes it to HttpClientStack.
 */
public class OkHttpStack extends HttpClientStack {

    public OkHttpStack(O client) {
        super(new c_2(client));
    }
}
