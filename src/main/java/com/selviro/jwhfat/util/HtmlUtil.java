package com.selviro.jwhfat.util;

/**
 * Prepares an HTML fragment from the server for a WebView: a full page that fits the phone's
 * width, with pictures scaled down to the screen.
 */
public class HtmlUtil {

    public static String getNewContent(String htmlText) {
        String body = htmlText == null ? "" : htmlText;
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{margin:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + body + "</body></html>";
    }
}
