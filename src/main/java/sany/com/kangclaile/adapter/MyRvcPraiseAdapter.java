/*
 * Lists liker names in item_rvc_text rows; the null context is never read by RowAdapter, which
 * inflates and loads with the views' own contexts.
 */
package sany.com.kangclaile.adapter;

import android.view.View;

import java.util.List;

import sany.com.kangclaile.R;

//点赞的人
public class MyRvcPraiseAdapter extends RowAdapter<String> {

    public MyRvcPraiseAdapter(List<String> fabulous) {
        super(fabulous, null, R.layout.item_rvc_text);
    }

    @Override
    protected void bind(View row, String userName) {
        text(row, R.id.txt_username, userName);
    }
}
