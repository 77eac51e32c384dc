package com.dalrorel.commonlib.network.volley.toolbox;

import com.android.volley.toolbox.HttpClientStack;

import okhttp3.OkHttpClient;
import okhttp3.apache.OkApacheClient;

/**
 * Wraps the given client in OkApacheClient and passes it to HttpClientStack.
 */
public class OkHttpStack extends HttpClientStack {

    public OkHttpStack(OkHttpClient client) {
        super(new OkApacheClient(client));
    }
}
