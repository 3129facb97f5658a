// Stand-in for king AppUpdater 1.0.x (com.king.app.updater.AppUpdater), which Maven Central does not
// serve for android.support. This build downloads nothing: start() only reports that the app cannot
// update itself here.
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

    public void start() {
        Log.w("AppUpdater", "no in-app update in this build: " + url + " (" + filename + ")");
        Toast.makeText(context, "无法在应用内更新，请到应用市场下载新版本", Toast.LENGTH_LONG).show();
    }

    public static class Builder {
        private String url;
        private String filename = "";

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, url, filename);
        }
    }
}
