/*
 * Parcelable entry of one string key and one int value, with a version that the two-argument
 * constructor sets to 1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import f1.i_2;

public final class StringIntPair extends m3.a_2 {
    public static final Parcelable.Creator<StringIntPair> CREATOR = new h3.c_2(16);

    public final int version;

    public final String key;

    public final int value;

    public StringIntPair(int version, String key, int value) {
        this.version = version;
        this.key = key;
        this.value = value;
    }

    public StringIntPair(String key, int value) {
        this.version = 1;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = i_2.A(20293, parcel);
        i_2.C(parcel, 1, 4);
        parcel.writeInt(this.version);
        // The version, key and value are written in that order, passed with the numbers 1, 2 and
        // 3.
        i_2.w(parcel, 2, this.key, false);
        i_2.C(parcel, 3, 4);
        parcel.writeInt(this.value);
        i_2.B(start, parcel);
    }
}
