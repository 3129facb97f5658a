/*
 * Shows a titled screen with an image. A long press on the image opens a popup at the bottom with
 * save and cancel actions. Saving writes the image's bitmap as a JPEG into a folder under external
 * storage, inserts it into MediaStore, sends a media-scan broadcast and shows a toast. The popup's
 * content view is inflated once in initData and reused, and setListeners depends on the views
 * initData looked up from it, so it works only after initData has run.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ServiceActivity extends BaseActivity {
    //-------------------------------------------------------------------------------------
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    //-------------------------------------------------------------------------------------
    private Button cancelButton;
    private TextView saveText;
    private TextView photoText;
    /**
     * Inflated once and shared by every PopupWindow created in showPopup.
     */
    private View popupView;
    /**
     * Replaced on each long press. The popup's buttons dismiss whichever window was shown last,
     * and they can only be tapped once one exists.
     */
    private PopupWindow popupWindow;
    //-------------------------------------------------------------------------------------
    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }
    //-------------------------------------------------------------------------------------
    @Override
    protected void initData() {
        // Inflated with no parent; the PopupWindow sets its size when it is shown.
        popupView = LayoutInflater.from(this).inflate(R.layout.item_reply, null);
        saveText = popupView.findViewById(R.id.tv_delete);
        photoText = popupView.findViewById(R.id.tv_photo);
        cancelButton = popupView.findViewById(R.id.bt_cancel);
        // These labels are set in code and override whatever the popup layout defines.
        photoText.setText("保存照片");
        saveText.setText("保存到本地");
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        textTitle.setText(title);
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //-------------------------------------------------------------------------------------
    @Override
    protected void setListeners() {
        //设置监听
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopup(v,popupView);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image's drawable is assumed to be a BitmapDrawable; any other drawable type
                // makes this cast throw.
                saveImage(ServiceActivity.this, ((BitmapDrawable)ivCode.getDrawable()).getBitmap());
                popupWindow.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }
    //-------------------------------------------------------------------------------------
    /**
     * 保存图片到手机目录下
     *
     * @param context 上下文（用于获取ContentResolver对象）
     * @param bmp     要保存的bitmap对象
     */
    public void saveImage(Context context, Bitmap bmp) {
        //外部存储下的保存目录
        File appDir = new File(Environment.getExternalStorageDirectory(), "test");
        if (!appDir.exists()) {
            // mkdir creates only the last directory level and its result is not checked. If it
            // fails, opening the stream below throws FileNotFoundException and the method returns
            // early.
            appDir.mkdir();
        }
        //设置保存的照片名称
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The stream is closed here and again in finally; closing an already closed
            // FileOutputStream has no effect.
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On either I/O failure the method returns before MediaStore, the broadcast and the
            // toast, so nothing tells the user.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //保存图片后发送广播通知更新数据库
        try {
            // A failure here is only logged; the broadcast and the success toast still follow.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast names the saved file so media apps can pick it up by its path.
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
    }
    //-------------------------------------------------------------------------------------
    //显示弹窗
    private void showPopup(View view, View popupView) {
        // The final true makes the window focusable, so it takes key and touch focus while shown.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true);
        //需要设置一下此参数，点击外边可消失
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the bottom of the window that holds view; view only supplies that window,
        // and the offsets are zero.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
