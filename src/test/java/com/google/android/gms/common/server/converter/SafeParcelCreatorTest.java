/*
 * Round-trips a StringToIntConverter through a Parcel: written by the converter, read back by its
 * creator, then written again and compared byte for byte.
 */
package com.google.android.gms.common.server.converter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.common.server.response.FastJsonResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeParcelCreatorTest {

    @Test
    public void creatorReadsBackWhatTheServedConverterWrote() {
        StringToIntConverter written = new StringToIntConverter().add("one", 1).add("two", 2);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // Rewinds to the start so that the creator reads from the first byte written.
        parcel.setDataPosition(0);

        StringToIntConverter read = (StringToIntConverter) new StringToIntConverterCreator().createFromParcel(parcel);

        // The read stops exactly at the end of the data, so the creator consumes all that was
        // written and nothing more.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        FastJsonResponse.FieldConverter<String, Integer> converter = read;
        assertEquals(Integer.valueOf(1), converter.zac("one"));
        assertEquals("two", converter.zad(2));
        Parcel again = Parcel.obtain();
        read.writeToParcel(again, 0);
        // Writing the read copy gives the same bytes, so no mapping was lost or reordered.
        assertArrayEquals(bytes, again.marshall());
    }
}
