package com.selviro.jwhfat.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in an installed app market.
 */
public class MarketTools {
    private static final MarketTools TOOLS = new MarketTools();

    private MarketTools() {
    }

    public static MarketTools getTools() {
        return TOOLS;
    }

    /**
     * Starts a market:// details view for this package. Returns false when no installed app
     * handles it, so the caller can fall back to a download page.
     */
    public boolean startMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
