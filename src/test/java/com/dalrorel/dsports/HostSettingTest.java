package com.dalrorel.dsports;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalrorel.dsports.api.AppConfigInitializer;
import com.dalrorel.dsports.util.LocalSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostSettingTest {
    @Test
    public void storedHostSettingPicksTheApiHost() {
        Context context = RuntimeEnvironment.getApplication();
        AppConfigInitializer.baseUrl = "http://127.0.0.1:1/";
        AppConfigInitializer.loadHost(context);
        assertEquals("http://api.service.example", AppConfigInitializer.baseUrl);

        LocalSettings.putValue(context, AppConfigInitializer.HOST_SETTING_KEY, "unknown");
        AppConfigInitializer.baseUrl = "http://127.0.0.1:1/";
        AppConfigInitializer.loadHost(context);
        assertEquals("http://127.0.0.1:1/", AppConfigInitializer.baseUrl);
    }
}
