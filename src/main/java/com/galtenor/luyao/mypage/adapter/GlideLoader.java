package com.galtenor.luyao.mypage.adapter;

import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e.h;
import com.bumptech.glide.load.DecodeFormat;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;

/**
 * ImageLoader for the image picker. Both option sets are built once in the constructor and shared
 * by every load.
 */
public class GlideLoader implements ImageLoader {

    private h mOptions;
    private h mPreOptions;

    public GlideLoader() {
        mOptions = new h()
                .k()
                .s()
                .a(DecodeFormat.PREFER_RGB_565)//图像编码格式
                .a(R.mipmap.icon_image_default)
                .c(R.mipmap.nimingimage);

        mPreOptions = new h()
                .d(true)
                .c(R.mipmap.nimingimage);
    }


    @Override
    public void loadImage(ImageView imageView, String path) {
        // The context is taken from the target view, so loading needs no adapter or activity
        // reference.
        d_2.c(imageView.getContext()).b(path).a(mOptions).a(imageView);

    }

    @Override
    public void loadPreImage(ImageView imageView, String path) {
        d_2.c(imageView.getContext()).b(path).a(mPreOptions).a(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Uses the application instance, so clearing the memory cache needs no view.
        d_2.b(Myapp.getInstance()).g();
    }
}
