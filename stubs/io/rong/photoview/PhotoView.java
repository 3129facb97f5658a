// Stand-in for the PhotoView bundled with RongCloud IMKit (io.rong.photoview.PhotoView): a plain ImageView here;
// zooming is not rebuilt, taps are reported through PhotoViewAttacher.
package io.rong.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
