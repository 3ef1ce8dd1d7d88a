/*
 * Carries a payment outcome back to the caller inside an Intent extra. It is a Parcelable of three
 * strings, and the write order in writeToParcel must match the read order in the Parcel
 * constructor: payCode, payMsg, channel.
 */
package com.mibenia.paysdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result handed back to the caller under MibeNia.PAYRESULT_KEY: payCode 9000 paid, 8000
 * processing, 4000 failed, 6001 cancelled, 6002 network error, 5000 could not start.
 */
public class MibeNiaResult implements Parcelable {

    public String payCode;
    public String payMsg;
    public String channel;

    public MibeNiaResult(String payCode, String payMsg) {
        // The two-argument form leaves channel null, as ResultDispatcher's fallback result does.
        this(payCode, payMsg, null);
    }

    public MibeNiaResult(String payCode, String payMsg, String channel) {
        this.payCode = payCode;
        this.payMsg = payMsg;
        this.channel = channel;
    }

    protected MibeNiaResult(Parcel in) {
        // Java evaluates these arguments left to right, so the three reads take the strings in the
        // order they were written.
        this(in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payCode);
        dest.writeString(payMsg);
        dest.writeString(channel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MibeNiaResult> CREATOR = new Creator<MibeNiaResult>() {
        @Override
        public MibeNiaResult createFromParcel(Parcel in) {
            return new MibeNiaResult(in);
        }

        @Override
        public MibeNiaResult[] newArray(int size) {
            return new MibeNiaResult[size];
        }
    };
}
