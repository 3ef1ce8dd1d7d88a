/*
 * Shows the pictures of one record's detail, loading each record's picture URL into an
 * item_rvc_picture cell; a failed load shows RowAdapter's fallback icon.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.PhotoDetailBean;

//病历详情的图片
public class MyRcvPhotoDetailAdapter extends RowAdapter<PhotoDetailBean.DataBean.RecordsBean> {

    public MyRcvPhotoDetailAdapter(List<PhotoDetailBean.DataBean.RecordsBean> records, Context context) {
        super(records, context, R.layout.item_rvc_picture);
    }

    @Override
    protected void bind(View row, PhotoDetailBean.DataBean.RecordsBean record) {
        picture(row, R.id.img, record.getPictureUrl());
    }
}
