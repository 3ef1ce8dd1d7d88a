/*
 * Lists point records as plain strings, each set as-is into the txt_username text of an
 * item_rvc_text row, so formatting happens beforehand.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import sany.com.kangclaile.R;

//积分记录
public class MyRvcPointAdapter extends RowAdapter<String> {

    public MyRvcPointAdapter(List<String> list, Context context) {
        super(list, context, R.layout.item_rvc_text);
    }

    @Override
    protected void bind(View row, String point) {
        text(row, R.id.txt_username, point);
    }
}
