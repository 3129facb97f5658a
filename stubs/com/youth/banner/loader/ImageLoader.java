// Stand-in for youth Banner 1.x (com.youth.banner.loader.ImageLoader): the caller's image loading
// for each banner page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
