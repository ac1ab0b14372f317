/*
 * Holds one token response and flattens it into a Parcel field by field, so it can travel as an
 * argument of OnTokenResponse. writeToParcel and the Parcel constructor used by CREATOR must
 * handle the fields in the same order. The two int expiry fields are plain values with no unit
 * fixed here.
 */
package com.melbevan.sync.fnvservice.ippt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TokenResponseData implements Parcelable {

    private String mToken;
    private int mTokenExpiryTime;
    private String mTokenType;
    private String mRefreshToken;
    private int mRefreshTokenExpiryTime;
    /**
     * Starts as an empty list, but setScope can replace it with null. The getter hands out the
     * stored list itself, so changes made through it alter this object.
     */
    private List<String> mScopeList = new ArrayList<String>();
    private String mRedirectUrl;

    public String getToken() {
        return this.mToken;
    }

    public void setToken(String token) {
        this.mToken = token;
    }


    public int getTokenExpiryTime() {
        return this.mTokenExpiryTime;
    }

    public void setTokenExpiryTime(int tokenExpiryTime) {
        this.mTokenExpiryTime = tokenExpiryTime;
    }


    public String getTokenType() {
        return this.mTokenType;
    }

    public void setTokenType(String tokenType) {
        this.mTokenType = tokenType;
    }


    public String getRefreshToken() {
        return this.mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }


    public int getRefreshTokenExpiryTime() {
        return this.mRefreshTokenExpiryTime;
    }

    public void setRefreshTokenExpiryTime(int refreshTokenExpiryTime) {
        this.mRefreshTokenExpiryTime = refreshTokenExpiryTime;
    }


    public List<String> getScope() {
        return this.mScopeList;
    }

    public void setScope(List<String> scope) { this.mScopeList = scope; }


    public String getRedirectUrl() {
        return this.mRedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.mRedirectUrl = redirectUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is token, expiry, type, refresh token, refresh expiry, scopes, redirect URL.
        // A new field must be added at the same position in the Parcel constructor, or every later
        // read shifts.
        dest.writeString(this.mToken);
        dest.writeInt(this.mTokenExpiryTime);
        dest.writeString(this.mTokenType);
        dest.writeString(this.mRefreshToken);
        dest.writeInt(this.mRefreshTokenExpiryTime);
        dest.writeStringList(this.mScopeList);
        dest.writeString(this.mRedirectUrl);
    }

    public TokenResponseData() {
    }

    protected TokenResponseData(Parcel in) {
        this.mToken = in.readString();
        this.mTokenExpiryTime = in.readInt();
        this.mTokenType = in.readString();
        this.mRefreshToken = in.readString();
        this.mRefreshTokenExpiryTime = in.readInt();
        // A null scope list written by writeStringList comes back as null here, not as an empty
        // list, so a received object may have a null scope.
        this.mScopeList = in.createStringArrayList();
        this.mRedirectUrl = in.readString();
    }

    public static final Parcelable.Creator<TokenResponseData> CREATOR
            = new Parcelable.Creator<TokenResponseData>() {
        public TokenResponseData createFromParcel(Parcel source) {
            return new TokenResponseData(source);
        }

        public TokenResponseData[] newArray(int size) {
            return new TokenResponseData[size];
        }
    };
}
