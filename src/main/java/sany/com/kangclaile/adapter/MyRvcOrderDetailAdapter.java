/*
 * Lists orders, showing each one's time, dish name and image, unit and total price, status text
 * and a pay button, and passes row taps to a listener. onBindViewHolder parses the order status
 * and pay status strings as integers and maps fixed codes to labels. The pay button's text follows
 * the pay status, and its visibility follows the order status. A tap on a row's layout calls the
 * listener stored by setOnItemClickListener with the row's current layout position, so that
 * listener must be set before any row can be tapped.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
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
import sany.com.kangclaile.bean.AllOrderBean;

public class MyRvcOrderDetailAdapter extends RecyclerView.Adapter {
    /**
     * Read only when a row is tapped, so it may be set after binding but before the first tap.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Shared with the caller without copying. Every bind and getItemCount reads it, so it must not
     * be null.
     */
    private List<AllOrderBean.DataBean.OrdersBean> allOrders;
    private Context context;

    public MyRvcOrderDetailAdapter(List<AllOrderBean.DataBean.OrdersBean> allOrders, Context context) {
        this.allOrders = allOrders;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rcv_orderdetail, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both statuses arrive as strings and must hold plain integers. parseInt throws
        // NumberFormatException on null, empty or non-numeric text, which stops the bind.
        int orderStatus = Integer.parseInt(allOrders.get(position).getOrderStatus());
        int paystatus = Integer.parseInt(allOrders.get(position).getPaystatus());
        Glide.with(context).load(allOrders.get(position).getDishDetailImageUrl()).into(viewHolder.img);
        // Pay status 0 labels the button as a pay action, and 1 labels it as paid.
        if (paystatus == 0) {

            viewHolder.txtOrderBut.setText("去支付");
        }
        if (paystatus == 1) {
            viewHolder.txtOrderBut.setText("已付款");
        }
        viewHolder.txtOrderTime.setText(allOrders.get(position).getReadDateTime());
        viewHolder.txtOrderName.setText(allOrders.get(position).getDishName());
        // Codes 1 to 3 each pick one status label. Each code is tested on its own, so at most one
        // label is set per bind.
        if (orderStatus == 1) {
            viewHolder.txtOrderStu.setText("已完成");
        }
        if (orderStatus == 2) {
            viewHolder.txtOrderStu.setText("已配送");
        }
        if (orderStatus == 3) {
            viewHolder.txtOrderStu.setText("已下单");
        }
        // Status 4 also hides the pay button; the others show it.
        if (orderStatus == 4) {
            viewHolder.txtOrderStu.setText("已取消");
            viewHolder.txtOrderBut.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.txtOrderBut.setVisibility(View.VISIBLE);
        }
        // Both prices get a "¥:" prefix. For example, a total of 25.5 shows as "¥:25.5".
        viewHolder.txtOrderMoney.setText("¥:" + allOrders.get(position).getOrderTotalPrice());
        viewHolder.txtOrderPrice.setText("¥:" + allOrders.get(position).getPrice());
        // The click reads getLayoutPosition when tapped instead of keeping the bind position, so
        // the listener gets the row's index at that moment.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.getLayoutPosition());
            }
        });
    }

    /**
     * Replaces any earlier listener. Every row's click handler reads this field at tap time, so
     * one listener serves all rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        onItemClickListener = onItemClick;
    }

    @Override
    public int getItemCount() {
        return allOrders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_order_time)
        TextView txtOrderTime;
        @BindView(R.id.txt_order_stu)
        TextView txtOrderStu;
        @BindView(R.id.txt_order_name)
        TextView txtOrderName;
        @BindView(R.id.txt_order_price)
        TextView txtOrderPrice;
        @BindView(R.id.txt_order_count)
        TextView txtOrderCount;
        @BindView(R.id.txt_order_money)
        TextView txtOrderMoney;
        @BindView(R.id.txt_order_but)
        TextView txtOrderBut;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the index of the tapped order row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
