package com.galtenor.luyao.web;

import android.os.Bundle;
import android.view.View;

import com.galtenor.luyao.api.AppConfig;

/**
 * Shows one article page ("url" extra, already carrying articleId, memberId and token; "title"
 * extra). Articles can always be shared, so the share button shows from the start.
 */
public class ArticleWebActivity extends H5WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareButton.setVisibility(View.VISIBLE);
        if (shareContent == null) {
            shareContent = AppConfig.slogan;
        }
    }
}
