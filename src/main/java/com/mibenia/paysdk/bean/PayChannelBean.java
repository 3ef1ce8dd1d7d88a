/*
 * Wraps a PayChannel as one channel-list row, copying its title and flag into name and iconKey and
 * adding a badge type.
 */
package com.mibenia.paysdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibenia.paysdk.constant.PayChannel;

/**
 * One row of the channel list: type 1 and 2 show a badge (SdkConfig.TYPE_ONE, TYPE_TWO).
 */
public class PayChannelBean implements Parcelable {

    public PayChannel channel;
    public String name;
    public String iconKey;
    public int type;

    public PayChannelBean(PayChannel channel) {
        // Type 0 is neither badge value, so the row gets no badge.
        this(channel, 0);
    }

    public PayChannelBean(PayChannel channel, int type) {
        this.channel = channel;
        this.name = channel.title;
        this.iconKey = channel.flag;
        this.type = type;
    }

    protected PayChannelBean(Parcel in) {
        // Only the enum name and type travel; name and iconKey are rebuilt from the enum, and a
        // name unknown to PayChannel makes valueOf throw IllegalArgumentException.
        this(PayChannel.valueOf(in.readString()), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel.name());
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayChannelBean> CREATOR = new Creator<PayChannelBean>() {
        @Override
        public PayChannelBean createFromParcel(Parcel in) {
            return new PayChannelBean(in);
        }

        @Override
        public PayChannelBean[] newArray(int size) {
            return new PayChannelBean[size];
        }
    };
}
