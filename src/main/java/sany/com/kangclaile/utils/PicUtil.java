/*
 * Shrinks an image by a power-of-two sample size until its longer side is at most MAX_SIZE, then
 * saves it as JPEG at the given quality, returning the source path whenever decoding or writing
 * fails.
 */
package sany.com.kangclaile.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicUtil {

    private static final int MAX_SIZE = 1280;

    //缩小并压缩成 jpg，返回 targetPath
    public static String compressImage(String srcPath, String targetPath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Example: 4000x3000 gives 4000 > 1280, 2000 > 1280, 1000 ≤ 1280, so sample 4 and about
        // 1000x750; an unreadable file reports -1 sizes and keeps sample 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        File target = new File(targetPath);
        // Creates any missing parent directories of the target.
        target.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return srcPath;
        }
        return targetPath;
    }
}
