/*
 * Two-way mapping between strings and ints, built from StringIntPair entries and used to convert
 * field values in both directions. It parcels itself as a version plus a pair list rebuilt from
 * its string-keyed map.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.gms.common.server.response.FastJsonResponse$FieldConverter;

import f1.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class IntStringConverter extends m3.a_2 implements FastJsonResponse$FieldConverter {

    @NonNull
    public static final Parcelable.Creator<IntStringConverter> CREATOR = new h3.c_2(15);

    public final int version;
    public final HashMap stringToInt;
    public final SparseArray intToString;

    public IntStringConverter(int version, ArrayList arrayList) {
        this.version = version;
        this.stringToInt = new HashMap();
        this.intToString = new SparseArray();
        // Later pairs overwrite earlier ones. From (a,1),(a,2), stringToInt keeps a to 2 while
        // intToString keeps both 1 to a and 2 to a. From (a,1),(b,1), intToString keeps only 1 to
        // b.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            app.parcel.StringIntPair stringIntPair = (app.parcel.StringIntPair) arrayList.get(i);
            java.lang.String str = stringIntPair.key;
            int value = stringIntPair.value;
            this.stringToInt.put(str, value);
            this.intToString.put(value, str);
        }
    }

    // Unmapped values fall back to "gms_unknown" when that entry exists.
    @Override
    public final String g(Object obj) {
        java.lang.String str = (java.lang.String) this.intToString.get(((Integer) obj).intValue());
        return (str != null || !this.stringToInt.containsKey("gms_unknown")) ? str : "gms_unknown";
    }

    @Override
    public final Integer j(Object obj) {
        // Looks up the string's int; an unknown string gets the int stored for gms_unknown, or
        // null when that entry is absent as well.
        HashMap hashMap = this.stringToInt;
        Integer num = (Integer) hashMap.get((java.lang.String) obj);
        return num != null ? num : (Integer) hashMap.get("gms_unknown");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = i_2.A(20293, parcel);
        i_2.C(parcel, 1, 4);
        parcel.writeInt(this.version);
        // Pairs come from stringToInt alone, in HashMap order, so a reverse entry left behind by a
        // duplicate key is not written.
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = this.stringToInt;
        for (java.lang.String str : (Set<java.lang.String>) hashMap.keySet()) {
            arrayList.add(new app.parcel.StringIntPair(str, ((Integer) hashMap.get(str)).intValue()));
        }
        i_2.z(parcel, 2, arrayList, false);
        i_2.B(start, parcel);
    }
}
