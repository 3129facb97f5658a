/*
 * Shows an introduction screen built from intent extras: a title picked by the type extra, an
 * optional video thumbnail, and an introduction image. Glide downloads that image to a file, and a
 * SubsamplingScaleImageView displays it at a computed scale with zoom and pan turned off. Views
 * arrive through the BindView fields and clicks through onViewClicked. Tapping the thumbnail
 * passes the video and thumbnail URLs on to CircleVideoActivity, and the return button closes the
 * screen.
 */
package com.galtenor.luyao.circle.activity;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.utils.ImageScaleUtils;
import com.galtenor.luyao.utils.PlaybackHelper;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.io.File;

/**
 * @Description: 学习圈介绍
 */
public class CircleIntroduceActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_speech)
    ImageView ivSpeech;
    @BindView(R.id.iv_image)
    SubsamplingScaleImageView ivImage;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    /**
     * videoUrl starts empty, but initView replaces it with the url extra, which is null when that
     * extra is absent. imageUrl holds the thumbnail URL, which is also passed on to the video
     * screen.
     */
    private String videoUrl = "", imageUrl;

    private PlaybackHelper helper = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_introduce;
    }

    @Override
    protected void initListener() {
    }

    /**
     * The type extra, which defaults to 0 when absent. It is compared with AppConfig.introduceType
     * to pick the title.
     */
    private int introType = 0;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String introduce = intent.getStringExtra("introduce");
        String ruleContent = intent.getStringExtra("ruleContent");
        videoUrl = intent.getStringExtra("url");
        imageUrl = intent.getStringExtra("showImage");
        introType = intent.getIntExtra("type", 0);


        if (introType == AppConfig.introduceType) {
            textTitle.setText("介绍");
        } else {
            textTitle.setText("学习圈介绍");
        }
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string. Either one
        // hides rl_layout, so the thumbnail cannot be tapped to open a video when there is no URL.
        if (TextUtils.isEmpty(videoUrl)) {
            rlLayout.setVisibility(View.GONE);
        } else {
            rlLayout.setVisibility(View.VISIBLE);
            // Shows the placeholder mipmap while the thumbnail loads and passes the loaded result
            // through RoundedBitmapTransform.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.image_bitmap)
                    .transform(new RoundedBitmapTransform(this, 0));

            Glide
                    .with(this)
                    .load(imageUrl)
                    .apply(options)
                    .into(ivSpeech);
        }



        // With zoom and pan off, the image stays at the scale chosen in the download callback.
        ivImage.setZoomEnabled(false);
        ivImage.setPanEnabled(false);
        // download the introduction image to a file and show it in the large-image view
        Glide
                .with(this)
                .load(introduce)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull final File resource, @Nullable Transition<? super File> transition) {


                        // Runs once the image file is on disk. The scale is computed by
                        // ImageScaleUtils from this activity and the file's absolute path.
                        final float scale = ImageScaleUtils.getImageScale(CircleIntroduceActivity.this, resource.getAbsolutePath());



                        // Loads the image from a file URI and starts the view at that scale, with
                        // its centre state set to source point (0, 0) and orientation 0.
                        ivImage.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(scale, new PointF(0, 0), 0));
                    }
                });



    }


    /**
     * ButterKnife binds this method to both ids, and the switch tells the two apart by the clicked
     * view's id.
     */
    @OnClick({R.id.image_return, R.id.iv_speech})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_speech:
                // Forwards the url and showImage values this screen was opened with, so the video
                // screen gets the same video and its thumbnail.
                Intent jump = new Intent(this, CircleVideoActivity.class);

                jump.putExtra("type", AppConfig.videoType);

                jump.putExtra("url", videoUrl);
                jump.putExtra("showImage", imageUrl);
                jump.putExtra("type", AppConfig.videoType);
                startActivity(jump);
                break;
        }
    }
}
