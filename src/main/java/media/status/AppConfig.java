/*
 * Computes, once at class load, a path named "LiteWatsp/splitter" inside the public Downloads
 * directory.
 */
package media.status;

import android.os.Environment;

import java.io.File;

public final class AppConfig {
	public static final AppConfig instance = null;

	public static boolean initialized;

	public static boolean isFirstRun;

	public static String splitterDirectory;

	static {
		String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		// Only the path string is built here; nothing is created on disk.
		splitterDirectory = downloadsPath+ File.separator +"LiteWatsp/splitter";

	}
}
