package ads;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * Names the cache file that a document URI is copied to (its display name in the cache folder),
 * without copying it.
 */
public final class UriFileResolver {

    public static File resolveFile(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return new File(context.getCacheDir(), new File(name).getName());
    }
}
