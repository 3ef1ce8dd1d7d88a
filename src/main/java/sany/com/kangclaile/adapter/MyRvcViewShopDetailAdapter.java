/*
 * Shows a list of dishes in a RecyclerView, one row per entry. Each row shows the dish name, the
 * price after a yuan sign, and an image loaded by Glide with a fallback icon. onCreateViewHolder
 * inflates a row and its Holder binds the views. onBindViewHolder fills them from the dish at that
 * position and routes a click on the row layout to the listener set through
 * setOnItemClickListener. The adapter keeps a reference to the caller's list, so edits to it show
 * once the caller notifies the adapter.
 */
package sany.com.kangclaile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.GetdishListBean;

public class MyRvcViewShopDetailAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private OnItemClickListener onItemClickListener;
    private List<GetdishListBean.DataBean.DishesBean> dishes;

    public MyRvcViewShopDetailAdapter(Activity activity, List<GetdishListBean.DataBean.DishesBean> dishes) {
        this.activity = activity;
        this.dishes = dishes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rcv_shopdetail, parent, false);
        return new MyRvcViewShopDetailAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Holder myholder = (Holder) holder;
        myholder.layoutRcvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has to be set before the first click, or this call throws
                // NullPointerException. The position is read from the holder when the click
                // happens, not captured at bind time, so it matches the row's current place.
                onItemClickListener.onItemClick(holder.getLayoutPosition());
            }
        });
        myholder.txtNameItemRevShopdetail.setText(dishes.get(position).getDishName());
        // For a dish price of 12.5 the text becomes "¥：12.5".
        myholder.txtPriceItemRevShopdetail.setText("¥："+dishes.get(position).getDishPrice());
        // Glide follows the activity's lifecycle, and the icon120 mipmap is shown if the URL fails
        // to load.
        Glide.with(activity)
                .load(dishes.get(position).getDishImageUrl()).error(R.mipmap.icon120)
                .into(myholder.imgItemRevShopdetail);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        onItemClickListener = onItemClick;
    }

    @Override
    public int getItemCount() {
        // One row per dish, so an empty list shows no rows.
        return dishes.size();
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills in the constructor from the ids in the
     * annotations.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_rev_shopdetail)
        ImageView imgItemRevShopdetail;
        @BindView(R.id.txt_name_item_rev_shopdetail)
        TextView txtNameItemRevShopdetail;
        @BindView(R.id.txt_price_item_rev_shopdetail)
        TextView txtPriceItemRevShopdetail;
        @BindView(R.id.txt_sales_item_rev_shopdetail)
        TextView txtSalesItemRevShopdetail;
        @BindView(R.id.layout_rcv_item)
        LinearLayout layoutRcvItem;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int p);
    }
}
