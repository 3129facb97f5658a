/*
 * Displays one picture passed in the "image" intent extra, falling back to a bundled mipmap when
 * the extra is empty, and closes the screen when the picture is tapped.
 */
package com.galtenor.luyao.mypage.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;

public class ImageActivity  extends BaseActivity{
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        String image=getIntent().getStringExtra("image");

        Log.e("image",image);
        // An empty string selects the bundled bg_mine image. Any other value is handed to Glide as
        // the load source, which Glide treats as a URL or path.
        if (image.equals("")){

            Glide.with(this).load(R.mipmap.bg_mine).into(ivPicture);
        }else {
            Glide.with(this).load(image).into(ivPicture);
        }

    }

    @Override
    protected void initData() {
        ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity after super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
