/*
 * Rebuilds a zal from a SafeParcel-format Parcel, reading tagged fields in any order until the end
 * position given by the object header. Field 1 is an int, field 2 a String and field 3 a typed
 * list of zam built with zam.CREATOR. Other ids are skipped, and absent fields stay 0 or null.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

public final class ZalCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String stringValue = null;
      ArrayList list = null;
      int intValue = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  list = SafeParcelReader.createTypedList(parcel, header, zam.CREATOR);
               }
            } else {
               stringValue = SafeParcelReader.createString(parcel, header);
            }
         } else {
            intValue = SafeParcelReader.readInt(parcel, header);
         }
      }

      // ensureAtEnd checks that reading stopped exactly at the object's end, which catches a field
      // whose length did not match.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zal(intValue, stringValue, list);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zal[size];
   }
}
