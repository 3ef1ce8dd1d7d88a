/*
 * Loads the SDK's bitmaps from the app's assets.
 */
package com.mibenia.paysdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {

    // the SDK's images are assets/mibenia/<key>.png
    public static Bitmap loadBitmap(Context context, String key) {
        // Key badge_recommend opens assets/mibenia/badge_recommend.png; try-with-resources closes
        // the stream, and a missing file gives null.
        try (InputStream in = context.getAssets().open("mibenia/" + key + ".png")) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
