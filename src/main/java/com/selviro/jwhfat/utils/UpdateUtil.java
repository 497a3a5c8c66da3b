/*
 * Downloads an APK with the system DownloadManager and later opens a local APK file for
 * installation. downLoadApk queues a Wi-Fi-only download into the app's external downloads folder
 * and returns the queue id. openAPK takes a file URI string and builds a view intent typed as an
 * Android package archive.
 */
package com.selviro.jwhfat.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public class UpdateUtil {
    /**
     * 此方法主要借用系统的DownloadManager下载功能来进行下载。
     *
     * @param title 通知栏中显示的标题
     * @param url apk文件下载地址
     * @return 下载任务的id
     */
    public static long downLoadApk(Context context, String title, String url) {
        //创建下载任务
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //只允许在WIFI下下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        //设置下载路径
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "light.apk");
        // set title & Description
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(title);
        request.setDescription("下载完成后请点击打开");
        request.setVisibleInDownloadsUi(true);

        //允许媒体扫描器扫描下载的文件
        request.allowScanningByMediaScanner();
        // Same APK MIME type that openAPK sets, so the downloaded file is handled as a package.
        request.setMimeType("application/vnd.android.package-archive");
        //获取DownloadManager
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //将下载任务加入下载队列，否则不会进行下载
        return downloadManager.enqueue(request);

    }

    /**
     * 打开APK程序代码
     */
    public static void openAPK(Context context, String uri) {
        // Only the path part of the parsed URI is kept to build the file.
        Uri uri_ = Uri.parse(uri);
        File file = new File(uri_.getPath());
        String path = file.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 通过FileProvider的authority获取文件的content uri
            data = FileProvider.getUriForFile(context, "com.selviro.jwhfat.fileprovider", new File(path));
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below Android 7.0 the raw file URI is passed to the installer without a
            // FileProvider.
            data = Uri.fromFile(file);
        }
        // Data and type are set together, since setting them separately would clear the other.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
