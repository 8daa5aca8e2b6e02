/*
 * Draws a view into a bitmap and writes a bitmap to a PNG file, then asks the media scanner to
 * index the file.
 */
package com.example.xinlive.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileUtils {

    /**
     * 把 View 当前的内容画成 Bitmap
     */
    public static Bitmap createViewShortcut(View view) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存为 PNG 并通知相册，成功返回 true
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, File dir, String fileName) {
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if the folder still does not exist, opening the
            // stream throws an IOException and the method returns false.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            return false;
        }
        // The scan runs only after try-with-resources has closed the stream, so the scanner
        // indexes the finished file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        return true;
    }
}
