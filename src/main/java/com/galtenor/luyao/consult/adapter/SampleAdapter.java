/*
 * Shows each image URL in a SubsamplingScaleImageView with zoom and pan disabled. Glide downloads
 * the image to a file, and the view then loads that file. Each row's Glide target is stored as the
 * view's tag, so a rebind can cancel the old download and a late callback can tell that its row
 * now shows another URL. Taps on the image go through the child-click listener.
 */
package com.galtenor.luyao.consult.adapter;

import android.graphics.PointF;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.galtenor.luyao.R;
import com.galtenor.luyao.utils.ImageScaleUtils;

import java.io.File;
import java.util.List;

public class SampleAdapter extends BaseQuickAdapter {

    public SampleAdapter(int layoutResId, @Nullable List list) {
        super(layoutResId, list);
    }

    protected void loadImage(final BaseViewHolder baseViewHolder, String urlPath ){
        final SubsamplingScaleImageView imageView = baseViewHolder.getView(R.id.iv_image);
        imageView.setZoomEnabled(false);
        imageView.setPanEnabled(false);
        // Download the image to a file, then show it with the computed initial scale
        Object previous = imageView.getTag();
        // Clearing the previous target stops an old download that was started for a view now being
        // reused.
        if (previous instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<File> target = new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // A callback whose target is no longer the view's tag returns without setting an
                // image, so a slow old download cannot overwrite a newer one.
                if (imageView.getTag() != this) {
                    return;
                }
                float orientation = ImageScaleUtils.readOrientation(mContext, resource.getAbsolutePath());
                // The value from readOrientation becomes the ImageViewState scale, with centre
                // (0,0) and orientation 0.
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(orientation, new PointF(0, 0), 0));
            }
        };
        imageView.setTag(target);
        Glide.with(mContext).load(urlPath).downloadOnly(target);

        baseViewHolder.addOnClickListener(R.id.iv_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        String item = (String)o;
        loadImage(baseViewHolder, item);
    }

}
