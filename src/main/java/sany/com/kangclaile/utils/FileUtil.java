/*
 * Writes a bitmap as PNG into the app's internal files directory and returns the absolute path, or
 * null on an IO error.
 */
package sany.com.kangclaile.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    //保存图片，返回文件路径
    public static String saveFile(Context context, String fileName, Bitmap bitmap) {
        // An existing file with the same name is overwritten.
        File file = new File(context.getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
