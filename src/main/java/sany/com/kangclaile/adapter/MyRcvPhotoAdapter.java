/*
 * Lists photo records with an image, address and date per row, and adds a delete control to each
 * row that reports its position through onDel.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.PhotoListBean;

//照片病历列表，每行可删除
public class MyRcvPhotoAdapter extends RowAdapter<PhotoListBean.DataBean.RecordsBean> {

    public MyRcvPhotoAdapter(List<PhotoListBean.DataBean.RecordsBean> records, Context context) {
        super(records, context, R.layout.item_rvc_photo_record);
    }

    /**
     * Keeps the base binding and row tap, then sets the delete tap, which reads the position at
     * tap time so removals since binding are reflected.
     */
    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.txt_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onDel needs a listener of this class's OnItemClickListener type, because the set
                // listener is cast to it.
                if (onItemClickListener != null) {
                    ((OnItemClickListener) onItemClickListener).onDel(holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    protected void bind(View row, PhotoListBean.DataBean.RecordsBean record) {
        picture(row, R.id.img, record.getPictureUrl());
        text(row, R.id.txt_address, record.getAddress());
        text(row, R.id.txt_date, record.getCreation_time());
    }

    public interface OnItemClickListener extends RowAdapter.OnItemClickListener {
        void onDel(int position);
    }
}
