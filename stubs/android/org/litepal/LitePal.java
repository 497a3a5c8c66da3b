/* Stand-in for LitePal's LitePal entry class (library not served): initialize keeps the application
   context and opens the SQLite database (android.database.sqlite) named by <dbname> in
   assets/litepal.xml when that file exists, else "litepal.db". Tables are made from the model
   classes when first used (see org.litepal.crud.DataSupport), so the <list> of the file is not
   read. Calling initialize again (a new Application) reopens the database. */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (helper != null) {
            try {
                helper.close();
            } catch (RuntimeException ignored) {
            }
            helper = null;
        }
    }

    /** The open database (used by org.litepal.crud). */
    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, databaseName(context), null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static String databaseName(Context ctx) {
        String name = "litepal";
        try (InputStream in = ctx.getAssets().open("litepal.xml")) {
            String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(xml);
            if (m.find()) {
                name = m.group(1).trim();
            }
        } catch (Exception ignored) {
        }
        return name.endsWith(".db") ? name : name + ".db";
    }
}
