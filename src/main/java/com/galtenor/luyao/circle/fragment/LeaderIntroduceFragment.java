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

import com.bumptech.glide.d_2;
import com.bumptech.glide.e.a.n;
import com.bumptech.glide.e.b.f;
import com.bumptech.glide.e.h;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.b;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.circle.activity.CircleVideoActivity;
import com.galtenor.luyao.utils.ImageScaleUtils;
import com.galtenor.luyao.utils.PlaybackHelper;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.io.File;

/**
 * Shows a circle leader's introduction as a long image plus an optional video entry. It reads
 * three arguments: "introduce" (the image source), "url" (the video) and "showImage" (the cover).
 */
public class LeaderIntroduceFragment extends BaseFragment {
    @BindView(R.id.iv_speech)
    ImageView ivSpeech;

    private String url = "";
    Unbinder unbinder;
    @BindView(R.id.iv_image)
    SubsamplingScaleImageView ivImage;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;
    Unbinder unbinderB;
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
        // url must not be null. An empty url hides the video block.
        if (url.equals("")){
            llLayout.setVisibility(View.GONE);
        }else {
            llLayout.setVisibility(View.VISIBLE);
        }
        h options=new h().a(R.mipmap.image_bitmap).a(new RoundedBitmapTransform(getActivity(), 0));
        d_2.a(getActivity()).b(showImage).a(options).a(ivSpeech);

        // Zoom and pan are off, so the image stays at the fixed scale computed from the downloaded
        // file.
        ivImage.setZoomEnabled(false);//缩放手势
        ivImage.setPanEnabled(false);//平移

        // The image is downloaded to a File because the subsampling view decodes from a file Uri.
        // It opens at the computed scale, centred on point (0,0), with orientation 0.
        d_2.a(this).b(introduce).b(new n<File>() {

            @Override
            public void a(@NonNull File file, @Nullable f<? super File> transition) {
                float scale = ImageScaleUtils.calculateScale(getActivity(), file.getAbsolutePath());
                ivImage.a(b.a(Uri.fromFile(file)), new ImageViewState(scale, new PointF(0, 0), 0));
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
        // The Unbinder is kept so onDestroyView can release the bound views.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewUnbinder.unbind();
    }
}
