/*
 * Keeps one static log file reference that every caller shares: requestPermission chooses the
 * directory and sets it, and writeLog appends to it. Both methods lock on the class, so lines from
 * different threads are written whole and never while the file is being set. Every message also
 * goes to CLog, whether or not a file is ready.
 */
package com.kaltura.kcp.utils;

import android.app.Activity;
import android.os.Environment;

import com.kaltura.kcp.common.CLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends the app's trace lines (billing, push token, FCM) to a text log file, one timestamped
 * line per call. The file lives in the app's own external files directory
 * (Android/data/&lt;package&gt;/files/log/kocowa_log.txt), or in its internal files directory when
 * no external storage is mounted. Lines written before requestPermission has set the directory
 * go to CLog only.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    private static final String LOG_DIRECTORY = "log";
    private static final String LOG_FILE_NAME = "kocowa_log.txt";
    // the file is started again once it grows past this size
    private static final long LOG_FILE_MAX_SIZE = 1024 * 1024;

    /**
     * Null until requestPermission succeeds; it stays null when the log directory cannot be
     * created.
     */
    private static File sLogFile = null;

    /**
     * Called once by LauncherActivity at start. Prepares the log file location. The app's own
     * external files directory needs no runtime permission (API 19 and later, and the app's
     * minimum is 21), so nothing is asked of the user.
     */
    public static synchronized void requestPermission(Activity activity) {
        if (activity == null) return;

        File baseDir = null;
        // Internal storage is used when external storage is not mounted or getExternalFilesDir
        // returns null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            baseDir = activity.getExternalFilesDir(null);
        }
        if (baseDir == null) {
            baseDir = activity.getFilesDir();
        }

        File logDir = new File(baseDir, LOG_DIRECTORY);
        // mkdirs also creates missing parents; on failure any earlier sLogFile is left unchanged.
        if (!logDir.exists() && !logDir.mkdirs()) {
            CLog.e(TAG, "log directory not created :: " + logDir.getAbsolutePath());
            return;
        }
        sLogFile = new File(logDir, LOG_FILE_NAME);
    }

    public static synchronized void writeLog(String message) {
        CLog.i(TAG, message);

        if (sLogFile == null) return;

        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // Checked before each write: at 1048576 bytes or more the writer opens without append and
        // truncates the file to this one line; a missing file has length 0 and is created.
        boolean append = sLogFile.length() < LOG_FILE_MAX_SIZE;

        FileWriter writer = null;
        try {
            writer = new FileWriter(sLogFile, append);
            writer.write("[" + time + "] " + message + "\n");
        } catch (IOException e) {
            CLog.err(e);
        } finally {
            // Closing in finally writes the line out and releases the file even when write threw.
            if (writer != null) {
                try { writer.close(); } catch (IOException e) { CLog.err(e); }
            }
        }
    }
}
