/*
 * Collects a new user's registration profile (name, sex, grade or role, school and avatar) and
 * sends it to the server, then stores the login data that comes back. The "title" extra picks
 * which rows are shown and which checks submit applies. Two inflated popup layouts are reused for
 * different choices, and the isSexPicker flag decides what their buttons mean when clicked. submit
 * either registers at once with the default avatar, or first uploads the picked image; the upload
 * reply reaches onSuccessWithKey, which then calls registerUser. A successful registration saves
 * the session, fetches the member profile, and either closes the screen or shows the test prompt.
 */
package com.galtenor.luyao.login.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.application.SysApplication;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.bean.Information_bean;
import com.galtenor.luyao.consult.activity.PsychologyActivity;
import com.galtenor.luyao.login.bean.Register;
import com.galtenor.luyao.mypage.bean.Image;
import com.galtenor.luyao.mypage.retrieval.CityActivity;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.galtenor.luyao.utils.LengthInputFilter;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.galtenor.luyao.utils.SpUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.HashMap;

/**
 * Implements ResultListener so that ApiClient, which initView registers this activity with, can
 * deliver the avatar upload reply and the finish signal.
 */
public class InputInfoActivity extends BaseActivity implements ResultListener {

    //性别和年级选择的popupwindow布局
    private View popupView;
    //popupWindow对象
    private PopupWindow popupWindow;
    //头像
    @BindView(R.id.Head_portrait)
    ImageView HeadPortrait;
    //完成按钮
    @BindView(R.id.button_confirm)
    ImageView buttonConfirm;
    //选择头像或身份的popupwindow布局
    private View cameraView;
    //性别和年级popupWindow的男(初一)
    private TextView btnMale;
    //性别和年级popupWindow的女(初二)
    private TextView btnFemale;
    //性别和年级popupWindow的初三
    private TextView btnAge;
    //性别和年级popupWindow的高一
    private TextView btnGaoyi;
    //性别和年级popupWindow的高二
    private TextView btnGaoer;
    //性别和年级popupWindow的高三
    private TextView btnGaosan;
    //性别和年级popupWindow的复读
    private TextView btnFudu;

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.iv_after)
    ImageView ivAfter;
    @BindView(R.id.iv_age)
    TextView ivAge;
    @BindView(R.id.iv_chool)
    EditText ivChool;
    @BindView(R.id.iv_ity)
    TextView ivIty;
    @BindView(R.id.iv_name)
    EditText ivName;
    @BindView(R.id.iv_sex)
    TextView ivSex;
    @BindView(R.id.rl_setting02)
    RelativeLayout rlSetting02;
    @BindView(R.id.rl_setting03)
    RelativeLayout rlSetting03;
    @BindView(R.id.rl_setting04)
    RelativeLayout rlSetting04;
    @BindView(R.id.rl_setting05)
    RelativeLayout rlSetting05;
    @BindView(R.id.rl_setting06)
    RelativeLayout rlSetting06;
    @BindView(R.id.rl_test)
    RelativeLayout rlTest;

    /**
     * Set in registerUser: 0 when the sex row reads "男", 1 for any other text.
     */
    private int sex;
    /**
     * Set in registerUser to 1 (大学生), 2 (中学生), 3 (家长), 4 (老师) or 5 (其他); if nothing matches, it
     * keeps its previous value, which is 0 on first use.
     */
    private int userType;

    /**
     * Read from the launching intent in initView; equals is called on it there and in later
     * methods, so the intent must supply it or initView throws.
     */
    private String title;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.iv_test)
    ImageView ivTest;
    private TextView btnOther;

    private Uri photoUri;
    private File photoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private Uri cropUri;
    private File cropPhotoFile = new File(Environment
            .getExternalStorageDirectory().getPath() + "/crop_photo.jpg");

    /**
     * True when a popup was opened from the avatar or sex row, false when it was opened from the
     * identity/grade row; the shared popup buttons check it to decide whether they mean photo/sex
     * or role/grade.
     */
    boolean isSexPicker;
    private TextView btnCamera;
    private TextView btnAlbum;
    /**
     * Grade code sent to the server: "11", "12", "13" for 初一 to 初三; "1", "2", "3" for 高一 to 高三;
     * "4" for 复读. It stays "" when no grade is picked, and registerUser sends it only when the
     * title is not "其他".
     */
    private String grade = "";
    private static final int CODE_160 = 160, CODE_161 = 161, CODE_162 = 162;
    private LoadingDialog loadingDialog;
    private final int typeOne = 1, typeTwo = 2;
    private static final int CODE_3 = 3;
    private static final int CODE_4 = 4;
    /**
     * File holding the re-saved avatar bitmap, set in onActivityResult; while it is null, submit
     * registers with AppConfig.defaultAvatarUrl instead of uploading.
     */
    private File selectedImageFile;
    /**
     * URL taken from the upload reply in onSuccessWithKey and passed on as the headImage
     * parameter.
     */
    private String uploadedImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_info;

    }

    /**
     * Sets the screen up from the title: "其他" hides the school row, relabels the identity row to
     * "身份" and shows it; "中学生" shows the grade row with a grade prompt. Any other title keeps the
     * layout's defaults.
     */
    @Override
    protected void initView() {
        ApiClient.setCallback(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // The prompt texts set below are the exact strings submit compares against later to detect
        // an unmade choice.
        textTitle.setText(title);
        if (title.equals("其他")) {
            ivAge.setText("请选择身份");
            rlSetting05.setVisibility(View.GONE);
            text.setText("身份");
            rlSetting06.setVisibility(View.VISIBLE);
        } else if (title.equals("中学生")) {
            ivAge.setText("请选择年级");
            rlSetting06.setVisibility(View.VISIBLE);
        }
        // Both popup layouts are inflated once and reused by every showPopup call; initListener
        // looks up its buttons inside them, so they must exist before listeners are attached.
        popupView = LayoutInflater.from(this).inflate(R.layout.item_popu, null);
        cameraView = LayoutInflater.from(this).inflate(R.layout.item_camera, null);
        // Caps the name field with LengthInputFilter set to 20; the length rule itself lives in
        // that class.
        InputFilter[] filters = {new LengthInputFilter(20)};
        ivName.setFilters(filters);

    }

    @Override
    protected void initListener() {
        // btnMale and btnFemale serve double duty: as 男/女 in sex mode and as 初一/初二 in grade mode,
        // which is why their handlers branch on isSexPicker.
        btnMale = (TextView) popupView.findViewById(R.id.button_male);
        btnFemale = (TextView) popupView.findViewById(R.id.button_female);
        btnAge = (TextView) popupView.findViewById(R.id.button_age);
        btnGaoyi = (TextView) popupView.findViewById(R.id.button_gaoyi);
        btnGaoer = (TextView) popupView.findViewById(R.id.button_gaoer);
        btnGaosan = (TextView) popupView.findViewById(R.id.button_gaosan);
        btnFudu = (TextView) popupView.findViewById(R.id.button_fudu);
        View btnCancel = popupView.findViewById(R.id.button_furo);
        btnOther = (TextView) cameraView.findViewById(R.id.button_other);
        btnCamera = (TextView) cameraView.findViewById(R.id.button_camera);
        btnAlbum = (TextView) cameraView.findViewById(R.id.button_album);
        View btnCannel = cameraView.findViewById(R.id.button_cancel);

        // In photo mode this launches the camera; in identity mode the same button is labelled
        // "家长" and only records that choice.
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSexPicker) {
                    openCamera();
                } else if (!isSexPicker) {
                    ivAge.setText("家长");
                    popupWindow.dismiss();
                }
            }
        });
        // Album picker in photo mode; in identity mode it records "老师".
        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSexPicker) {
                    openAlbum();
                } else if (!isSexPicker) {
                    ivAge.setText("老师");
                    popupWindow.dismiss();
                }
            }
        });
        btnCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Only made visible in identity mode, so it always records "其他" without checking the flag.
        btnOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivAge.setText("其他");
                popupWindow.dismiss();
            }
        });
        // Sex mode writes the sex row; grade mode writes "初一" with grade code "11".
        btnMale.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                if (isSexPicker) {
                    ivSex.setText("男");
                    popupWindow.dismiss();
                } else if (!isSexPicker) {
                    ivAge.setText("初一");
                    grade = "11";
                    popupWindow.dismiss();
                }
            }
        });
        // Sex mode writes "女"; grade mode writes "初二" with grade code "12".
        btnFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onClick(View view) {
                if (isSexPicker) {
                    ivSex.setText("女");
                    popupWindow.dismiss();
                } else if (!isSexPicker) {
                    ivAge.setText("初二");
                    grade = "12";
                    popupWindow.dismiss();
                }
            }
        });
        // This and the other grade-only buttons are hidden in sex mode, so they set the grade
        // without checking isSexPicker.
        btnAge.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onClick(View view) {
                grade = "13";
                ivAge.setText("初三");
                popupWindow.dismiss();
            }
        });
        btnGaoyi.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onClick(View view) {
                grade = "1";
                ivAge.setText("高一");
                popupWindow.dismiss();
            }
        });
        btnGaoer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onClick(View view) {
                grade = "2";
                ivAge.setText("高二");
                popupWindow.dismiss();
            }
        });
        btnGaosan.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onClick(View view) {
                grade = "3";
                ivAge.setText("高三");
                popupWindow.dismiss();
            }
        });
        btnFudu.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onClick(View v) {
                grade = "4";
                ivAge.setText("复读");
                popupWindow.dismiss();
            }
        });
        // Closes the sex/grade popup without changing any choice.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Dispatches the clicks for all bound views; rl_setting02 and rl_setting05 have no case, so
     * clicks on them fall through the switch without effect.
     */
    @OnClick({R.id.Head_portrait, R.id.button_confirm, R.id.image_return, R.id.iv_after,
            R.id.rl_setting03, R.id.rl_setting04, R.id.rl_setting06, R.id.iv_test, R.id.rl_setting02,
            R.id.rl_setting05, R.id.rl_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_confirm:
                submit();
                break;
            case R.id.Head_portrait:
                // The camera popup may still carry identity labels from an earlier opening, so the
                // texts and the "其他" button are reset before it is shown.
                isSexPicker = true;
                btnCamera.setText("打开相机");
                btnAlbum.setText("打开相册");
                btnOther.setVisibility(View.GONE);
                showPopup(view, cameraView);
                break;
            case R.id.rl_setting03:
                // Hides the grade-only buttons and restores the 男/女 labels, because grade mode may
                // have relabelled them in the same shared popup.
                isSexPicker = true;
                btnMale.setText("男");
                btnFemale.setText("女");
                btnAge.setVisibility(View.GONE);
                btnGaoyi.setVisibility(View.GONE);
                btnGaoer.setVisibility(View.GONE);
                btnGaosan.setVisibility(View.GONE);
                btnFudu.setVisibility(View.GONE);
                showPopup(view, popupView);
                break;
            case R.id.rl_setting04:
                // Opens the city picker with request code 10, passing "城市" as its title.
                Intent intent = new Intent(this, CityActivity.class);
                intent.putExtra("title", "城市");
                startActivityForResult(intent, 10);
                break;
            case R.id.rl_setting06:
                // Identity mode: for "其他" the camera popup is relabelled to the three roles;
                // otherwise the sex popup shows every grade button, with the first three
                // relabelled to 初一 to 初三.
                isSexPicker = false;
                if (title.equals("其他")) {
                    btnOther.setVisibility(View.VISIBLE);
                    btnCamera.setText("家长");
                    btnAlbum.setText("老师");
                    btnOther.setText("其他");
                    showPopup(view, cameraView);
                } else {
                    btnAge.setVisibility(View.VISIBLE);
                    btnGaoyi.setVisibility(View.VISIBLE);
                    btnGaoer.setVisibility(View.VISIBLE);
                    btnGaosan.setVisibility(View.VISIBLE);
                    btnFudu.setVisibility(View.VISIBLE);
                    btnMale.setText("初一");
                    btnFemale.setText("初二");
                    btnAge.setText("初三");
                    showPopup(view, popupView);
                }
                break;
            // Dismisses the post-registration test prompt and closes the screen.
            case R.id.iv_after:
                rlTest.setVisibility(View.GONE);
                finish();
                break;
            // An empty login token sends the user to login; otherwise it opens the psychology
            // screen. Either way the prompt is hidden and this screen closes.
            case R.id.iv_test:
                if (Myapp.getLoginToken().equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, PsychologyActivity.class));
                }
                rlTest.setVisibility(View.GONE);
                finish();
                break;
            case R.id.image_return:
                finish();
                break;
        }
    }

    /**
     * Uses request code 1 for both the permission request and the capture activity, so
     * onRequestPermissionsResult can relaunch the capture and onActivityResult case 1 handles the
     * result from either path.
     */
    private void openCamera() {
        if (PermissionUtils2.hasPermissions(this.getApplicationContext (),new String[]{
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            Intent openCameraIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(openCameraIntent, 1);
        } else {
            ActivityCompat.requestPermissions( this,new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

    }

    /**
     * Same pattern with request code 2: a pick intent for any image type, or a storage permission
     * request that onRequestPermissionsResult turns into the same pick.
     */
    private void openAlbum() {
        if (PermissionUtils2.hasPermissions(this.getApplicationContext (),new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 2);
        } else {
            ActivityCompat.requestPermissions( this,new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * Relaunches the camera (code 1) or the album (code 2) after the user answers the permission
     * prompt, but only if every permission in the request was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //如果权限没有被拒绝，才执行回调方法
        if (requestCode == 1) {
            boolean isPass = true;
            for (int r : grantResults) {
                // 0 is PackageManager.PERMISSION_GRANTED; any other result marks the request as
                // denied.
                if (r != 0) {
                    isPass = false;
                    break;
                }
            }
            if (isPass) {
                //权限被允许，才能打开摄像头
                Intent openCameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(openCameraIntent, 1);
            } else {
                //权限被拒绝，提醒用户
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }

        //如果权限没有被拒绝，才执行回调方法
        if (requestCode == 2) {
            boolean isPass = true;
            for (int r : grantResults) {
                if (r != 0) {
                    isPass = false;
                    break;
                }
            }
            if (isPass) {
                //权限被允许，才能打开相册
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 2);
            } else {
                //权限被拒绝，提醒用户
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
                return;
            }
        }

    }

    //提交
    private void submit() {
        // Checks run in order and the first failure shows a toast and returns before any dialog or
        // network call; an empty registration key means the verification-code step has not
        // produced one.
        if (Myapp.getRegKey().equals("")) {
            Toast.makeText(this, "请返回注册页面重新获取验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (ivName.getText().toString().isEmpty()) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        // The sex row still showing its prompt text means no sex was picked.
        if (ivSex.getText().toString().equals("请选择性别")) {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
            return;
        }

        //判断是否为中学生,然后判断年级选择
        if (title.equals("中学生")) {
            // Compares against the prompt that initView set for this title.
            if (ivAge.getText().toString().equals("请选择年级")) {
                Toast.makeText(this, "请选择年级", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //判断是否为其他,然后判断身份选择
        if (title.equals("其他")) {
            if (ivAge.getText().toString().equals("请选择身份")) {
                Toast.makeText(this, "请选择身份", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // Every title except "其他" needs a school name.
            if (ivChool.getText().toString().isEmpty()) {
                Toast.makeText(this, "请输入学校名称", Toast.LENGTH_SHORT).show();
                return;
            }

            if (title.equals("中学生")) {
                // For 中学生 the name needs at least four characters and must contain 中 or 学: "北京四中"
                // passes both checks, "四中" fails on length, and "abcd" fails the character check.
                if (ivChool.getText().toString().length() < 4) {
                    Toast.makeText(this, "请输入正确学校名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean mchina = ivChool.getText().toString().matches(".*中.*");
                boolean mschool = ivChool.getText().toString().matches(".*学.*");
                if (mchina == false && mschool == false) {
                    Toast.makeText(this, "请输入正确学校名称", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // Created only after validation passes; registerUser's callbacks and onFinish later close
        // it or mark it as succeeded or failed.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("提交中...")
                .setSuccessText("注册成功")
                .setFailedText("注册失败").show();

        //没有选择头像时使用默认头像,否则先上传头像
        if (selectedImageFile == null) {
            registerUser(AppConfig.defaultAvatarUrl);
        } else {
            // The reply is keyed by AppConfig.upImagePath, which onSuccessWithKey matches to
            // continue with registration.
            ApiClient.uploadFile(AppConfig.apiBaseUrl + AppConfig.upImagePath,
                    selectedImageFile, AppConfig.upImagePath);
        }

    }

    /**
     * Builds a new full-screen, focusable PopupWindow for every call and stores it in popupWindow,
     * which every dismiss call targets, so only the most recently shown popup can be closed. It is
     * shown at the bottom of the anchor's window.
     */
    private void showPopup(View v, View popupWindowView) {

        // 设置PopupWindow的View
        popupWindow = new PopupWindow(popupWindowView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置PopupWindow弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // Setting a background drawable lets the popup take touches and focus as configured above.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置菜单显示的位置
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    //获得选中图片的路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no intent comes back, so a cancelled pick changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:

                // The image is first decoded from the returned URI path. Only when that gives no
                // bitmap is the "data" extra (the camera's thumbnail) used. The bitmap is then
                // saved to a file.
                Uri uri = data.getData();
                Bitmap bitmap = null;
                if (uri != null) {
                    bitmap = BitmapFactory.decodeFile(uri.getPath());
                }
                if (bitmap == null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        bitmap = (Bitmap) extras.get("data");
                    }
                }
                if (bitmap != null) {
                    // The bitmap is written to a new file, which becomes the upload source; the
                    // preview is loaded from that file.
                    selectedImageFile = BitmapFileUtils.saveBitmap(bitmap);
                    Uri newUri = Uri.fromFile(selectedImageFile);
                    HeadPortrait.setImageURI(newUri);
                    popupWindow.dismiss();
                }
                break;
            case 2:

                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column, then accepts only paths ending in .png, .PNG, .jpg or .JPG: for example,
                // "/sdcard/a.JPG" is accepted and "/sdcard/a.jpeg" is rejected with a toast.
                String choiceImagePath = null;
                Uri choiceUri = data.getData();
                if (null == choiceUri) {
                    return;
                }
                Bitmap choiceBitmap = null;
                String[] proj1 = {MediaStore.Images.Media.DATA};
                //好像是android多媒体数据库的封装接口，具体的看Android文档
                Cursor cursor1 = managedQuery(choiceUri, proj1, null, null, null);
                if (cursor1 != null) {
                    int column_index = cursor1.getColumnIndexOrThrow(proj1[0]);
                    cursor1.moveToFirst();
                    //获取到图片的路径
                    choiceImagePath = cursor1.getString(column_index);
                    if (Build.VERSION.SDK_INT < 14) {
                        cursor1.close();
                    }
                }
                if (choiceImagePath != null && (choiceImagePath.endsWith(".png") || choiceImagePath.endsWith(".PNG") ||
                        choiceImagePath.endsWith(".jpg") || choiceImagePath.endsWith(".JPG"))) {

                    // The decoded image is re-saved to its own file for upload, while the preview
                    // uses the original content URI.
                    choiceBitmap = BitmapFactory.decodeFile(choiceImagePath);
                    selectedImageFile = BitmapFileUtils.saveBitmap(choiceBitmap);
                    HeadPortrait.setImageURI(choiceUri);
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(this.getApplicationContext (),
                            "选择图片文件不正确", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onSuccess2(String message) {

    }

    /**
     * Fires when ApiClient delivers a keyed reply. The key is compared by reference with the same
     * AppConfig.upImagePath constant that submit passed to uploadFile. The JSON is parsed as
     * Image, and its result is the uploaded URL, which continues the registration.
     */
    @Override
    public void onSuccessWithKey(String key, String message) {
        Gson gson = new Gson();
        if (key == AppConfig.upImagePath) {
            Image imageResult = gson.fromJson(message, Image.class);
            uploadedImageUrl = imageResult.getResult();
            registerUser(uploadedImageUrl);
        }
    }

    /**
     * Derives userType from the title, or for "其他" from the role text in the identity row. It then
     * builds the form and posts it to AppConfig.luyaoRegPath.
     */
    private void registerUser(String imageURL) {
        if (title.equals("大学生")) {
            userType = 1;//usertype传1为大学生
        } else if (title.equals("中学生")) {
            userType = 2;//usertype传2为中学生
        } else if (ivAge.getText().toString().equals("家长")) {
            userType = 3;//usertype传3为家长
        } else if (ivAge.getText().toString().equals("老师")) {
            userType = 4;//usertype传4为老师
        } else if (ivAge.getText().toString().equals("其他")) {
            userType = 5;//usertype传5为其他
        }
        if (ivSex.getText().toString().equals("男")) {
            sex = 0;
        } else {
            sex = 1;
        }

        HashMap<String, String> params = new HashMap<>();
        // "其他" sends no grade or school fields; both branches send cityId "0". isAbroad is "0"
        // only when RegisterActivity.countryCode is "86", and "1" for any other code.
        if (title.equals("其他")) {
            params.put("regkey", Myapp.getRegKey());
            params.put("phoneType", "0");
            params.put("type", userType + "");
            params.put("sex", sex + "");
            params.put("headImage", imageURL);
            params.put("name", ivName.getText().toString());
            params.put("cityId", "0");
            if (RegisterActivity.countryCode.equals("86")) {
                params.put("isAbroad", "0");
            } else {
                params.put("isAbroad", "1");
            }
        } else {
            params.put("regkey", Myapp.getRegKey());
            params.put("phoneType", "0");
            params.put("type", userType + "");
            params.put("sex", sex + "");
            params.put("headImage", imageURL);
            params.put("name", ivName.getText().toString());
            params.put("cityId", "0");
            params.put("grade", grade);
            params.put("schoolName", ivChool.getText().toString());
            params.put("scholId", "-1");
            if (RegisterActivity.countryCode.equals("86")) {
                params.put("isAbroad", "0");
            } else {
                params.put("isAbroad", "1");
            }
        }

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.luyaoRegPath, params,
                new Callback2<Register>() {
                    @Override
                    public void onSuccess(final Register register) {
                        // A result status of 1 means the server refused: the dialog closes and the
                        // server's reason is shown, with nothing saved.
                        if (register.getResultstatus() == 1) {
                            loadingDialog.close();
                            Toast.makeText(getApplicationContext (), register.getReason(), Toast.LENGTH_LONG).show();
                        } else {
                            // The session is saved before other activities are closed and the
                            // success animation plays.
                            saveRegisterInfo( register);

                            SysApplication.getInstance().closeActivities();
                            loadingDialog.loadSuccess();
                            // After the success animation, member type "1" closes the screen; any
                            // other type shows the test prompt, whose buttons then finish the
                            // screen.
                            loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                @Override
                                public void onFinish() {
                                    if (register.getResult().getType().equals("1")) {
                                        rlTest.setVisibility(View.GONE);
                                        finish();
                                    } else {
                                        rlTest.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Network or parse failure only marks the dialog as failed; the user can
                        // submit again.
                        loadingDialog.loadFailed();
                    }
                });
    }

    /**
     * Registers the member id as the push alias, then writes the same six values both to Myapp and
     * to shared preferences, so the session is available now and after a restart.
     */
    private void saveRegisterInfo( Register register) {
        JPushInterface.setAlias(this, AppConfig.maxCountT, register.getResult().getMemberId());
        Myapp.setToken(register.getResult().getToken());
        Myapp.setMemberId(register.getResult().getMemberId());
        Myapp.setIsAuth(register.getResult().getIsAuth());
        Myapp.setMemberType(register.getResult().getType());
        Myapp.setIsPoor(register.getResult().getIsPoor() + "");
        Myapp.setIsWelfare(register.getResult().getIsWelfare() + "");

        int  loginType = LoginActivity.loginType;

        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberToken, register.getResult().getToken());
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberId, register.getResult().getMemberId());
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberAuth, register.getResult().getIsAuth());
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberType, register.getResult().getType());
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsPoor, register.getResult().getIsPoor() + "");
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsWelfare, register.getResult().getIsWelfare() + "");

        // Must run after Myapp.setMemberId, because fetchMemberInfo reads the id from Myapp.
        fetchMemberInfo();
    }

    /**
     * Loads the new member's profile and caches its head image URL (through setAddress) and its
     * name in Myapp; a failure is ignored, which leaves those values unset.
     */
    private void fetchMemberInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Myapp.getMemberId());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberByIdPath, params,
                new Callback2<Information_bean>() {
                    @Override
                    public void onSuccess(Information_bean information_bean) {
                        Information_bean.ResultBean informationResult = information_bean.getResult();
                        Myapp.setAddress(informationResult.getHeadImage());
                        Myapp.setName(informationResult.getName());
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    @Override
    public void onLoginInvalid() {

    }

    /**
     * Marks the loading dialog as failed when ApiClient reports finishing; the null check covers
     * the case where submit has not created a dialog yet.
     */
    @Override
    public void onFinish() {
        if (loadingDialog != null) {
            loadingDialog.loadFailed();
        }
    }

    @Override
    public void onWarning(String message) {

    }
}
