/*
 * Shows a list of picture URLs in PictureAdapter's grid, one cell per URL.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;

import java.util.List;

//健康卡上的病历图片
public class MyRvcCardAdapter extends PictureAdapter {

    public MyRvcCardAdapter(List<String> pictureUrl, Context context) {
        super(pictureUrl, context);
    }
}
