// Stand-in for king AppUpdater 1.0.x (com.king.app.updater.AppUpdater), which Maven Central does not
// serve for android.support. This build downloads nothing: start() only reports that the app cannot
// update itself here. a(..)/c(..) are the Builder's obfuscated setUrl/setFilename.
package com.king.app.updater;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class AppUpdater {

    private final Context context;
    private final String url;
    private final String filename;

    AppUpdater(Context context, String url, String filename) {
        this.context = context;
        this.url = url;
        this.filename = filename;
    }

    /** start */
    public void a() {
        Log.w("AppUpdater", "no in-app update in this build: " + url + " (" + filename + ")");
        Toast.makeText(context, "无法在应用内更新，请到应用市场下载新版本", Toast.LENGTH_LONG).show();
    }

    public static class Builder {
        private String url;
        private String filename = "";

        /** setUrl */
        public Builder a(String url) {
            this.url = url;
            return this;
        }

        /** setFilename */
        public Builder c(String filename) {
            this.filename = filename;
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, url, filename);
        }

        public AppUpdater a(Context context) {
            return build(context);
        }
    }
}
