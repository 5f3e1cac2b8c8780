/*
 * Rebuilds a zaa from a parcel by reading field 1 as an int and field 2 as a nested
 * StringToIntConverter through its CREATOR, then passing both to the zaa constructor. Absent
 * fields stay 0 or null.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ZaaCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        StringToIntConverter converter = null;
        // Loops until the end position returned by validateObjectHeader, so fields may arrive in
        // any order and unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    converter = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when reading did not stop exactly at that end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zaa(i, converter);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
