// Stand-in for the AltexImageDownloader library (no registry serves it here): writeToDisk hands the
// url to the system's DownloadManager, which saves it into Pictures.
package com.artjimlop.altex;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class AltexImageDownloader {

    /** An empty name takes the url's last path segment. */
    public static void writeToDisk(Context context, String imageUrl, String name) {
        Uri uri = Uri.parse(imageUrl);
        String fileName = name == null || name.isEmpty() ? uri.getLastPathSegment() : name;
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
}
