/*
 * Shows family members, each with avatar and name in an item_rvc_hometitle cell, loading the
 * user's image URL and setting the user name; a failed avatar load shows the fallback icon.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.FamilyRelationBean;

//我家的成员头像
public class MyRvcMyHomeTitleAdapter extends RowAdapter<FamilyRelationBean.DataBean.UserDataListBean> {

    public MyRvcMyHomeTitleAdapter(List<FamilyRelationBean.DataBean.UserDataListBean> userDataList, Context context) {
        super(userDataList, context, R.layout.item_rvc_hometitle);
    }

    @Override
    protected void bind(View row, FamilyRelationBean.DataBean.UserDataListBean user) {
        picture(row, R.id.img_user, user.getUserImageUrl());
        text(row, R.id.txt_username, user.getUserName());
    }
}
