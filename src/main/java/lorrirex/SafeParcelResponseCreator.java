package lorrirex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.u(parcel);
      Parcel dataParcel = null;
      zan fieldMappings = null;
      int intValue = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.t(parcel, header);
               } else {
                  fieldMappings = SafeParcelReader.g(parcel, header, zan.CREATOR);
               }
            } else {
               dataParcel = SafeParcelReader.f(parcel, header);
            }
         } else {
            intValue = SafeParcelReader.q(parcel, header);
         }
      }

      SafeParcelReader.m(parcel, end);
      return new SafeParcelResponse(intValue, dataParcel, fieldMappings);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SafeParcelResponse[size];
   }
}
