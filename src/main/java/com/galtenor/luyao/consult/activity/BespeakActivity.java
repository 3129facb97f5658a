/*
 * Runs a complaint form in which the user writes a description, may attach up to two gallery
 * pictures, enters a phone number and submits. initData registers the activity as ApiClient's
 * ResultListener and reads consultId and appointmentId from the intent. A pick goes from
 * onViewClicked to pickImage, or through a permission request to onRequestPermissionsResult, and
 * then to onActivityResult. That method shows the image in the slot chosen by pictureStep and
 * uploads a re-saved copy, and onSuccessWithKey stores the returned URL. pictureStep, the two URL
 * strings and uploadParams are shared by the pick, upload, delete and submit paths.
 */
package com.galtenor.luyao.consult.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.mypage.bean.Image;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.galtenor.luyao.utils.PhoneUtils;

import java.io.File;
import java.util.HashMap;

public class BespeakActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.iv_pictureone)
    ImageView ivPictureone;
    @BindView(R.id.iv_picturetwo)
    ImageView ivPicturetwo;
    @BindView(R.id.iv_picturethree)
    ImageView ivPicturethree;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_submission)
    ImageView ivSubmission;
    @BindView(R.id.bt_deletetwo)
    Button btDeletetwo;
    @BindView(R.id.bt_deletethree)
    Button btDeletethree;

    @BindView(R.id.rl_picturethree)
    RelativeLayout rlPicturethree;
    @BindView(R.id.rl_picturetwo)
    RelativeLayout rlPicturetwo;
    /**
     * Each code is used both for startActivityForResult and for requestPermissions, so one value
     * routes the activity result and the permission result to the same branch.
     */
    private final int cameraRequestCode = 1;
    private final int pickRequestCode = 2;
    /**
     * The local copy that gets uploaded; pictureUri is what the image views display.
     */
    private File pictureFile;
    private Uri pictureUri;
    /**
     * URL returned for the first uploaded picture; the empty string means the first slot holds no
     * upload.
     */
    private String headImageUrl = "";
    /**
     * 0 sends the next pick to the first slot (rlPicturetwo) and 1 to the second; it becomes 1
     * only when the first upload's response arrives.
     */
    private int pictureStep = 0;//上传头像还是结果
    private String secondImageUrl = "";
    /**
     * Holds "headImage" and "imageResult", mirroring headImageUrl and secondImageUrl;
     * submitComplaint reads the picture URLs from here.
     */
    private HashMap<String, String> uploadParams = new HashMap<>();

    private String consultId;
    private String appointmentId;
    private String extraText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bespeak;
    }

    @Override
    protected void initData() {
        // Registered before any upload can start, since upload responses are handled in
        // onSuccessWithKey below.
        ApiClient.setCallback(this);
        textTitle.setText("投诉申请");

        //获取上个页面传过来的参数
        Intent intent = getIntent();
        // Both ids are read once here and sent unchanged in the complaint request.
        consultId = intent.getStringExtra("consultId");
        appointmentId = intent.getStringExtra("appointmentId");
    }

    @Override
    protected void initListeners() {

    }

    private void submitComplaint() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("token", Myapp.getPushAlias());
        postMap.put("consultId", consultId);
        postMap.put("appointmentId", appointmentId);
        postMap.put("content", etDescribe.getText().toString());
        // Example: with both URLs set to "a" and "b", picture becomes "a,b"; with only the first
        // set, it becomes "a". If only the second URL is set, no picture field is sent.
        if (!headImageUrl.equals("")) {//头像不为空
            String headImage = uploadParams.get("headImage");
            if (!secondImageUrl.equals("")) {//结果不为空
                String imageResult = uploadParams.get("imageResult");
                postMap.put("picture", headImage + "," + imageResult);
            } else {//结果为空
                postMap.put("picture", headImage);
            }
        }
        postMap.put("tel", etPhone.getText().toString());

        // On success the server's reason is always shown, but the screen closes only when
        // resultstatus is 0; otherwise the form stays filled so the user can try again.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultAddComplainPath, postMap, new Callback2<Expect_bean>() {
            @Override
            public void onFailure(String message) {
                Toast.makeText(BespeakActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Expect_bean expect_bean) {
                Toast.makeText(BespeakActivity.this, expect_bean.getReason(), Toast.LENGTH_SHORT).show();
                if (expect_bean.getResultstatus() == 0) {
                    finish();
                }
            }
        });
    }


    /**
     * One handler serves all seven clickable ids; the binding routes every click here.
     */
    @OnClick({R.id.bt_deletethree, R.id.bt_deletetwo, R.id.image_return, R.id.iv_pictureone, R.id.iv_submission,
            R.id.iv_picturetwo, R.id.iv_picturethree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_pictureone:
                // A slot counts as filled only after its upload response has set its URL, so the
                // picker stays available until both URLs are non-empty.
                if (!secondImageUrl.equals("") && !headImageUrl.equals("")) {
                    Toast.makeText(BespeakActivity.this, "最多只能选择2张照片", Toast.LENGTH_SHORT).show();
                } else {
                    pickImage();
                }
                break;
            case R.id.iv_picturetwo:

                break;
            case R.id.iv_picturethree:

                break;
            case R.id.iv_submission://提交
                // Compares the ConstantState of the button's current drawable with that of
                // tjsq_xz; while the button shows any other image, a tap does nothing.
                Drawable.ConstantState cs = ivSubmission.getDrawable().getCurrent().getConstantState();
                Drawable.ConstantState cs2 = getResources().getDrawable(R.mipmap.tjsq_xz).getConstantState();
                if (cs.equals(cs2)) {//判断提交按钮状态
                    // The checks run in order and the first failure shows a toast and returns. For
                    // example, a 19-character description passes the empty check but stops at the
                    // 20-character minimum.
                    if (etDescribe.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "投诉内容不能为空", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (etDescribe.length() < 20)
                    {
                        Toast.makeText(getApplicationContext(), "最少需要输入20个字", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (etPhone.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "请输入你的联系方式", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!PhoneUtils.isPhoneNumber((CharSequence) etPhone.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "输入的手机号格式错误", Toast.LENGTH_LONG).show();
                        return;
                    }
                    submitComplaint();
                }
                break;
            case R.id.bt_deletetwo:
                // Clears everything tied to the first slot and resets pictureStep to 0, so the
                // next pick fills the first slot again; the second slot is left as it is.
                rlPicturetwo.setVisibility(View.GONE);
                headImageUrl = "";
                pictureStep = 0;
                uploadParams.remove("headImage");
                break;
            case R.id.bt_deletethree:
                rlPicturethree.setVisibility(View.GONE);
                secondImageUrl = "";
                // Clearing the second slot points pictureStep at the first empty slot, so the next
                // pick fills it.
                pictureStep = headImageUrl.equals("") ? 0 : 1;
                uploadParams.remove("imageResult");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns with no state change when no result Intent came back, as when the picker is
        // cancelled.
        if (data == null) {
            return;
        }
        String fileUrl = null;
        Bitmap bitmap = null;
        switch (requestCode) {
            // Tries to decode a file at the returned URI's path; if that yields nothing, the
            // "data" extra bitmap is saved to a file and its URI is kept.
            case cameraRequestCode:
                bitmap = null;
                Uri uri = data.getData();
                if (uri != null) {
                    bitmap = BitmapFactory.decodeFile(uri.getPath());
                }
                if (bitmap == null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        pictureFile = BitmapFileUtils.saveBitmap((Bitmap) bundle.get("data"));
                        pictureUri = Uri.fromFile(pictureFile);
                    }
                }
                break;
            case pickRequestCode:
                // user photoes.
                String [] proj = {MediaStore.Images.Media.DATA };
                pictureUri = data.getData(); // get pic content uri.
                if (pictureUri == null) {
                    return;
                }
                // Queries the MediaStore DATA column to turn the content URI into a file path,
                // reading only the first row.
                Cursor actualimagecursor = managedQuery(pictureUri,proj,null,null,null);
                if (actualimagecursor != null) {
                    int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(proj[0]);
                    actualimagecursor.moveToFirst();
                    fileUrl = actualimagecursor.getString(actual_image_column_index);
                    if(Build.VERSION.SDK_INT < 14)actualimagecursor.close();
                }
                // Only names ending in .png, .PNG, .jpg or .JPG pass; for example "photo.jpeg" or
                // "photo.Jpg" gets the wrong-file toast and nothing is shown or uploaded.
                if (fileUrl == null || !(fileUrl.endsWith(".png") || fileUrl.endsWith(".PNG") || fileUrl.endsWith(".jpg") || fileUrl.endsWith(".JPG"))) {
                    Toast.makeText(getApplicationContext(),"选择图片文件不正确",Toast.LENGTH_LONG).show();
                    return;
                }
                bitmap = BitmapFactory.decodeFile(fileUrl);
                // The picked file is decoded and re-saved through BitmapFileUtils, and that saved
                // file, not the original path, is what gets uploaded.
                pictureFile = BitmapFileUtils.saveBitmap(bitmap);
                //显示图片
                if (pictureStep == 0) {
                    // The picture is shown in its slot at once, before the upload's response sets
                    // the slot's URL.
                    ivPicturetwo.setImageURI(pictureUri);
                    rlPicturetwo.setVisibility(View.VISIBLE);
                } else if (pictureStep == 1) {
                    ivPicturethree.setImageURI(pictureUri);
                    rlPicturethree.setVisibility(View.VISIBLE);
                }
                if (pictureFile != null) {
                    // The upload path is also passed as the key, and onSuccessWithKey matches on
                    // that same value.
                    ApiClient.uploadFile(AppConfig.apiBase + AppConfig.upImagePath, pictureFile, AppConfig.upImagePath);
                }
                Log.e("flie", String.valueOf(pictureFile));
                break;
        }
    }

    /**
     * photo frome album
     */
    private void pickImage() {
        // Opens the gallery directly if storage write permission is held; otherwise it requests
        // the permission with pickRequestCode so that onRequestPermissionsResult opens the gallery
        // after a grant.
        String[] pickPerssions = {Manifest.permission.WRITE_EXTERNAL_STORAGE}; // arrays of permission
        if (PermissionUtils2.hasPermissions(getApplicationContext(), pickPerssions)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, pickRequestCode);
        }
        else {
            ActivityCompat.requestPermissions(this, pickPerssions, pickRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraRequestCode) {
            boolean isGranded = true;
            // A single denied permission marks the whole request as denied.
            for (int gResult : grantResults) {
                if (gResult != PackageManager.PERMISSION_GRANTED) {
                    isGranded = false;
                    break;
                }
            }
            if (isGranded) {
                Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                startActivityForResult(getImageByCamera, cameraRequestCode);
            } else {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限",Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == pickRequestCode) {
            boolean isGranded = true;
            for (int gResult : grantResults) {
                if (gResult != PackageManager.PERMISSION_GRANTED) {
                    isGranded = false;
                    break;
                }
            }
            if (isGranded) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, pickRequestCode);
            } else {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * These ResultListener callbacks take no action; only onSuccessWithKey handles upload results.
     */
    @Override
    public void onSuccess2(String url) {

    }

    @Override
    public void onWarning(String mesage) {

    }

    @Override
    public void onSuccessWithKey(String key, String json) {
        Gson gson = new Gson();
        // Only image-upload responses are handled; the JSON is parsed into Image and its result is
        // taken as the picture URL.
        if (key == AppConfig.upImagePath) {
            Image imageResult = gson.fromJson(json, Image.class);
            // Example: pick A gets shown in the first slot, and its response sets headImageUrl and
            // moves pictureStep to 1; pick B then goes to the second slot, and its response sets
            // secondImageUrl while pictureStep stays 1.
            if (pictureStep == 0) {
                headImageUrl = imageResult.getResult();
                uploadParams.put("headImage", headImageUrl);
                pictureStep = 1;
            } else if (pictureStep == 1) {
                secondImageUrl = imageResult.getResult();
                uploadParams.put("imageResult", secondImageUrl);
            }
        }
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }
}
