// Stand-in for the PhotoView bundled with RongCloud IMKit (io.rong.photoview.PhotoViewAttacher): reports taps on the
// image (position as a fraction of the shown picture) or beside it; zooming is not rebuilt.
package io.rong.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    private final ImageView imageView;
    private OnPhotoTapListener photoTapListener;
    private float lastX = -1, lastY = -1;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lastX = event.getX();
                lastY = event.getY();
                return false;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTap();
            }
        });
    }

    /** Called after the picture changed; the displayed rectangle is computed on each tap, so nothing is kept. */
    public void update() {
        imageView.invalidate();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    private void onTap() {
        if (photoTapListener == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // A click without a touch (e.g. performClick) counts as a tap in the middle.
        float x = lastX >= 0 ? lastX : imageView.getWidth() / 2f;
        float y = lastY >= 0 ? lastY : imageView.getHeight() / 2f;
        lastX = lastY = -1;
        if (drawable == null) {
            photoTapListener.onOutsidePhotoTap();
            return;
        }
        RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(shown);
        shown.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        if (shown.width() > 0 && shown.height() > 0 && shown.contains(x, y)) {
            photoTapListener.onPhotoTap(imageView, (x - shown.left) / shown.width(), (y - shown.top) / shown.height());
        } else if (shown.width() <= 0 || shown.height() <= 0) {
            // A drawable without an intrinsic size (e.g. a colour) fills the view.
            photoTapListener.onPhotoTap(imageView, x / Math.max(1, imageView.getWidth()), y / Math.max(1, imageView.getHeight()));
        } else {
            photoTapListener.onOutsidePhotoTap();
        }
    }
}
