/*
 * Holds a merchant order and moves it between components as a Parcelable. The constructor sets the
 * five strings; createTime starts at 0 and is parceled last, after them.
 */
package com.mibenia.paysdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBean implements Parcelable {

    public String order_no;
    public String subject;
    public String body;
    /**
     * Kept as text exactly as passed in; nothing here parses or checks it.
     */
    public String amount;
    public String notify_url;
    public long createTime;

    public OrderBean(String orderNo, String subject, String body, String amount, String notifyUrl) {
        this.order_no = orderNo;
        this.subject = subject;
        this.body = body;
        this.amount = amount;
        this.notify_url = notifyUrl;
    }

    protected OrderBean(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        // Read after the five strings because writeToParcel writes it last; changing the order on
        // either side alone would misread every field after the change.
        createTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_no);
        dest.writeString(subject);
        dest.writeString(body);
        dest.writeString(amount);
        dest.writeString(notify_url);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
