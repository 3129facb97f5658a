// Stand-in for lcw ImagePicker 2.2.x (b_2 is ImagePicker under its obfuscated name), which Maven
// Central does not serve: keeps the picker's settings and starts ImagePickerActivity, which returns
// the chosen paths in the "selectItems" ArrayList<String> extra.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

public class b_2 {

    private static b_2 instance;

    String title = "";
    boolean showImage = true;
    boolean showVideo = true;
    int maxCount = 1;
    ImageLoader imageLoader;

    /** getInstance */
    public static b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** setTitle */
    public b_2 a(String title) {
        this.title = title;
        return this;
    }

    /** showCamera: a camera is a device, so the stand-in offers no camera entry. */
    public b_2 a(boolean showCamera) {
        return this;
    }

    /** showImage */
    public b_2 b(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    /** showVideo */
    public b_2 c(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    /** setMaxCount */
    public b_2 a(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** setImageLoader */
    public b_2 a(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** start */
    public void a(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }
}
