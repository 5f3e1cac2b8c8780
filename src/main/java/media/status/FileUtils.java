/*
 * File helpers for saving copies of status media. `saveStatusCopy` copies a file into a
 * saved-status folder under the app's external media directory and asks the media scanner to index
 * it. `getMediaDirectory` builds that directory's path and removes it first if it exists but is
 * empty; `deleteRecursively` does the removal. `copyUriToCache` copies a content URI's data into
 * the cache directory and returns the new path, or null.
 */
package media.status;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.raldalia.directchatmessages.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public class FileUtils
{
	public static String whatsAppPackage="com.whatsapp";
	public static final FileUtils instance = new FileUtils();
	public static final int[] styleableAttrs = { R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris };

	/**
	 * Always returns the path, whether or not it exists. `listFiles` gives null for a missing
	 * path, so only an existing, empty directory is deleted; errors are swallowed.
	 */
	public static final String getMediaDirectory(String pkg) {

		String path =Environment.getExternalStorageDirectory().toString() + "/Android/media/" + pkg;


		try {
			File file=new File(path);

			File[] files=file.listFiles();

			if (files != null && files.length==0){
				deleteRecursively(file);
			}

		}catch (Exception e){}
		return path ;
	}

	/**
	 * Depth-first, so children go before their parent; `File.delete` fails on a non-empty
	 * directory. Any exception ends the call silently.
	 */
	public static final void deleteRecursively(@NonNull File fileOrDirectory) {
		try {
			if (fileOrDirectory.isDirectory()) {
				File[] children;
				int count = (children = fileOrDirectory.listFiles()).length;
				for(int index = 0; index < count; ++index) {
					File child = children[index];
					deleteRecursively(child);
				}
			}

			fileOrDirectory.delete();
		} catch (Exception e) {
		}
	}

	public static final void saveStatusCopy(@NonNull File source, @NonNull Context context) {
		String packageName = context.getPackageName();
		// The media directory may have just been deleted as empty, so `mkdirs` below recreates it
		// together with the folder named after the app.
		String savedDirPath = getMediaDirectory(packageName)  + "/" +context.getString(R.string.app_name)+"Saved_Status" + File.separator;
		File mediaStorageDir = new File(savedDirPath);
		if(!mediaStorageDir.exists()) {
			mediaStorageDir.mkdirs();
		}

		String absolutePath = source.getAbsolutePath();
		// Keeps the text after the last "/", so "/a/b/c.jpg" becomes "c.jpg".
		String name = absolutePath.substring(source.getAbsolutePath().lastIndexOf("/") + 1);
		File file = new File(mediaStorageDir.getAbsolutePath(), name);
		// A same-named copy that already exists is left alone, with no toast and no scan request.
		if(!file.exists()) {
			try {
				file.createNewFile();
				FileChannel src = (new FileInputStream(source)).getChannel();
				FileChannel dst = (new FileOutputStream(file)).getChannel();
				// Copies `src.size()` bytes from the start of the source.
				dst.transferFrom(src, 0L, src.size());
				src.close();
				dst.close();
				Toast.makeText(context, "Download Successfully...", Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
				e.printStackTrace();
				// no empty copy stays behind, so a later save copies the status again
				file.delete();
			}

			// Requests a scan of the source (first from its parsed string, then as a file URI) and
			// of the copy; any failure ends the method quietly.
			try {
				Uri scanUri = Uri.parse(source.toString());
				context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",scanUri));
				scanUri = Uri.fromFile(source);
				context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",scanUri));
				scanUri = Uri.fromFile(file);
				context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",scanUri));
			} catch (Exception e) {
				return;
			}
		}

	}
	/**
	 * Returns null on any exception or when the query yields no cursor.
	 */
	public static final String copyUriToCache(Context context, Uri uri) {
		try {
			String[] projection = new String[]{MediaStore.Images.ImageColumns._ID,
					MediaStore.Images.ImageColumns.TITLE,
					MediaStore.Images.ImageColumns.SIZE,
					MediaStore.Images.ImageColumns.DATE_ADDED,
					MediaStore.Images.ImageColumns.DISPLAY_NAME};

			Cursor imageCursor = context.getContentResolver().query(uri, projection, null, null, null);

			if (imageCursor != null) {
				// The result of `moveToFirst` is not checked; with no rows, `getString` throws and
				// the outer catch returns null.
				imageCursor.moveToFirst();
				String fileName = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME));
				imageCursor.close();
				File cacheDir = context.getCacheDir();
				// `getName` strips directory parts, and the canonical check rejects names that
				// still resolve outside the cache; for example, a name of ".." points to the
				// cache's parent.
				File file = new File(cacheDir, new File(fileName).getName());
				if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
					return null;
				}
				InputStream inputStream = context.getContentResolver().openInputStream(uri);
				FileOutputStream outputStream = new FileOutputStream(file);

				int read = 0;
				// On API 24+ the buffer is sized from `available()`, capped at 1 MiB; below 24 it
				// has length 0 because `read` is still 0.
				int bytesAvailable = inputStream.available();
				byte[] buffers;
				if (Build.VERSION.SDK_INT >= 24) {
					int maxBufferSize = 1 * 1024 * 1024;
					buffers = new byte[Math.min(bytesAvailable, maxBufferSize)];
				} else {
					buffers = new byte[read];
				}
				if (buffers.length == 0) {
					// A zero-length buffer would make read() return 0 forever.
					buffers = new byte[1024];
				}

				// The finally block closes both streams even when a read or write throws; that
				// exception then reaches the outer catch, which returns null.
				try {
					while ((read = inputStream.read(buffers)) != -1) {
						outputStream.write(buffers, 0, read);
					}
				} finally {
					inputStream.close();
					outputStream.close();
				}

				return file.getAbsolutePath();
			}
		} catch (Exception e) {
			return null;
		}

		return null;
	}

}
