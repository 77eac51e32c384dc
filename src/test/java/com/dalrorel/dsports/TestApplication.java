package com.dalrorel.dsports;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

import okhttp3.OkHttpClient;

/**
 * Host glue: the app's MyApplication as Robolectric starts it on this machine. SoLoader has no native
 * libraries here, and Fresco's native memory chunks can't load, so the pipeline runs on Java buffers.
 * Retrofit picks its Android platform (callbacks on the main looper) only when the VM reports Dalvik,
 * as a phone does.
 */
public class TestApplication extends MyApplication {
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, OkHttpImagePipelineConfigFactory.newBuilder(this, new OkHttpClient())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true).build());
    }
}
