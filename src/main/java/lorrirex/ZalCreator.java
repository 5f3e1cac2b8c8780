package lorrirex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

public final class ZalCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.u(parcel);
      String stringValue = null;
      ArrayList list = null;
      int intValue = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.t(parcel, header);
               } else {
                  list = SafeParcelReader.l(parcel, header, zam.CREATOR);
               }
            } else {
               stringValue = SafeParcelReader.h(parcel, header);
            }
         } else {
            intValue = SafeParcelReader.q(parcel, header);
         }
      }

      SafeParcelReader.m(parcel, end);
      return new zal(intValue, stringValue, list);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zal[size];
   }
}
