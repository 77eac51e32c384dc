package com.dalrorel.dsports.constant;

import android.Manifest;

/**
 * Runtime permission groups. PERMISSIONS is the storage group: its first entry is what the photo,
 * album and update flows ask for and compare results with.
 */
public class PermissionConstants {
    public static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] STORAGE_PERMISSIONS = STORAGE;
    public static final String[] PERMISSIONS = STORAGE;
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] CAMERA_PERMISSIONS = CAMERA;
    public static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};
    public static final String[] CONTACTS_PERMISSIONS = {Manifest.permission.READ_CONTACTS};
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] LOCATION_PERMISSIONS = LOCATION;
    public static final String[] permissions = LOCATION;
}
