/*
 * Shows blood pressure records as rows, each with a date, the systolic and diastolic values, and a
 * marker beside each value the record flags. onCreateViewHolder inflates the row layout, and the
 * ViewHolder fills its fields through ButterKnife. onBindViewHolder then reads the record at the
 * same index and styles the row by its place in the list: the first and last rows hide their outer
 * connector views. The adapter shares the caller's list without copying it, and getItemCount reads
 * its size on every call.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.BloodPerListBean;

public class MyRvcBloodPerAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the caller and read on every bind and count, so it must not be null.
     */
    private List<BloodPerListBean.DataBean.RecordsBean> records;
    private Context context;

    public MyRvcBloodPerAdapter(List<BloodPerListBean.DataBean.RecordsBean> records, Context context) {
        this.records = records;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's own layout attributes become its layout params, and
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rvc_bloodper, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        ViewHolder viewHolder = (ViewHolder) holder;
        // The first row gets a different dot image and no leading connector; a reused holder
        // gets the other rows' look back.
        if (position == 0) {
            viewHolder.img.setImageResource(R.drawable.cyclic_bg2_sml_yellow);
            viewHolder.viewStart.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.img.setImageResource(R.mipmap.icon120);
            viewHolder.viewStart.setVisibility(View.VISIBLE);
        }
        // This is tested apart from the first-row check, so a list of one record (size 1, position
        // 0) hides both connectors. With three records, only position 2 hides viewEnd.
        if (position == records.size() - 1) {
            viewHolder.viewEnd.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.viewEnd.setVisibility(View.VISIBLE);
        }
        // A diastolic flag of "1" shows its marker and paints the value #FF4B14, any other flag
        // hides the marker and keeps the value #333333. equals is called on the flag, so it must
        // not be null.
        if (records.get(position).getDIsOver().equals("1")) {
            viewHolder.imgSzyJg.setVisibility(View.VISIBLE);
            viewHolder.txtShuzhangyadata.setTextColor(Color.parseColor("#FF4B14"));
        } else {
            viewHolder.imgSzyJg.setVisibility(View.INVISIBLE);
            viewHolder.txtShuzhangyadata.setTextColor(Color.parseColor("#333333"));
        }
        // The systolic flag follows the same rule as the diastolic one above: "1" shows its marker
        // and the #FF4B14 colour. The flag must not be null either.
        if (records.get(position).getSIsOver().equals("1")) {
            viewHolder.imgSsyJg.setVisibility(View.VISIBLE);
            viewHolder.txtShousuoyadata.setTextColor(Color.parseColor("#FF4B14"));
        } else {
            viewHolder.imgSsyJg.setVisibility(View.INVISIBLE);
            viewHolder.txtShousuoyadata.setTextColor(Color.parseColor("#333333"));
        }
        // Appending an empty string turns each value into text whatever its type. This also keeps
        // an int from being taken by setText as a string resource id.
        viewHolder.txtShousuoyadata.setText(records.get(position).getSystolicPressure() + "");
        viewHolder.txtShuzhangyadata.setText(records.get(position).getDiastolicPressure() + "");
        viewHolder.txtDate.setText(records.get(position).getAddDateTime() + "");

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Holds the row's views. ButterKnife fills the annotated fields in the constructor, so they
     * can be used as soon as the holder exists.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_ssy_jg)
        ImageView imgSsyJg;
        @BindView(R.id.img_szy_jg)
        ImageView imgSzyJg;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_shousuoya)
        TextView txtShousuoyadata;
        @BindView(R.id.txt_shuzhangya)
        TextView txtShuzhangyadata;
        @BindView(R.id.viewStart)
        View viewStart;
        @BindView(R.id.viewEnd)
        View viewEnd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


}
