/*
 * Supplies Glide-based image loading to the image picker library through its ImageLoader
 * interface. loadImage applies mOptions and loadPreImage applies mPreOptions. Both option sets are
 * built once in the constructor and reused for every call.
 */
package com.galtenor.luyao.mypage.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;

public class GlideLoader implements ImageLoader {

    private RequestOptions mOptions;
    private RequestOptions mPreOptions;

    public GlideLoader() {
        // Center-cropped, unanimated, decoded as RGB_565 (two bytes per pixel instead of four),
        // with a placeholder while loading and an error image on failure.
        mOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .format(DecodeFormat.PREFER_RGB_565)//图像编码格式
                .placeholder(R.mipmap.icon_image_default)
                .error(R.mipmap.nimingimage);

        // Skips Glide's memory cache and sets no placeholder or crop, only the same error image.
        mPreOptions = new RequestOptions()
                .skipMemoryCache(true)
                .error(R.mipmap.nimingimage);
    }


    @Override
    public void loadImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(path).apply(mOptions).into(imageView);

    }

    @Override
    public void loadPreImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(path).apply(mPreOptions).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Uses the application instance as the context, so clearing does not depend on any one
        // screen.
        Glide.get(Myapp.getInstance()).clearMemory();
    }
}
