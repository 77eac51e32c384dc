// Stand-in for AndroidVideoCache's HttpProxyCacheServer: instead of a local proxy it keeps whole
// copies of videos in the app's cache folder. The first request for a URL starts a download in
// the background and plays the original URL; once the copy is complete its file:// URL is used.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File dir;
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final Set<String> loading = Collections.synchronizedSet(new HashSet<String>());

    public HttpProxyCacheServer(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
        dir.mkdirs();
    }

    public String getProxyUrl(final String url) {
        final File file = cacheFile(url);
        if (file.exists()) {
            return "file://" + file.getAbsolutePath();
        }
        if (loading.add(url)) {
            loader.execute(() -> download(url, file));
        }
        return url;
    }

    /** Takes the original URL or the file:// URL getProxyUrl gave for it. */
    public boolean isCached(String url) {
        return url.startsWith("file://") ? new File(url.substring(7)).exists() : cacheFile(url).exists();
    }

    private File cacheFile(String url) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void download(String url, File file) {
        File part = new File(file.getPath() + ".download");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            if (!part.renameTo(file)) part.delete();
        } catch (IOException e) {
            part.delete();
        } finally {
            loading.remove(url);
        }
    }
}
