/*
 * Decides whether a published app version should be offered. checkVersion compares the remote
 * version with the installed version name through isNewVersion. It then respects a user's skip of
 * that exact version unless the update is marked as a must.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;

import com.selviro.jwhfat.bean.AppVersionbBean;

public class UpdateVersionUtils {

    public boolean checkVersion(AppVersionbBean appVersionbBean, Context context) {
        String remoteVersion = appVersionbBean.getVersion();
        String localVersion = AppUtils.getVersionName(context);
        boolean isMust = appVersionbBean.isMust();

        boolean hasNewVersion = false;
        if (isNewVersion(localVersion, remoteVersion)) {
            // The skip only applies when the skip flag is set and the stored skip version equals
            // the remote version string exactly.
            if (AppCache.getAppConfig().isSkipCurrentVersion() && AppCache.getAppConfig().getSkipVersion().equals(remoteVersion)) {
                hasNewVersion = false;
            } else {
                hasNewVersion = true;
            }
            // A mandatory update overrides a skip, but only once the remote version has been found
            // to be newer.
            if (isMust) hasNewVersion = true;
        }
        return hasNewVersion;
    }

    public boolean isNewVersion(String localVersion, String remoteVersion) {
        try {
            if (localVersion.equals(remoteVersion)) return false;
            String[] remote = remoteVersion.split("\\.");
            String[] local = localVersion.split("\\.");
            boolean isNewVersion = false;
            int maxLen = Math.max(remote.length, local.length);
            // Dotted parts are compared as integers from left to right, with missing parts counted
            // as 0, and the first part that differs decides. For example, 1.2 against remote 1.2.1
            // gives true, and 1.10 against remote 1.9 gives false.
            for (int i = 0; i < maxLen; i++) {
                int remote_i = i < remote.length ? Integer.parseInt(remote[i]) : 0;
                int local_i = i < local.length ? Integer.parseInt(local[i]) : 0;
                if (remote_i == local_i) {
                    continue;
                }
                if (remote_i > local_i) {
                    isNewVersion = true;
                }
                break;
            }
            LogUtils.d("isNewVersion:" + localVersion + "---" + remoteVersion + "---" + isNewVersion);
            return isNewVersion;
        } catch (Exception e) {
            // A non-numeric part makes parseInt throw. The fallback then treats any differing
            // string as newer, so 1.2 against 1.2-beta gives true.
            return !remoteVersion.equals(localVersion);
        }
    }
}
