/*
 * Lists health information items, each row showing the item's image, title and date from an
 * InformationsBean.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.HealthInfoListBean;

//健康资讯列表
public class MyRvcInfoAdapter extends RowAdapter<HealthInfoListBean.DataBean.InformationsBean> {

    public MyRvcInfoAdapter(List<HealthInfoListBean.DataBean.InformationsBean> informations, Context context) {
        super(informations, context, R.layout.item_rvc_info);
    }

    @Override
    protected void bind(View row, HealthInfoListBean.DataBean.InformationsBean information) {
        // Glide loads the image into the bound row's ImageView, and a failed load shows
        // RowAdapter's fallback icon.
        picture(row, R.id.img, information.getInformationImageUrl());
        text(row, R.id.txt_title, information.getInformationTitle());
        text(row, R.id.txt_date, information.getAddDateTime());
    }
}
