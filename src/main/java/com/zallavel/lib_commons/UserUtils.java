/*
 * Caches asset texts in a static map keyed by file name and shows one in a dialog with a single
 * confirm button. initAssets has to have run for a file before showUserPrivate asks for it;
 * otherwise the dialog gets a null message.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the texts shipped as assets (customer service, privacy policy) in a dialog.
 */
public class UserUtils {
    /**
     * Static, so a text loaded through one activity stays available to later activities for the
     * life of the process.
     */
    private static Map<String, String> texts = new HashMap<>();

    /**
     * Reads the asset as UTF-8 text and keeps it under its file name for showUserPrivate.
     */
    public static void initAssets(Activity activity, String fileName) {
        // try-with-resources closes the asset stream on both success and failure.
        try (InputStream in = activity.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decodes only after all bytes are read, so a multi-byte UTF-8 character split across
            // two 4096-byte reads still decodes correctly.
            texts.put(fileName, out.toString("UTF-8"));
        } catch (IOException e) {
            // On failure nothing is stored, and any text cached earlier under this name is kept.
            Log.e("UserUtils", "cannot read asset " + fileName, e);
        }
    }

    public static void showUserPrivate(Activity activity, String fileName, String title) {
        // texts.get gives null for a file that initAssets never loaded or failed to read; a button
        // with a null listener just dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(texts.get(fileName))
                .setPositiveButton("确定", null)
                .show();
    }
}
