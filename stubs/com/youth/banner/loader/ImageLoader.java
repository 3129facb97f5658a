// Stand-in for youth Banner 1.x (com.youth.banner.loader.ImageLoader): the caller's image loading
// for each banner page. Callers override either displayImage form; Banner calls the ImageView one,
// which hands over to the View one unless it is overridden.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    public void displayImage(Context context, Object path, ImageView imageView) {
        displayImage(context, path, (View) imageView);
    }

    public void displayImage(Context context, Object path, View imageView) {
    }
}
