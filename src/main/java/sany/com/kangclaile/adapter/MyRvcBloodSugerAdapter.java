/*
 * Lists blood sugar records with date, measurement state label and value in mmol/L, coloring the
 * value when the record is flagged as over.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.BloodSuListBean;

//当日血糖记录，超标的数值标红
public class MyRvcBloodSugerAdapter extends RowAdapter<BloodSuListBean.DataBean.RecordsBean> {

    private static final String[] STATES = {"空腹", "餐后2小时", "随机"};

    public MyRvcBloodSugerAdapter(List<BloodSuListBean.DataBean.RecordsBean> records, Context context) {
        super(records, context, R.layout.item_rvc_bloodsuger);
    }

    @Override
    protected void bind(View row, BloodSuListBean.DataBean.RecordsBean record) {
        text(row, R.id.txt_date, record.getAddDateTime());
        // The state must be numeric: 1 to 3 pick a label, e.g. "2" gives STATES[1], and any other
        // number shows empty text; a null or non-numeric value throws NumberFormatException.
        int state = Integer.parseInt(record.getMeasurementstate());
        text(row, R.id.txt_status, state >= 1 && state <= 3 ? STATES[state - 1] : "");
        TextView sugar = (TextView) row.findViewById(R.id.txt_sugar);
        sugar.setText(record.getBloodSugar() + "mmol/L");
        sugar.setTextColor("1".equals(record.getIsOver()) ? Color.parseColor("#FF4B14") : Color.DKGRAY);
    }
}
