/*
 * Shows a feed of entries, each a blood pressure, blood sugar or walk record, or a mood post with
 * text and photos, and lets the user praise an entry. onBindViewHolder picks the content by the
 * entry's table type string. It fills the shared header, then shows either the measurement block
 * or the mood block, and sets the praise state from the entry's list of praising names. Tapping a
 * photo opens ImageDetailActivity with that picture's string. Tapping praise calls the listener
 * stored by setOnItemClickListener, which must be set before any praise button is pressed.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.healthcard.ImageDetailActivity;
import sany.com.kangclaile.bean.FamilyRelationBean;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

public class MyRvcHomeDetailAdapter extends RecyclerView.Adapter {
    /**
     * Stored by setOnItemClickListener and read at click time. Of its three methods, this adapter
     * calls only onPraise.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Shared with the caller without copying. Every bind and getItemCount reads it, so it must not
     * be null.
     */
    private List<FamilyRelationBean.DataBean.DataListBean> dataList;
    private Context context;

    public MyRvcHomeDetailAdapter(List<FamilyRelationBean.DataBean.DataListBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the row's layout params, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rvc_homedetail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Only these four table types are bound. getTableType must not be null, because equals is
        // called on its result.
        if (dataList.get(position).getTableType().equals("bus_collect_bloodpressure") || dataList.get(position).getTableType().equals("bus_collect_bloodsugar") ||
                dataList.get(position).getTableType().equals("bus_collect_walk") ||
                dataList.get(position).getTableType().equals("bus_mood_state")
                ) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            Glide.with(context).load(dataList.get(position).getUserImageUrl()).error(R.mipmap.icon120)
                    .into(viewHolder.imgUser);
            viewHolder.txtDate.setText(dataList.get(position).getAddDateTime());
            viewHolder.txtUsername.setText(dataList.get(position).getUserName());
            // Each bind starts with the measurement block shown and the mood block hidden, so only
            // the mood branch below has to swap them.
            viewHolder.layoutBusmood.setVisibility(View.GONE);
            viewHolder.layoutType.setVisibility(View.VISIBLE);


            // Blood pressure puts the diastolic value in the data text and the systolic value in
            // the target text, both in mmHg. For example, 80 and 120 give "舒张压80mmHg" and
            // "收缩压120mmHg".
            if (dataList.get(position).getTableType().equals("bus_collect_bloodpressure")) {
                viewHolder.txtData.setText("舒张压" + dataList.get(position).getDiastolicPressure() + "mmHg");
                viewHolder.txtTarget.setText("收缩压" + dataList.get(position).getSystolicPressure() + "mmHg");
                Glide.with(context).load(R.mipmap.icon_xy).into(viewHolder.imgType);
            }
            // Blood sugar shows the reading in mmol/L and puts the completion degree, with a "次"
            // suffix, in the target text.
            if (dataList.get(position).getTableType().equals("bus_collect_bloodsugar")) {
                viewHolder.txtData.setText("血糖" + dataList.get(position).getBloodSugar() + "mmol/L");
                Glide.with(context).load(R.mipmap.icon_xt).into(viewHolder.imgType);
                viewHolder.txtTarget.setText("目标" + dataList.get(position).getCompletionDegree() + "次");

            }
            if (dataList.get(position).getTableType().equals("bus_collect_walk")) {
                Glide.with(context).load(R.mipmap.icon_bs).into(viewHolder.imgType);
                viewHolder.txtData.setText("已走" + dataList.get(position).getWalkNumber() + "步");
                viewHolder.txtTarget.setText("目标步数" + dataList.get(position).getTargetStepNumber() + "步");
            }
            // A mood post swaps the blocks so that only the description and photo strip show. The
            // measurement checks above test other type strings, so none of them also ran for this
            // entry.
            if (dataList.get(position).getTableType().equals("bus_mood_state")) {
                viewHolder.layoutBusmood.setVisibility(View.VISIBLE);
                viewHolder.layoutType.setVisibility(View.GONE);
                viewHolder.txtbusmood.setVisibility(View.VISIBLE);
                viewHolder.txtbusmood.setText(dataList.get(position).getDescribe());
                // With no picture field, the strip's adapter is cleared, so a reused holder stops
                // showing another entry's photos. Otherwise Utils.getPicList turns the field into
                // a list of strings shown in a horizontal strip.
                if (dataList.get(position).getPictureurl() != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewHolder.rvcPhoto.setLayoutManager(layoutManager);
                    final ArrayList<String> picList = Utils.getPicList(dataList.get(position).getPictureurl());
                    final MyRvcPhotoAdapter myRcvPhotoAdapter = new MyRvcPhotoAdapter(picList, context);
                    myRcvPhotoAdapter.setOnItemClickListener(new MyRvcPhotoAdapter.OnItemClickListener() {


                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(context, ImageDetailActivity.class);
                            intent.putExtra(
                                    "url", picList.get(position));
                            context.startActivity(intent);

                        }
                    });
                    viewHolder.rvcPhoto.setAdapter(myRcvPhotoAdapter);
                } else {
                    viewHolder.rvcPhoto.setAdapter(null);
                }

            }

            // getFabulous must not be null. When the list is not empty, the praise icon and list
            // are shown. If the stored "userName" is in the list, the praise button is hidden;
            // otherwise, and for an empty list, it shows.
            if (dataList.get(position).getFabulous().size() != 0) {
                List<String> fabulous = dataList.get(position).getFabulous();
                if (fabulous.contains(SPUtil.get("userName", "").toString())) {
                    viewHolder.butPraise.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.butPraise.setVisibility(View.VISIBLE);
                }
                viewHolder.imgPraise.setVisibility(View.VISIBLE);
                // A new horizontal praise list is built for each bind from this entry's own names,
                // so a reused holder shows this entry's names and not the previous one's.
                viewHolder.rvcPraise.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                MyRvcPraiseAdapter myRvcPraiseAdapter = new MyRvcPraiseAdapter(fabulous);
                viewHolder.rvcPraise.setAdapter(myRvcPraiseAdapter);

            } else {
                viewHolder.butPraise.setVisibility(View.VISIBLE);
                viewHolder.imgPraise.setVisibility(View.INVISIBLE);
                viewHolder.rvcPraise.setAdapter(null);
            }

            // The click reads holder.getLayoutPosition() instead of the bind position, so a row
            // that has moved since binding reports where it is now. The button is hidden as soon
            // as onPraise returns, without waiting for the entry's praise list to change.
            viewHolder.butPraise.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onItemClickListener.onPraise(holder.getLayoutPosition());
                    viewHolder.butPraise.setVisibility(View.INVISIBLE);

                }
            });
        }

    }

    /**
     * Replaces any earlier listener. A single listener serves every row, because each click
     * handler reads this field when it is clicked.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        onItemClickListener = onItemClick;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row's views. ButterKnife fills the annotated fields in the constructor, before any
     * bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_user)
        CircleImageView imgUser;
        @BindView(R.id.txt_username)
        TextView txtUsername;
        @BindView(R.id.img_type)
        ImageView imgType;
        @BindView(R.id.txt_data)
        TextView txtData;
        @BindView(R.id.txt_target)
        TextView txtTarget;
        @BindView(R.id.txt_com)
        TextView txtCom;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.but_praise)
        ImageView butPraise;
        @BindView(R.id.but_reply)
        ImageView butReply;
        @BindView(R.id.img_praise)
        ImageView imgPraise;
        @BindView(R.id.rvc_praise)
        RecyclerView rvcPraise;
        @BindView(R.id.rvc_reply)
        RecyclerView rvcReply;
        @BindView(R.id.edit_reply)
        EditText edit_reply;
        @BindView(R.id.txt_busmood)
        TextView txtbusmood;
        @BindView(R.id.rvc_photo)
        RecyclerView rvcPhoto;
        @BindView(R.id.layout_type)
        LinearLayout layoutType;
        @BindView(R.id.layout_busmood)
        LinearLayout layoutBusmood;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This adapter calls only onPraise. onItemClick and onReply are declared for implementers.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onPraise(int position);

        void onReply(int position);
    }
}
