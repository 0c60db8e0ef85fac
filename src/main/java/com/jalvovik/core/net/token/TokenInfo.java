/*
 * Holds an access token, a refresh token and their two expiry values, mapped by Gson from
 * snake_case JSON keys, and passes them between components as a Parcelable. The parcel constructor
 * and writeToParcel handle the same four fields in the same order, so a new field must be added to
 * both at the same position.
 */
package com.jalvovik.core.net.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Token信息
 */

public class TokenInfo implements Parcelable {

    /**
     * Access-Token
     */
    @SerializedName("access_token")
    public String accessToken;

    /**
     * Refresh-Token
     */
    @SerializedName("refresh_token")
    public String refreshToken;

    /**
     * AccessTokenExpiringTime
     */
    @SerializedName("expires_in")
    public int accessTokenExpiresIn;

    /**
     * RefreshTokenExpiringTime
     */
    @SerializedName("refresh_expires_in")
    public int refreshTokenExpiresIn;

    /**
     * Reads the two strings before the two ints, mirroring writeToParcel; any difference in order
     * would shift values into the wrong fields.
     */
    public TokenInfo(Parcel in) {
        this.accessToken = in.readString();
        this.refreshToken = in.readString();
        this.accessTokenExpiresIn = in.readInt();
        this.refreshTokenExpiresIn = in.readInt();
    }

    @Override
    public String toString() {
        return "TokenInfo{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", accessTokenExpiringTime=" + accessTokenExpiresIn +
                ", refreshTokenExpiringTime=" + refreshTokenExpiresIn +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeInt(accessTokenExpiresIn);
        dest.writeInt(refreshTokenExpiresIn);
    }

    /**
     * Lets Android rebuild instances from a parcel by calling the parcel constructor.
     */
    public static final Creator<TokenInfo> CREATOR = new Creator<TokenInfo>() {
        @Override
        public TokenInfo createFromParcel(Parcel in) {
            return new TokenInfo(in);
        }

        @Override
        public TokenInfo[] newArray(int size) {
            return new TokenInfo[size];
        }
    };
}
