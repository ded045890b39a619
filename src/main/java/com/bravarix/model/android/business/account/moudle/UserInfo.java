/*
 * Holds the member's nickname, avatar URL and phone, and can be written to a Parcel and rebuilt
 * from one.
 */
package com.bravarix.model.android.business.account.moudle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in member. Parcelable because UserManager keeps it in MMKV.
 */
public class UserInfo implements Parcelable {
    private String nick_name;
    private String avatar_url;
    private String phone;

    public UserInfo() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. A new field must be
     * added at the same place in both methods, or the values shift into the wrong fields.
     */
    protected UserInfo(Parcel in) {
        nick_name = in.readString();
        avatar_url = in.readString();
        phone = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) { return new UserInfo(in); }

        @Override
        public UserInfo[] newArray(int size) { return new UserInfo[size]; }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeString(nick_name);
        dest.writeString(avatar_url);
        dest.writeString(phone);
    }

    @Override
    public int describeContents() { return 0; }

    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getAvatar_url() { return avatar_url; }
    public void setAvatar_url(String avatar_url) { this.avatar_url = avatar_url; }
    public String getPhone() { return phone; }
}
