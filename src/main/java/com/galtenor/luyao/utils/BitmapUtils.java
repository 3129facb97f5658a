package com.galtenor.luyao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

/**
 * Saving a card (a laid-out view) to the phone's gallery.
 */
public class BitmapUtils {

    /**
     * Draws view, as it is laid out now, into a new bitmap of its size.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Adds bitmap to the gallery under title and tells the user whether it worked.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String title) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title);
        Toast.makeText(context, uri != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
