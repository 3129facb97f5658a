// Stand-in for lcw ImagePicker 2.2.x (com.lcw.library.imagepicker.utils.ImageLoader): how the picker
// draws the images, supplied by the app.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
