/*
 * Downloads an APK from the URL passed in the launching intent into the app's internal files
 * directory, shows the percentage downloaded, then hands the file to the system package installer.
 * On Android M and later, onCreate first deals with the storage permissions, either through an
 * explanation dialog or a direct request whose result under code 17 starts the download or offers
 * the app's settings page; older versions start at once. startDownload prepares the directory and
 * an empty file, then launches DownloadTask, which copies bytes on a background thread and reports
 * progress to the UI thread. The activity and task share apkFile and downloadTask, and
 * cancelAndDeleteFile cancels the task and removes the partial file on back press, on destroy and
 * on failure.
 */
package com.valmerix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.ConfirmCancelDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadApkActivity extends BaseActivity {
    /**
     * Bound in onCreate and updated only from DownloadTask's progress callback.
     */
    public ProgressBar progressBar;
    public TextView progressText;

    /**
     * Read from the "url" extra; if it is missing the value is "", new URL then throws and the
     * task reports failure.
     */
    public String apkUrl;
    /**
     * A fixed name, so every download reuses one path, which cancelAndDeleteFile rebuilds on its
     * own.
     */
    public final String fileName = "class2470.apk";
    public File downloadDirFile, apkFile;
    public String downloadDir;
    /**
     * Set from the response's content length, which is -1 when the server does not send it.
     */
    public int fileSize;
    /**
     * Running total of bytes copied, reset to 0 at the start of each download.
     */
    public long downloadedBytes = 0;
    /**
     * Both permissions are requested together under request code 17.
     */
    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Kept so cancelAndDeleteFile can cancel it; null until startDownload launches a task.
     */
    public AsyncTask downloadTask;

    @Override
    public final void onBackPressed() {
        // Cancel and delete before leaving, so no partial APK stays behind.
        cancelAndDeleteFile();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_apk);

        Bundle extras = getIntent().getExtras();
        apkUrl = extras.getString("url", "");

        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tvProgress);

        // Runtime permissions exist only from API 23; before that they are granted at install, so
        // the download can start directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Explain first if the user has already turned down one of the storage permissions
            boolean needsExplanation = false;
            for (String permission : storagePermissions) {
                // OR-ing means one permission the user has already refused is enough to show the
                // explanation.
                needsExplanation = needsExplanation || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }

            if (needsExplanation) {
                new CommonDialog(this).showDialog(null, "Permissions are required for storage.", getString(R.string.ok), false, new ApkPermissionCallback(this));
            } else {
                // The result comes back through onRequestPermissionsResult, which matches this
                // same code 17.
                ActivityCompat.requestPermissions(this, storagePermissions, 17);
            }
        } else {
            startDownload();
        }
    }

    @Override
    public final void onDestroy() {
        cancelAndDeleteFile();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 17) {
            // Starts true only if there is at least one result, so an empty array, as from an
            // interrupted request, counts as denied; [GRANTED, DENIED] ends false.
            boolean grantedAll = grantResults.length >= 1;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    grantedAll = false;
                    break;
                }
            }
            if(grantedAll)
            {
                startDownload();
            }
            else
            {
                // Yes opens this app's settings page; No closes the activity.
                new ConfirmCancelDialog(this)
                        .showDialog(null, "Permissions denied. Please grant permission for storage in the Setting.", getString(R.string.yes), getString(R.string.no), false, new ConfirmCancelDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                // Open this app's page in the system settings
                                Context context = DownloadApkActivity.this;
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + context.getPackageName()));
                                // The settings screen opens in its own task and is kept out of
                                // history and recents.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                context.startActivity(intent);
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
            }
        }
    }

    public final void cancelAndDeleteFile()
    {
        if(downloadTask != null)
        {
            // cancel(true) interrupts the background thread; a cancelled task skips onPostExecute.
            downloadTask.cancel(true);
        }

        // Same path as apkFile in startDownload, so this works even before apkFile is set.
        File file = new File(getFilesDir() + "/download/" + fileName);
        if(file.exists())
        {
            file.delete();
        }
    }

    public final void startDownload()
    {
        downloadDir = getFilesDir() + "/download/";  // Set the download dir, in the app's own storage.

        downloadDirFile = new File(downloadDir);
        if (!downloadDirFile.exists()) {
            downloadDirFile.mkdirs();
        }
        apkFile = new File(downloadDirFile, fileName);

        // Remove a file left over from an earlier download
        if (apkFile.exists()) {
            // Besides deleting the file, this also cancels any download still running.
            cancelAndDeleteFile();
        }
        try {
            apkFile.createNewFile();
            // The URL reaches doInBackground as params[0]; if createNewFile throws, no task is
            // started.
            downloadTask = new DownloadTask().execute(apkUrl);     // Call execute to DownloadTask class
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * DownloadTask is an inner class that holds the activity; the annotation only silences the
     * lint warning about that.
     */
    @SuppressLint("StaticFieldLeak")
    public final class DownloadTask extends AsyncTask<String, String, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts.
            progressText.setText(getString(R.string.downloading));
        }

        @Override
        public final String doInBackground(String... params) {

            try {

                URL url = new URL(params[0]);

                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();
                // The length is read from this first connection; the bytes come through a second
                // one opened by url.openStream().
                fileSize = urlConnection.getContentLength();

                // The content length is -1 when the server does not send it
                InputStream inputStream = new BufferedInputStream(url.openStream(), fileSize > 0 ? fileSize : 1024);
                OutputStream outputStream = new FileOutputStream(apkFile);

                byte[] bytes = new byte[1024];
                int count;
                downloadedBytes = 0;

                // Each read returns up to 1024 bytes, and -1 once the stream ends.
                while ((count = inputStream.read(bytes)) != -1) {

                    downloadedBytes += count;
                    // Multiplying before dividing keeps whole percents: 512000 of 1024000 bytes
                    // gives 51200000 / 1024000 = 50.
                    publishProgress("" + (int) ((downloadedBytes * 100) / fileSize)); // Percentage downloaded so far.

                    // Write bytes into file
                    outputStream.write(bytes, 0, count);
                }

                // Close all the input and output streams.
                outputStream.flush();
                outputStream.close();
                inputStream.close();

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, from the URL, the network or the file, returns a non-null value,
                // which onPostExecute treats as failure.
                return "failed";
            }

            // Null marks success for onPostExecute.
            return null;
        }

        @Override
        public final void onProgressUpdate(String... values) {
            // values[0] is the percentage string from doInBackground, parsed for the bar and again
            // for the text.
            progressBar.setProgress(Integer.parseInt(values[0]));
            progressText.setText(getString(R.string.downloading) +  Integer.parseInt(values[0]) + "%");
        }

        @Override
        public final void onPostExecute(String s) {
            if (s != null) {
                // The partial file is removed before the failure is shown.
                cancelAndDeleteFile();
                progressText.setText("Download failed.");
                return;
            }
            progressText.setText(R.string.download_completed);

            // Install apk
            Intent apkInstallIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            // The installer reads the file through the app's FileProvider, with read permission granted.
            apkInstallIntent.setData(FileProvider.getUriForFile(DownloadApkActivity.this, getApplicationContext().getPackageName() + ".provider", apkFile));
            // Marks the package for the installer as not coming from an unknown source.
            apkInstallIntent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            // setFlags replaces any earlier flags; read permission lets the installer open the
            // content URI.
            apkInstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(apkInstallIntent);
        }
    }
}
