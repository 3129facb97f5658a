/*
 * Lets the user replace a profile head image. It shows the picture passed in by the caller, and
 * tapping the head row opens a bottom popup offering the camera or the album. The chosen bitmap is
 * saved to imageFile and previewed in headPortrait. Pressing save uploads that file through
 * ApiClient, with this activity registered as its callback. A keyed success then posts the
 * returned address, with the push alias as token, to the member-update path, and that success
 * hands the address back to the caller and finishes.
 */
package com.galtenor.luyao.mypage.personalDataActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.mypage.activity.ModifyActivity;
import com.galtenor.luyao.mypage.bean.Data;
import com.galtenor.luyao.mypage.bean.Image;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.galtenor.luyao.view.RoundImageView;

import java.io.File;
import java.util.HashMap;

public class HeadPortraitActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_head)
    TextView tvHead;
    private PopupWindow popupWindow;
    private View cameraButton;
    private View cancelButton;
    private View albumButton;
    /**
     * Codes 1 and 2 serve both as permission request codes and as activity result codes. The
     * methods below use the literals 0x01/0x02 and switch cases 1/2 rather than these fields, so
     * all of them must stay equal.
     */
    private final int cameraRequestCode = 0x01;//相机申请代码
    private final int albumRequestCode = 0x02;//相册申请代码
    /**
     * Stays null until a camera or album pick is saved to a file; save refuses to upload while it
     * is null.
     */
    private File imageFile;
    private Uri imageUri;
    private int imageType;
    /**
     * Filled only from the upload response, then sent as headImage and returned to the caller in
     * the imageUrl extra.
     */
    private String imageUrl;
    @BindView(R.id.head_portrait)
    RoundImageView headPortrait;
    /**
     * Popup content is inflated once and reused every time the popup is shown; its three buttons
     * are wired in initListener.
     */
    private View cameraMenuView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_portrait;

    }

    @Override
    protected void initView() {
        // Registers this activity to receive ApiClient results, so the upload started on save
        // reports to onSuccessWithKey, onSuccess2 or onWarning here.
        ApiClient.setCallback(this);
        cameraMenuView = LayoutInflater.from(this).inflate(R.layout.item_camera, null);
        //初始化按钮
        cameraButton = cameraMenuView.findViewById(R.id.button_camera);
        //取消按钮
        cancelButton = cameraMenuView.findViewById(R.id.button_cancel);
        albumButton = cameraMenuView.findViewById(R.id.button_album);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // This local shadows the imageUrl field, so the starting picture is only displayed and
        // never stored in the field.
        String imageUrl = intent.getStringExtra("imageUrl");
        imageType = intent.getIntExtra("type", 0);
        tvTitle.setText(title);
        // The caller must supply the imageUrl extra: a missing one yields null, and isEmpty would
        // then throw.
        if (!imageUrl.isEmpty()) {
            Glide.with(this).load(imageUrl).into(headPortrait);
        }
    }

    @Override
    protected void initListener() {
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用相机
                openCamera();
            }
        });
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用相册
                openAlbum();

            }
        });
        // popupWindow is assigned only in showPopupWindow, and this button is visible only inside
        // that popup, so the field is set by the time this runs.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //结束popwindow
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 显示弹框
     *
     * @param parent
     * @param convertView
     */
    private void showPopupWindow(View parent, View convertView) {
        // A new PopupWindow is built on every tap around the same content view; the last argument
        // makes it focusable so outside taps and back can dismiss it.
        popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        //点击空白关闭窗口
        popupWindow.setOutsideTouchable(true);
        //popupWindow获取焦点 可点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        //设置popupWindow可点击
        popupWindow.setOutsideTouchable(true);
        //设置此参数获得焦点 否则无点击效果
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupWindow的显示位置
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the four click targets that HeadPortraitActivity_ViewBinding wires to this method.
     */
    @OnClick({R.id.iv_return, R.id.tv_return, R.id.tv_preservation, R.id.tv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_preservation:
                if (imageFile != null) {
                    // The full URL is apiBase plus upImagePath. The same path string object is
                    // passed as the key, which the result callbacks compare by reference to
                    // recognise this upload.
                    ApiClient.uploadFile(AppConfig.apiBase + AppConfig.upImagePath, imageFile, AppConfig.upImagePath);
                } else {

                    // Reached when save is pressed before any picture has been picked.
                    Toast.makeText(this, "头像修改失败",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_head:
                showPopupWindow(view, cameraMenuView);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick can return no intent; returning here leaves the preview and
        // imageFile unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            //相机返回数据
            case 1:
                // The capture intent sets no output location, so a file URI is decoded first if
                // one is returned, and otherwise the small bitmap in the data extra is used.
                Uri url = data.getData();
                Bitmap bitmap = url != null ? BitmapFactory.decodeFile(url.getPath()) : null;

                if (bitmap == null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    bitmap = (Bitmap) bundle.get("data");
                }
                // Whatever bitmap was obtained is written to a file so save has something to
                // upload, and the preview is loaded from that file.
                imageFile = BitmapFileUtils.saveBitmap(bitmap);//生成File
                imageUri = Uri.fromFile(imageFile);
                headPortrait.setImageURI(imageUri);
                popupWindow.dismiss();
                break;
            case 2:
                //相册选择
                imageUri = data.getData();
                if (imageUri == null) {
                    return;
                }
                String path = null;
                //通过Uri获取到绝对路径
                String[] projection = {MediaStore.Images.Media.DATA};
                @SuppressWarnings("deprecation")
                Cursor cursor = managedQuery(imageUri, projection, null, null, null);
                if (cursor != null) {
                    int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                    cursor.moveToFirst();
                    path = cursor.getString(column_index);
                    if (android.os.Build.VERSION.SDK_INT < 14) {
                        cursor.close();
                    }
                }
                // Only paths ending in .png, .PNG, .jpg or .JPG pass. For example, photo.jpeg,
                // image.Jpg or a null path all fall through to the error toast.
                if (path != null && (path.endsWith(".png") || path.endsWith(".PNG") || path.endsWith(".jpg") || path.endsWith(".JPG"))) {
                    // The picked file is decoded and re-saved as a new file for upload, while the
                    // preview still uses the original content URI.
                    imageFile = BitmapFileUtils.saveBitmap(BitmapFactory.decodeFile(path));
                    headPortrait.setImageURI(imageUri);
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), "选择图片文件不正确", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // If both camera and storage permissions are held, the capture starts at once. Otherwise
        // they are requested with code 1, and onRequestPermissionsResult starts the capture once
        // they are granted.
        if (PermissionUtils2.hasPermissions(getApplicationContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, 0x01);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x01);
        }

    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Same pattern as openCamera, but it needs only storage permission and uses code 2.
        if (PermissionUtils2.hasPermissions(getApplicationContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 0x02);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x02);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x01) {
            //判断权限是否被授予
            boolean hasCamera = true;
            // Every result must be granted. An empty grantResults array leaves hasCamera true, so
            // the camera is still launched.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasCamera = false;
                    break;
                }
            }
            //有权限
            if (hasCamera) {
                //跳转相机
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, 0x01);
            } else {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();

            }
        }
        // Mirrors the camera branch for code 2, starting the same pick intent as openAlbum.
        if (requestCode == 0x02) {
            boolean hasFile = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasFile = false;
                    break;
                }
            }
            if (hasFile) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 0x02);
            } else {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * No-op, so an invalid login during the upload gives no feedback on this screen.
     */
    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess2(String str) {
        // A reference comparison: it matches only when the callback returns the same String object
        // that was passed as the key in onViewClicked.
        if (str == AppConfig.upImagePath) {
            Toast.makeText(this, "成功",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onWarning(String str) {
        if (str == AppConfig.upImagePath) {
            Toast.makeText(this, "失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccessWithKey(String subUrl, String result) {
        Gson gson = new Gson();
        // For the image upload, result is JSON mapped to Image, whose result holds the stored
        // image address; the member update starts only after that address is known.
        if (subUrl == AppConfig.upImagePath) {
            Image image = gson.fromJson(result, Image.class);
            imageUrl = image.getResult();
            uploadHeadImage();

        }
    }

    /**
     * 上传
     */
    private void uploadHeadImage() {
        // The body carries the push alias as token and the uploaded address as headImage, posted
        // as JSON to baseHost plus updateMemberPath.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("headImage",imageUrl);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.updateMemberPath, map, new Callback2<Data>() {
            @Override
            public void onSuccess(Data data) {
                Toast.makeText(getApplicationContext(),"头像修改成功",Toast.LENGTH_LONG).show();
                Intent intent = new Intent(HeadPortraitActivity.this, ModifyActivity.class);
                intent.putExtra("imageUrl",imageUrl);
                // The caller receives the new address in the imageUrl extra under result code 0,
                // which is the same value as RESULT_CANCELED.
                setResult(0,intent);
                finish();
            }
            @Override
            public void onFailure(String str) {
                Toast.makeText(HeadPortraitActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
