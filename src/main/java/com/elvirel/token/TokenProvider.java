/*
 * Captures the application Context when Android creates this provider at process start and
 * publishes it through a static field for other classes to read. The query, getType, insert,
 * delete and update methods serve no data and return null or 0.
 */
package com.elvirel.token;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 启动时保存应用的 Context，供 CreateToken 读取登录信息
 */
public class TokenProvider extends ContentProvider {

    /**
     * Shared process-wide and null until onCreate has run; anything reading it earlier gets null.
     */
    public static Context context;

    @Override
    public boolean onCreate() {
        // Storing the application context rather than the provider's own context keeps this static
        // reference valid for the life of the process.
        context = getContext().getApplicationContext();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
