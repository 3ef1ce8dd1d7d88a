/*
 * Holds the app's SDK settings, its signing keys among them, and passes them between components as
 * a Parcelable; fields are public and set directly after the no-argument constructor.
 */
package com.mibenia.paysdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PaySDKSettingBean implements Parcelable {

    public String appId;
    public String appName;
    public String rsaPrivateKey;
    public String md5Key;
    /**
     * Only a default for the no-argument constructor; the Parcel constructor replaces it with
     * whatever was written.
     */
    public String sdkMark = "android_";
    public boolean proMode;

    public PaySDKSettingBean() {
    }

    protected PaySDKSettingBean(Parcel in) {
        appId = in.readString();
        appName = in.readString();
        rsaPrivateKey = in.readString();
        md5Key = in.readString();
        sdkMark = in.readString();
        // The boolean travels as an int: 1 for true, 0 for false, and any other value reads back
        // as false.
        proMode = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(rsaPrivateKey);
        dest.writeString(md5Key);
        dest.writeString(sdkMark);
        dest.writeInt(proMode ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaySDKSettingBean> CREATOR = new Creator<PaySDKSettingBean>() {
        @Override
        public PaySDKSettingBean createFromParcel(Parcel in) {
            return new PaySDKSettingBean(in);
        }

        @Override
        public PaySDKSettingBean[] newArray(int size) {
            return new PaySDKSettingBean[size];
        }
    };
}
