package com.galtenor.luyao.spot.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.fragment.NewsFragment;

/**
 * The message list (notices, income, interactions, customer service) as its own screen. It hosts
 * NewsFragment. Opened from a chat notification ("rongIMtype" 10) when the app was not running,
 * leaving it goes on to the main screen instead of closing the app.
 */
public class NewsActivity extends BaseActivity {

    private ImageView imageReturn;
    private int rongIMtype;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initView() {
        rongIMtype = getIntent().getIntExtra("rongIMtype", 0);
        imageReturn = (ImageView) findViewById(R.id.image_return);
        if (getSupportFragmentManager().findFragmentById(R.id.fl_news) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_news, new NewsFragment())
                    .commit();
        }
    }

    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        if (rongIMtype == 10 && MainActivity.instance == null) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.finish();
    }
}
