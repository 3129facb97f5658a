/*
 * Full-screen image viewer opened with a list of image URLs and a start index. init reads both
 * from the intent. setupViews builds one ImageView per URL, loads each with Universal Image
 * Loader, and pages through them with a GuideAdapter, opening on the requested index. Tapping any
 * image closes the screen. The inner ImagePagerAdapter offers another pager in which each page is
 * a zoomable PhotoView loaded with Picasso, and a tap on the photo also closes the screen.
 */
package com.galtenor.luyao.consult.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.guide.GuideAdapter;
import com.galtenor.luyao.utils.HackyViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.rong.photoview.PhotoView;
import io.rong.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

public class PicassoSampleActivity extends BaseActivity {

    @BindView(R.id.iv_photo)
    HackyViewPager ivPhoto;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.vp)
    ViewPager vp;
    private List<String> imageUrls;
    private int startPosition;
    ArrayList<ImageView> imageViews;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init() {
        Intent intent = getIntent();
        startPosition = intent.getIntExtra("position", 0);
        // The extras must hold a serializable List<String> under this key. setupViews reads its
        // size, so a missing list fails there.
        imageUrls = (List<String>) intent.getExtras().getSerializable("tbItemBeanList");

    }

    @Override
    protected void setupViews() {
        imageViews = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = new ImageView(this);
            // Because i stays below the size, the modulo yields i and each view shows the URL at
            // its own index.
            ImageLoader.getInstance().displayImage(imageUrls.get(i % imageUrls.size()), imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);// 设置图片显示的形式
            // Ids run from 0 to size minus 1, matching each view's position in the list.
            imageView.setId(i);
            imageView.setOnClickListener(new CloseClickListener());
            imageViews.add(imageView);
        }

        GuideAdapter guideAdapter = new GuideAdapter(imageViews);
        vp.setAdapter(guideAdapter);

        // Keeping as many off-screen pages as there are images means no page is destroyed while
        // paging. With 5 images the limit is 5.
        vp.setOffscreenPageLimit(imageUrls.size());
        // ViewPager clamps an index beyond the last page to the last page.
        vp.setCurrentItem(startPosition);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picasso_sample;
    }

    /**
     * 关闭
     */
    private class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            PicassoSampleActivity.this.finish();
        }
    }

    class ImagePagerAdapter extends PagerAdapter {

        private List<String> urls;
        private Context context;

        public ImagePagerAdapter(List<String> urls, Context context) {
            this.urls = urls;
            this.context = context;
        }

        @Override
        public int getCount() {
            return urls.size();
        }



        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the view itself as the page key.
            return view == object;
        }

        public View createPhotoView(ViewGroup container, int position) {
            // Now just add PhotoView to ViewPager and return it
            final PhotoView imageView = new PhotoView(container.getContext());
            // The attacher adds zoom and tap handling to the PhotoView. Calling update after the
            // image loads recalculates it for the new image size.
            final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
            Picasso.with(container.getContext()).load(urls.get(position))
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            attacher.update();
                        }

                        @Override
                        public void onError() {

                        }
                    });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    PicassoSampleActivity.this.finish();
                }

                @Override
                public void onOutsidePhotoTap() {

                }
            });
            return imageView;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPhotoView(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that createPhotoView added when the pager releases that page.
            container.removeView((View) object);
        }
    }
}
