/*
 * Shows the given list of image paths in PictureAdapter's grid, one cell per entry.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;

import java.util.ArrayList;

//选中的本地图片
public class MyAddPhotoRvcAdapter extends PictureAdapter {

    public MyAddPhotoRvcAdapter(ArrayList<String> selectedPhotos, Context context) {
        super(selectedPhotos, context);
    }
}
