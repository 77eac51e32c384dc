/*
 * Bundles file utilities behind one lazily created shared instance: reading assets and files as
 * lines, text or bytes, creating, copying, renaming and deleting paths, downloading, unzipping,
 * and turning paths and URIs into each other. Most methods catch their own exceptions, report them
 * through CrashReport.postCatchedException and return null, an empty value or partial data;
 * copyFile instead lets IOException reach its caller. Several methods build on each other:
 * downloadFile hands its stream to writeStreamToFile, which uses makeDirectory and ensureFileAt,
 * and that in turn uses ensureFile. unzip relies on isInsideDirectory, buildZipEntryFile and
 * deletePath, while getFileUri goes through createJpgFile and isExternalStorageMounted.
 */
package com.dalrorel.dsports.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;
import com.dalrorel.commonlib.util.FileProvider7;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileHelper {

    private static FileHelper mInstance = null;

    /**
     * The instance is created on the first call and reused after that; the class has no other
     * state, so every method works only on its arguments.
     */
    public static FileHelper getInstance() {
        if (mInstance == null) {
            mInstance = new FileHelper();
        }
        return mInstance;
    }

    /**
     * 按行读取assets中文件的内容
     *
     * @param filePath assets中的文件路径
     * @return
     */
    public List<String> readAssetLines(Context context, String filePath) {
        // Decodes the asset as UTF-8 and collects each line without its terminator; an empty asset
        // gives an empty list, while a missing asset or a read error is reported and gives null.
        try {
            List<String> stringList = new ArrayList<>();
            try (InputStream inputStream = context.getResources().getAssets().open(filePath);
                 BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {
                String line;
                while ((line = bf.readLine()) != null) stringList.add(line);
            }
            return stringList;
        } catch (IOException e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 确保文件存在
     * 不存在则创建
     *
     * @param filePath
     * @return
     */
    public File ensureFileAt(String filePath) {
        return ensureFile(new File(filePath));
    }

    /**
     * 删除路径上的所有文件
     *
     * @param path
     */
    public void deletePath(String path) {
        File tmpPath = new File(path);
        deleteRecursively(tmpPath);
    }

    /**
     * 读取文件内容
     * 使用了BufferedReader读取文件
     *
     * @param mFile
     * @return
     */
    public String readFileText(File mFile) {
        // Each line is trimmed and followed by "\r\n", so "a \nb" becomes "a\r\nb\r\n"; FileReader
        // decodes with the platform default charset, and after a failure whatever was gathered so
        // far is returned, possibly "".
        String result = "";
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            isr = new FileReader(mFile);
            br = new BufferedReader(isr);
            String tmp = "";
            while ((tmp = br.readLine()) != null) {
                result = result + tmp.trim() + "\r\n";
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        } finally {
            try {
                isr.close();
                br.close();
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
                e.printStackTrace();
            }
        }
        System.out.println("string=" + result);
        return result.toString();
    }

    public Uri toFileUri(String uri) {
        return Uri.parse("file://" + uri);
    }

    /**
     * 文件是否存在
     *
     * @param thePath
     */
    public boolean fileExists(String thePath) {
        // Null and empty paths count as absent without touching the file system.
        if (!TextUtils.isEmpty(thePath)) {
            return new File(thePath).exists();
        }
        return false;
    }

    /**
     * 读取文件中的字符
     * 逐字节读取
     *
     * @param pathString
     * @return
     */
    public String readFileChars(String pathString) {
        // Each byte read becomes one char with the same value, 0 to 255, so multi-byte text such
        // as UTF-8 is split into several chars rather than decoded; after an error the chars read
        // so far are returned.
        StringBuilder stringBuilder = new StringBuilder();
        FileInputStream inputStream = null;
        try {
            File file = new File(pathString);
            inputStream = new FileInputStream(file);
            int len = 0;
            while ((len = inputStream.read()) != -1) stringBuilder.append((char) len);
            inputStream.close();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public void deleteRecursively(File file) {
        // A missing path does nothing; files are deleted, directories are walked depth first
        // through listFiles, and no delete result is checked.
        if (!file.exists()) {
            return;
        }

        if (file.isFile()) {
            file.delete();
        }
        else if (file.isDirectory()) {
            File files[] = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
        }
    }

    /**
     * 从录音文件中计算出录音时间
     *
     * @param mFile
     * @return
     */
    public int estimateDuration(File mFile) {
        // The first byte of each packet selects its size from this table: bits 3 to 6 of that byte
        // give an index from 0 to 15, even for negative bytes because of the mask, and the packet
        // spans that size plus the byte itself.
        int[] packedSize = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};
        RandomAccessFile file = null;
        long duration = 0;
        try {
            file = new RandomAccessFile(mFile, "rw");
            long length = mFile.length(); // file size
            int pos = 6; // set pos to first packet
            int frameCount = 0;
            byte[] buffer = new byte[1];
            int tmp = 0;
            // Example: a byte 0x3C gives index 7 and size 31, so pos moves from 6 to 38. The walk
            // ends when pos passes the length, or when a read at pos yields nothing, which happens
            // when pos lands exactly on the length; only that second exit also adds (length - 6) /
            // 650.
            while (pos <= length) {
                file.seek(pos);
                if (file.read(buffer, 0, 1) != 1) {
                    duration = length > 0 ? ((length - 6) / 650) : 0;
                    break;
                }
                tmp = packedSize[(buffer[0] >> 3) & 0x0F];
                pos += tmp + 1;
                frameCount++;
            }

            // Each counted packet adds 20; an empty file, or one of exactly 6 bytes, yields 0.
            duration += frameCount * 20;
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
            }
        }
        // The conversion goes through a String, so a value beyond the int range throws
        // NumberFormatException, which this method does not catch.
        return Integer.valueOf(String.valueOf(duration));
    }

    /**
     * 重命名文件
     *
     * @param oldName
     * @param newName
     */
    public void renameFile(String oldName, String newName) {
        File oldFile = new File(oldName);
        File newFile = new File(newName);
        // The boolean from renameTo is not passed on; a caller that needs the outcome must check
        // the paths itself.
        oldFile.renameTo(newFile);
    }

    public int getDrawableId(Context context, String resourceName) {
        // getIdentifier returns 0 when this package has no drawable with that name.
        int id = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        return id;
    }

    /**
     * Errors while opening, reading or writing reach the caller as IOException, while errors on
     * close are only reported; the target is created or truncated, and both streams are closed
     * whether or not the copy finished.
     */
    public void copyFile(File sourceFile, String targetFilePath) throws IOException {
        FileInputStream mInputStream = null;
        FileOutputStream mOutputStream = null;
        try {
            mInputStream = new FileInputStream(sourceFile);
            mOutputStream = new FileOutputStream(targetFilePath);
            byte buffer[] = new byte[1024];
            int length;
            // 开始复制
            while ((length = mInputStream.read(buffer)) != -1) mOutputStream.write(buffer,
                    0,
                    length);
        } finally {
            if (mInputStream != null) {
                try {
                    mInputStream.close();
                } catch (IOException e) {
                    CrashReport.postCatchedException(e);
                }
            }

            if (mOutputStream != null) {
                try {
                    mOutputStream.close();
                } catch (IOException e) {
                    CrashReport.postCatchedException(e);
                }
            }
        }
    }

    public File ensureFile(File destinationPath) {
        try {
            // An existing path is returned untouched; otherwise missing parent directories are
            // created before createNewFile, and an IOException is reported and turned into null.
            if (destinationPath.exists()) {
                return destinationPath;
            }
            else {
                File allowDir = destinationPath.getParentFile();
                if (!allowDir.exists()) {
                    allowDir.mkdirs();
                }
                if (!destinationPath.exists()) {
                    destinationPath.createNewFile();
                }
            }
            return destinationPath;
        } catch (IOException e) {
            CrashReport.postCatchedException(e);
            return null;
        }
    }

    public void downloadFile(String representUrl, String baseTargetDirectory) {
        String targetFileName = representUrl.substring(representUrl.lastIndexOf("/"));
        if (!fileExists(baseTargetDirectory + "/" + targetFileName)) {
            try {
                URL url = new URL(representUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // The stream is closed and the connection is dropped even when the write fails,
                // because writeStreamToFile leaves closing the stream to its caller; connection
                // errors are reported and swallowed.
                try (InputStream in = conn.getInputStream()) {
                    writeStreamToFile(baseTargetDirectory, targetFileName, in);
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                CrashReport.postCatchedException(e);
            }
        }
    }

    public File makeDirectory(String path) {
        // mkdirs creates every missing level; its result is ignored and the File is returned
        // either way.
        File newdir = new File(path);
        newdir.mkdirs();
        return newdir;
    }

    /**
     * 是否存在SDCard
     *
     * @return
     */
    public boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts, so media mounted read-only gives false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public Uri getFileUri(Context context, String fullPathDir, String fileName) {
        // The .jpg file is created first; when storage is not mounted or creation fails,
        // createJpgFile yields null and that null is what FileProvider7 receives.
        return FileProvider7.getUriForFile(context, createJpgFile(context, fullPathDir, fileName));
    }

    public String generateWavName() {
        // Removing '-' and '_' leaves only digits: 14 from year to second, then the millisecond
        // field that SS pads to at least two digits, so names have 16 or 17 digits plus ".wav",
        // and two calls within the same millisecond produce the same name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SS");
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        String tsStr = "";
        tsStr = simpleDateFormat.format(ts);
        return tsStr.replace("-", "").replace("_", "") + ".wav";
    }

    /**
     * 读取file-asset文件中的内容
     * 默认编码为GB 2312
     *
     * @return
     */
    public String readAssetText(Context context, String fileName) {
        String res = "";
        // Any failure, including a missing asset, is reported and leaves the result as "".
        try (InputStream in = context.getResources().getAssets().open(fileName)) {
            // 获取文件的字节数
            int lenght = in.available();
            // 创建byte数组
            byte[] buffer = new byte[lenght];
            // 将文件中的数据读到byte数组中
            in.read(buffer);
            res = new String(buffer, "GB2312");
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        return res;
    }

    /**
     * 路径下是否含有特定子目录
     *
     * @param targetRootPath
     * @param subPathName
     * @return
     */
    public Boolean hasSubdirectoryNamed(String targetRootPath, String subPathName) {
        File newdir = new File(targetRootPath);
        // Only direct children are checked, matching is by substring and empty directories are
        // skipped: with subPathName "img", a non-empty "myimg2" matches; a missing or unreadable
        // root gives false.
        Boolean res = false;
        File[] tmpFile = newdir.listFiles();
        if (tmpFile != null) {
            for (int i = 0; i < tmpFile.length; i++) {
                if (tmpFile[i].isDirectory()) {
                    if (tmpFile[i].listFiles().length > 0 && tmpFile[i].getName().contains(subPathName)) {
                        res = true;
                        break;
                    }
                }
            }
        }
        return res;
    }

    public List<String> readLinesRange(File file, int start, int linesCount) {
        // start is 1-based; a null or missing file, a start below 1 or a linesCount below 1 gives
        // null.
        if (file == null) {
            return null;
        }
        if (start < 1 || linesCount < 1) {
            return null;
        }

        FileReader fr = null;

        if (!file.exists()) {
            return null;
        }

        List<String> result = null;
        try {
            result = new ArrayList<String>();
            fr = new FileReader(file);
            LineNumberReader reader = new LineNumberReader(fr);
            boolean eof = false;
            String dataLine;
            // 忽略行
            for (int i = 1; i < start; i++) {
                if (reader.readLine() == null) {
                    eof = true;
                    break;
                }
            }

            if (!eof) {
                for (int i = start; i < start + linesCount; i++) {
                    if ((dataLine = reader.readLine()) == null) {
                        break;
                    }
                    result.add(dataLine);
                }
            }
        } catch (Exception ex) {
            // After an exception the returned list still holds the lines read before it.
            CrashReport.postCatchedException(ex);
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * Each entry is checked, skipped or written under outpath; the archive is deleted only when
     * every entry was handled without an exception, while any exception stops extraction, is
     * reported and leaves the archive in place.
     */
    public void unzip(String zipFilePath, String outpath) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipFilePath);
            Enumeration emu = zipFile.entries();

            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int readedBytes;

            while (emu.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) emu.nextElement();

                // A name containing "__MACOSX" or ".DS_Store" anywhere, not only as a prefix, is
                // skipped.
                if (entry.getName().contains("__MACOSX") || entry.getName().contains(".DS_Store")) {
                    continue;
                }

                // The raw name is checked here and the decoded file again below, because reading
                // segments again as GB2312 can change the resolved path; an entry that resolves
                // outside outpath is skipped without a report.
                if (!isInsideDirectory(new File(outpath), new File(outpath, entry.getName()))) {
                    continue;
                }

                if (entry.isDirectory()) {
                    // The path is plain concatenation, so outpath needs a trailing separator for
                    // the directory to land inside it; mkdir creates only the last level, while
                    // file entries get their parents from buildZipEntryFile.
                    String tmpMountPath = outpath + entry.getName();
                    new File(new String(tmpMountPath.getBytes("8859_1"), "GB2312")).mkdir();
                    continue;
                }
                File entryFile = buildZipEntryFile(outpath, entry.getName());
                if (!isInsideDirectory(new File(outpath), entryFile)) {
                    continue;
                }
                // An existing file is overwritten, and both streams are closed after each entry.
                try (BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(entryFile));
                     InputStream is = new BufferedInputStream(zipFile.getInputStream(entry))) {

                    while ((readedBytes = is.read(buffer, 0, bufferSize)) != -1) {
                        os.write(buffer, 0, readedBytes);
                    }
                }
            }
            zipFile.close();
            //解压完成后删除压缩包
            deletePath(zipFilePath);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    CrashReport.postCatchedException(e);
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing, and the added separator
     * keeps "/data/outside" from passing as inside "/data/out"; the entry "../x" under "/data/out"
     * resolves to "/data/x" and fails. An IOException from canonicalizing reaches unzip's catch
     * and ends extraction.
     */
    private static boolean isInsideDirectory(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }

    /**
     * 由ZipEntry生成文件
     *
     * @param outpath
     * @param zipFileString
     * @return
     */
    public static File buildZipEntryFile(String outpath, String zipFileString) {
        File tmpfile = null;
        // The name is split on "/", so "a/b/c.txt" becomes outpath/a/b/c.txt, with outpath/a/b
        // created first. Each segment is turned back into bytes, one per char, with ISO-8859-1 and
        // read again as GB2312. If that charset is unavailable, the segment stays as it was. A
        // name without "/" yields a file directly inside outpath.
        String[] temp = zipFileString.split("/");
        File tmpFile = new File(outpath);
        if (temp.length > 1) {
            for (int i = 0; i < temp.length - 1; i++) {
                String tmp = temp[i];
                try {
                    tmp = new String(tmp.getBytes("8859_1"), "GB2312");
                } catch (UnsupportedEncodingException e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
                tmpFile = new File(tmpFile, tmp);
            }
            // mkdirs creates every missing level, so a file entry does not depend on an earlier
            // directory entry in the archive.
            if (!tmpFile.exists()) {
                tmpFile.mkdirs();
            }
            String temp_last = temp[temp.length - 1];
            try {
                temp_last = new String(temp_last.getBytes("8859_1"), "GB2312");
            } catch (UnsupportedEncodingException e) {
                CrashReport.postCatchedException(e);
                e.printStackTrace();
            }
            tmpfile = new File(tmpFile, temp_last);
        }
        else {
            String temp_last = zipFileString;
            try {
                temp_last = new String(temp_last.getBytes("8859_1"), "GB2312");
            } catch (UnsupportedEncodingException e) {
                CrashReport.postCatchedException(e);
                e.printStackTrace();
            }
            tmpfile = new File(tmpFile, temp_last);
        }
        return tmpfile;
    }

    /**
     * Gives names, not paths, of direct subdirectories holding at least one entry, in listFiles
     * order; a missing or unreadable root gives an empty list.
     */
    public List<String> listSubdirectories(String targetRootPath) {
        File newdir = new File(targetRootPath);
        List<String> subDirName = new ArrayList<>();
        File[] tmpFile = newdir.listFiles();
        if (tmpFile != null) {
            for (int i = 0; i < tmpFile.length; i++) {
                if (tmpFile[i].isDirectory()) {
                    if (tmpFile[i].listFiles().length > 0) {
                        subDirName.add(tmpFile[i].getName());
                    }
                }
            }
        }
        return subDirName;
    }

    /**
     * mkdirs signals failure by returning false, which is not checked here, so true means only
     * that no exception was thrown, and false comes only from an exception inside the try.
     */
    public boolean ensureDirectory(File dir) {
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return true;
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            return false;
        }
    }

    public File createDirectory(String filePath) {
        File newdir = new File(filePath);
        newdir.mkdir();
        return newdir;
    }

    /**
     * The caller keeps ownership of resourceInputStream, which is read to its end but not closed;
     * the target is created if needed and overwritten. After a failure the File is still returned,
     * possibly with partial data, and the result is null only when ensureFileAt gives null.
     */
    public File writeStreamToFile(String baseTargetDirectory, String targetFileName, InputStream resourceInputStream) {
        File tmpFile = null;
        FileOutputStream fos = null;
        try {
            makeDirectory(baseTargetDirectory);
            tmpFile = ensureFileAt(baseTargetDirectory + "/" + targetFileName);
            fos = new FileOutputStream(tmpFile);
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = resourceInputStream.read(buf)) != -1) fos.write(buf, 0, len);
            fos.flush();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
                e.printStackTrace();
            }
        }
        return tmpFile;
    }

    public String resolveUriToPath(Context context, Uri contentUri) {
        String pathBaseToStorage = null;
        if (contentUri != null) {
            if (contentUri.getScheme().toString().compareTo("content") == 0) {
                Cursor cursor = context.getContentResolver().query(contentUri,
                        null,
                        null,
                        null,
                        null);
                try {
                    // Only the first row is read, and the cursor is closed in every case.
                    if (cursor != null && cursor.moveToFirst()) {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        pathBaseToStorage = cursor.getString(column_index);
                        if (!pathBaseToStorage.startsWith("/storage") && !pathBaseToStorage.startsWith("/mnt")) {
                            pathBaseToStorage = "/mnt" + pathBaseToStorage;
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            else if (contentUri.getScheme().compareTo("file") == 0) {
                String path1 = contentUri.toString();
                Log.d("(uri.getScheme()", "path1= " + path1);
                path1 = path1.replace("file://", "");
                Log.d("(uri.getScheme()", "path2= " + path1);
                path1 = path1.replace("file:/", "");
                Log.d("(uri.getScheme()", "path3= " + path1);
                if (!path1.startsWith("storage") && !path1.startsWith("/storage") && !path1.startsWith("/mnt")) {
                    path1 = "/mnt" + path1;
                }
                pathBaseToStorage = path1;
            }
        }
        return pathBaseToStorage;
    }

    /**
     * Returns null when storage is not mounted or createNewFile throws; a file that already has
     * that name is kept and returned, since createNewFile then just returns false.
     */
    public File createJpgFile(Context context, String fullPathDir, String fileNameWithoutExt) {
        if (isExternalStorageMounted()) {
            File imageDir = new File(fullPathDir);
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            File imageUri = new File(fullPathDir, fileNameWithoutExt + ".jpg");
            try {
                imageUri.createNewFile();
            } catch (IOException e) {
                CrashReport.postCatchedException(e);
                return null;
            }
            return imageUri;
        }
        return null;
    }

    public Uri toActivityFileUri(Activity activity, String uri) {
        // Builds the same URI as toFileUri.
        return Uri.parse("file://" + uri);
    }

    public Vector<String> listFilesWithSuffix(String foldPath, String suffix) {
        Vector<String> vFile = new Vector<String>();
        File f = new File(foldPath);
        File[] files = f.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (!files[i].isDirectory()) {
                    String strFilename = files[i].getName();
                    // Names are trimmed and lowercased before the test, so "A.MP3" matches ".mp3",
                    // while a suffix with capitals never matches; directories are skipped, names
                    // rather than paths are returned, and a missing folder gives an empty Vector.
                    if (strFilename.trim().toLowerCase().endsWith(suffix)) vFile.add(strFilename);
                }
            }
        }
        return vFile;
    }
}
