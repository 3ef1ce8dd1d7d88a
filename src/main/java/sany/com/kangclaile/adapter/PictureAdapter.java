/*
 * Base for the picture grids: one item_rvc_picture cell per URL or path, loaded with RowAdapter's
 * picture helper; being package-private, it is used outside this package through its public
 * subclasses.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import sany.com.kangclaile.R;

//图片网格，每格一张图
class PictureAdapter extends RowAdapter<String> {

    PictureAdapter(List<String> urls, Context context) {
        super(urls, context, R.layout.item_rvc_picture);
    }

    @Override
    protected void bind(View row, String url) {
        picture(row, R.id.img, url);
    }
}
