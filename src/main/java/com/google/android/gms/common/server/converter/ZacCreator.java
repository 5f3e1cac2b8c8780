/*
 * Rebuilds a zac from a parcel, where fields 1 and 3 are ints and field 2 is a string, and passes
 * them to the constructor in that id order. Unknown field ids are skipped and missing ones stay 0
 * or null.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zac;

public final class ZacCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String s = null;
        int i1 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example, a
            // header whose low bits are 3 fills i1.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    s = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    i1 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zac(i, s, i1);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zac[i];
    }
}
