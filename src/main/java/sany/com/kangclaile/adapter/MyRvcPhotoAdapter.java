/*
 * Shows a list of picture paths in PictureAdapter's grid, one cell per entry.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;

import java.util.ArrayList;

//心情的图片
public class MyRvcPhotoAdapter extends PictureAdapter {

    public MyRvcPhotoAdapter(ArrayList<String> picList, Context context) {
        super(picList, context);
    }
}
