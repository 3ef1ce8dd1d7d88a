/*
 * Feeds an AdapterView with PayChannelBean rows. setChannels swaps in the list and refreshes it,
 * and getView fills a recycled ChannelItemView with the channel's name, icon and an optional badge
 * chosen by type. The list is held by reference, and a null list reads as empty.
 */
package com.mibenia.paysdk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.paysdk.bean.PayChannelBean;
import com.mibenia.paysdk.constant.PayChannel;
import com.mibenia.paysdk.constant.SdkConfig;
import com.mibenia.paysdk.util.ImageLoader;
import com.mibenia.paysdk.view.ChannelItemView;

import java.util.ArrayList;

public class ChannelAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<PayChannelBean> channels;

    @Override
    public Object getItem(int position) {
        return getChannel(position);
    }

    public ChannelAdapter(Context context) {
        this.context = context;
    }

    public void setChannels(ArrayList<PayChannelBean> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels != null ? channels.size() : 0;
    }

    public PayChannelBean getChannel(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart; use the position or getChannel
        // instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new ChannelItemView stores a ViewHolder in its tag, so recycled rows skip the view
        // lookups.
        if (convertView == null) {
            ChannelItemView itemView = new ChannelItemView(context);
            holder = new ViewHolder();
            holder.title = itemView.getTitleView();
            holder.logo = itemView.getLogoView();
            holder.badge = itemView.getBadgeView();
            convertView = itemView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each field is set again on every call because convertView may still show an earlier row.
        PayChannelBean channel = channels.get(position);
        holder.title.setText(channel.name);
        Bitmap bitmap = ImageLoader.loadBitmap(context, channel.iconKey);
        holder.logo.setImageBitmap(bitmap);

        // 类型1和2显示对应的角标图片，其余隐藏角标
        switch (channel.type) {
            // Type 1 maps to ICON_NAMES[0] and type 2 to ICON_NAMES[1]. The badge is made visible
            // explicitly because a recycled row may have had it hidden.
            case SdkConfig.TYPE_ONE:
            case SdkConfig.TYPE_TWO: {
                String key = PayChannel.ICON_NAMES[channel.type - 1];
                holder.badge.setVisibility(View.VISIBLE);
                Bitmap badgeBitmap = ImageLoader.loadBitmap(context, key);
                holder.badge.setImageBitmap(badgeBitmap);
            }
            break;
            // Hiding the badge here stops a recycled row from keeping the badge of a type 1 or 2
            // channel.
            default:
                holder.badge.setVisibility(View.GONE);
                break;
        }

        return convertView;
    }

    private static class ViewHolder {
        TextView title;
        ImageView logo;
        ImageView badge;
    }
}
