/*
 * Introduces a circle leader with an introduction image and a cover that opens a video. Its
 * arguments give the introduction image address, the video url and the cover image. The cover is
 * loaded into an image view and hidden along with its container when there is no video. The
 * introduction image is downloaded to a file, then shown in a subsampling view at a scale computed
 * from that file, with zoom and pan turned off.
 */
package com.galtenor.luyao.circle.fragment;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.circle.activity.CircleVideoActivity;
import com.galtenor.luyao.utils.ImageScaleUtils;
import com.galtenor.luyao.utils.PlaybackHelper;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.io.File;

public class LeaderIntroduceFragment extends BaseFragment {
    @BindView(R.id.iv_speech)
    ImageView ivSpeech;

    /**
     * Video url from the "url" argument; an empty value hides the cover block.
     */
    private String url = "";
    Unbinder unbinder;
    @BindView(R.id.iv_image)
    SubsamplingScaleImageView ivImage;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;
    Unbinder unbinderB;
    /**
     * Holds the binding made in onCreateView and released in onDestroyView.
     */
    Unbinder viewUnbinder;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leader_introduce;
    }

    private PlaybackHelper mediaLoader = null;
    private String showImage;

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        String introduce = arguments.getString("introduce");
        url=arguments.getString("url");
        showImage=arguments.getString("showImage");
        // The "url" argument must be present; equals on a null value would throw here.
        if (url.equals("")){
            llLayout.setVisibility(View.GONE);
        }else {
            llLayout.setVisibility(View.VISIBLE);
        }
        RequestOptions options=new RequestOptions().placeholder(R.mipmap.image_bitmap).transform(new RoundedBitmapTransform(getActivity(), 0));
        // Shows the placeholder until the cover from "showImage" loads.
        Glide.with(getActivity()).load(showImage).apply(options).into(ivSpeech);

        ivImage.setZoomEnabled(false);//缩放手势
        // With zoom and pan off, the image stays at the scale computed in the download callback.
        ivImage.setPanEnabled(false);//平移

        // Downloads the file first so its path can be passed to ImageScaleUtils and to the
        // subsampling view as a file uri.
        Glide.with(this).load(introduce).downloadOnly(new SimpleTarget<File>() {

            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                float scale = ImageScaleUtils.calculateScale(getActivity(), file.getAbsolutePath());
                // Opens at the computed scale, with the state's centre at source point (0, 0) and
                // orientation 0.
                ivImage.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(scale, new PointF(0, 0), 0));
            }
        });

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_speech)
    public void onViewClicked() {

        Intent intent = new Intent(getActivity(), CircleVideoActivity.class);
        intent.putExtra("type", AppConfig.videoType);
        intent.putExtra("url", url);
        intent.putExtra("showImage", showImage);
        intent.putExtra("type", 10);
        startActivity(intent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the superclass has inflated the view, so the bound fields are set before
        // initView can run on them.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone; it relies on onCreateView having set
        // viewUnbinder.
        viewUnbinder.unbind();
    }
}
