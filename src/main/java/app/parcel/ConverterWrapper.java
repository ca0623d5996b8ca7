/*
 * Parcelable holder pairing an IntStringConverter with a version number and writing both into a
 * Parcel; the one-argument constructor sets the version to 1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import f1.i_2;

public final class ConverterWrapper extends m3.a_2 {
    public static final Parcelable.Creator<ConverterWrapper> CREATOR = new h3.c_2(14);

    public final int version;

    public final IntStringConverter converter;

    public ConverterWrapper(int version, IntStringConverter converter) {
        this.version = version;
        this.converter = converter;
    }

    public ConverterWrapper(IntStringConverter intStringConverter) {
        this.version = 1;
        this.converter = intStringConverter;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to the closing i_2.B call, so it has to be kept until
        // all fields have been written.
        int start = i_2.A(20293, parcel);
        i_2.C(parcel, 1, 4);
        parcel.writeInt(this.version);
        // The converter is written with the number 2 and the caller's flags, after the version
        // written with the number 1.
        i_2.v(parcel, 2, this.converter, flags, false);
        i_2.B(start, parcel);
    }
}
