/*
 * Reads a text file from the app's assets and joins its lines with no separators, so line breaks
 * are lost. On an I/O error, whatever was read so far (possibly an empty string) is returned
 * instead of throwing.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取assets 文件
 */
public class AssetUtils {
    public static String getContent(Context context,String fileName) {
        AssetManager assets = context.getAssets();
        BufferedReader bf = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Without an explicit charset, InputStreamReader decodes with the platform default,
            // which is UTF-8 on Android.
            bf = new BufferedReader(new InputStreamReader(assets.open(fileName)));
            String line = "";
            while (true) {
                line = bf.readLine();

                if (line == null) {
                    break;
                }
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed even after a failed read; errors while closing are only
            // printed.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
