/*
 * Rebuilds a SafeParcelResponse from a SafeParcel-format Parcel. It reads tagged fields until the
 * end position given by the object header. Field 1 is an int, field 2 a nested Parcel and field 3
 * a zan built through its CREATOR. Other ids are skipped, and absent fields stay 0 or null.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Parcel dataParcel = null;
      zan fieldMappings = null;
      int intValue = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header, which hold the field id, so for
         // example 0x00100002 gives id 2.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  fieldMappings = SafeParcelReader.createParcelable(parcel, header, zan.CREATOR);
               }
            } else {
               dataParcel = SafeParcelReader.createParcel(parcel, header);
            }
         } else {
            intValue = SafeParcelReader.readInt(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new SafeParcelResponse(intValue, dataParcel, fieldMappings);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SafeParcelResponse[size];
   }
}
