/*
 * Builds date strings, random file names and order numbers, splits comma-separated image
 * addresses, and reads resource arrays into lists.
 */
package sany.com.kangclaile.utils;

import android.content.Context;
import android.content.res.TypedArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Utils {

    private static String format(String pattern, Date date) {
        // A new formatter each call means no SimpleDateFormat instance is shared across threads;
        // Locale.CHINA fixes digits and formatting.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getNowTime() {
        return getTime(new Date());
    }

    public static String getNowTimeByDetail() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String getTime(Date date) {
        return format("yyyy-MM-dd", date);
    }

    //压缩图片的文件名
    public static String getPicUrl() {
        // 17 time digits plus an unpadded number from 0 to 999, so names are 18 to 20 characters
        // long.
        return format("yyyyMMddHHmmssSSS", new Date()) + new Random().nextInt(1000);
    }

    //多张图片的地址以逗号分隔
    public static ArrayList<String> getPicList(String pictureurl) {
        ArrayList<String> list = new ArrayList<>();
        if (pictureurl != null) {
            // Blank pieces are skipped and the rest trimmed: "a, ,b " gives [a, b]; null gives an
            // empty list.
            for (String url : pictureurl.split(",")) {
                if (!url.trim().isEmpty()) {
                    list.add(url.trim());
                }
            }
        }
        return list;
    }

    public static List<Integer> getImgListFromResources(Context context, int arrayRes) {
        TypedArray array = context.getResources().obtainTypedArray(arrayRes);
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Entries that are not resources give 0; the TypedArray is recycled once read.
            list.add(array.getResourceId(i, 0));
        }
        array.recycle();
        return list;
    }

    public static List<String> getStringListFromResources(Context context, int arrayRes) {
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(arrayRes)));
    }

    //商户订单号，20位
    public static String getOutTradeNo() {
        // 14 time digits plus a zero-padded six-digit random number, always 20 digits.
        return format("yyyyMMddHHmmss", new Date()) + String.format(Locale.CHINA, "%06d", new Random().nextInt(1000000));
    }
}
