/*
 * Downloads an APK through the system DownloadManager and opens a downloaded APK in the package
 * installer. downLoadApk only queues the download and returns its id. The caller later passes the
 * file's URI string to openAPK.
 */
package com.selviro.jwhfat.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

public class UpdateUtil {


    /**
     * Downloads only over Wi-Fi, always to the fixed name "light.apk" in the app's external
     * Downloads folder. The returned id identifies this download in later DownloadManager queries.
     */
    public static long downLoadApk(Context context, String title, String url) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 设置下载网络条件
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        // 设置下载路径
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "light.apk");
        // 下载中和下载完成后通知栏均可见
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 显示通知栏的描述
        request.setTitle(title);
        request.setDescription("下载完成后请点击打开");
        request.setVisibleInDownloadsUi(true);
        // 允许被MediaScannner扫描
        request.allowScanningByMediaScanner();
        // 下载文件的类型
        request.setMimeType("application/vnd.android.package-archive");
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return downloadManager.enqueue(request);
    }

    public static void openAPK(Context context, String uriString){
        Uri uri = Uri.parse(uriString);
        File file = new File(uri.getPath());
        String apkFilePath = file.getAbsolutePath();
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            String authority = "com.selviro.jwhfat.fileprovider";
            // 通过FileProvider创建一个content类型的Uri
            uri = FileProvider.getUriForFile(context, authority, new File(apkFilePath));
            // setFlags replaces any existing flags; the read grant lets the installer open the
            // content URI.
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }
}
