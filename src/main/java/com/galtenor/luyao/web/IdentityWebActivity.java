package com.galtenor.luyao.web;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.galtenor.luyao.application.Myapp;

/**
 * Shows the school verification and assessment pages. The signed-in member's token and id are
 * added to the "url" extra unless it already carries a token. Callers start it for a result and
 * reload their state when it closes.
 */
public class IdentityWebActivity extends H5WebActivity {

    @Override
    protected String buildUrl(Intent intent) {
        String link = intent.getStringExtra("url");
        if (link == null || link.contains("token=")) {
            return link;
        }
        String separator = link.contains("?") ? "&" : "?";
        return link + separator + "token=" + Myapp.getPushAlias() + "&memberId=" + Myapp.getImUserId() + "&phoneType=0";
    }

    /**
     * The page closes itself when the verification or test is done.
     */
    @Override
    @JavascriptInterface
    public void toKill() {
        setResult(RESULT_OK);
        finish();
    }
}
