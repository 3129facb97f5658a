/*
 * Composes and submits a post to a circle: the user types text, adds pictures from the gallery
 * and, if they own the circle, may pin the post. Each picked picture is decoded, written to a file
 * and uploaded through ApiClient. The upload reply arrives in onSuccessWithKey, which appends the
 * returned URL to imagePaths; the grid adapter and the submit step both use that list. Submitting
 * joins the URLs with commas and posts them through HttpClient along with the text, circle id and
 * pin flag, then finishes with result code 99 on success. ApiClient.setCallback in initViews must
 * run before any upload so that replies reach this activity.
 */
package com.galtenor.luyao.circle.activity;

import android.Manifest;
import android.content.DialogInterface;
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
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.galtenor.luyao.ask.bean.Success_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.circle.adapter.BaseRecyclerAdapter;
import com.galtenor.luyao.circle.adapter.ImageAdapter;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.bean.Image;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ReleaseCircleActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.et_welfare)
    EditText etWelfare;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.iv_choice)
    ImageView ivChoice;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    /**
     * Defaults to 0 when the intent has no hubId extra; it is sent as a string in the submit
     * params.
     */
    private int hubId;//圈子的id
    /**
     * equals is called on this directly to decide whether the pin row is shown, so the intent must
     * carry memberId. It is also sent as hubMem when submitting.
     */
    private String memberId;//圈主的IMID
    private ImageAdapter imageAdapter;
    private ArrayList<String> tempPaths;
    /**
     * Uploaded picture URLs in display order. The adapter is given this same list, and the delete
     * handler and onSuccessWithKey edit it together with the adapter so positions stay aligned.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private static final int REQUEST_PERMISSION = 2;
    /**
     * requestGallery is also used as the permission request code in pickImage, so
     * onRequestPermissionsResult can reopen the picker after a grant.
     */
    private final int requestCamera = 1;
    private final int requestGallery = 2;
    /**
     * Pin flag sent with the post: 1 means pinned and 0 means not. The iv_choice handler toggles
     * it.
     */
    private int ifTop = 0;//是否置顶
    private String text = "";
    /**
     * A new dialog is created on each submit click before submitRelease runs, and the callbacks in
     * submitRelease drive it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Reset to empty at the start of every submit, so a retry does not append the URLs a second
     * time.
     */
    private String pictureList = "";

    @Override
    protected void initViews() {
        textTitle.setText("发布");
        Intent intent = getIntent();
        hubId = intent.getIntExtra("hubId", 0);
        memberId = intent.getStringExtra("memberId");
        Log.e("memberId", memberId + " = " + hubId);
        // Shows the pin row only when the circle owner's IM id matches the current user's IM id.
        if (memberId.equals(Myapp.getImUserId())) {
            rlLayout.setVisibility(View.VISIBLE);
        } else {
            rlLayout.setVisibility(View.GONE);
        }
        textPreservation.setText("提交");
        textPreservation.setVisibility(View.VISIBLE);
        // Three-column vertical grid for picture thumbnails.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImage.setLayoutManager(layoutManager);

        // Registers this activity for upload replies; this has to happen before pickImage can
        // start an upload.
        ApiClient.setCallback(this);

        imageAdapter = new ImageAdapter(this);
        rvImage.setAdapter(imageAdapter);
        imageAdapter.updateItems(imagePaths);

        imageAdapter.setOnItemClickListenerData(new BaseRecyclerAdapter.OnRecyclerViewItemClickListenerData() {
            @Override
            public void onItemClickData(View view, Object obj) {
                switch (view.getId()) {
                    case R.id.bt_delete:
                        // The cast to int makes remove choose the by-position overload rather than
                        // remove(Object). The same index is then dropped from the adapter so both
                        // lists match.
                        int index = (int) obj;
                        imagePaths.remove(index);
                        imageAdapter.removeItem(index);
                        break;
                    case R.id.iv_pic:
                        int selectIndex = (int) obj;
                        // Only a position at or past the end of imagePaths opens the picker, and
                        // tapping an existing picture does nothing. For example, with two
                        // pictures, position 2 opens the picker while positions 0 and 1 do not.
                        if (selectIndex >= imagePaths.size()) {
                            pickImage();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_circle;
    }

    /**
     * Last picture written to a file by onActivityResult; each new pick overwrites it.
     */
    private File photoFile;
    private Uri photoUri;

    @Override
    public void onSuccess2(String s) {

    }

    @Override
    public void onWarning(String s) {

    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or capture returns no intent, so nothing changes.
        if (intent == null) {
            return;
        }
        Bitmap photoBitmap = null;
        String absulutePath = null;
        switch (requestCode) {
            case requestCamera:
                // First tries to read the returned URI as a file path. If that gives no bitmap, it
                // uses the bitmap found under the data extra, saves it to a file and keeps that
                // file's URI. With neither, it returns without keeping anything.
                Uri uri = intent.getData();
                if (uri != null) {
                    photoBitmap = BitmapFactory.decodeFile(uri.getPath());
                }
                if (photoBitmap == null) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        photoBitmap = (Bitmap) bundle.get("data");
                        photoFile = BitmapFileUtils.saveBitmap(photoBitmap);
                        photoUri = Uri.fromFile(photoFile);
                    } else {
                        return;
                    }
                }
                break;
            case requestGallery:
                photoUri = intent.getData();
                if (photoUri == null) {
                    return;
                }
                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column.
                String proj[] = {MediaStore.Images.Media.DATA};
                // managedQuery leaves the cursor's lifetime to the activity; the cursor is closed
                // by hand only below API 14.
                Cursor cursor = managedQuery(photoUri, proj, null, null, null);
                if (cursor != null) {
                    int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                    cursor.moveToFirst();
                    absulutePath = cursor.getString(column_index);
                    if (Build.VERSION.SDK_INT < 14) {
                        cursor.close();
                    }
                }
                // Only paths ending in .png, .PNG, .jpg or .JPG are accepted. A null path or any
                // other casing, such as .Jpg, shows the wrong-file toast and stops.
                if (absulutePath != null && (absulutePath.endsWith(".png") || absulutePath.endsWith(".PNG")
                        || absulutePath.endsWith(".jpg") || absulutePath.endsWith(".JPG"))) {
                    photoBitmap = BitmapFactory.decodeFile(absulutePath);
                } else {
                    Toast.makeText(getApplicationContext(), "选择图片文件不正确", Toast.LENGTH_LONG).show();
                    return;
                }
                // The decoded bitmap is written to a file before uploading. The upload is keyed by
                // upImagePath, which is how onSuccessWithKey recognises the reply.
                photoFile = BitmapFileUtils.saveBitmap(photoBitmap);
                if (photoFile != null) {
                    ApiClient.uploadFile(AppConfig.apiBase + AppConfig.upImagePath, photoFile, AppConfig.upImagePath);
                }
                Log.e("flie", String.valueOf(photoFile));
                break;
        }
    }

    private void pickImage() {
        // If storage permission is already held, the gallery picker opens directly. Otherwise
        // permission is requested with requestGallery as the code, and onRequestPermissionsResult
        // opens the picker once it is granted.
        if (PermissionUtils2.checkPermissions(getApplicationContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, requestGallery);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestGallery);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 opens the camera once every requested permission is granted. Any denied entry
        // shows the denial toast instead, and an empty result array leaves permissionGranted true.
        if (requestCode == 1) {
            boolean permissionGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }
            if (permissionGranted) {
                startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), requestCamera);
            } else {
                Toast.makeText(getApplicationContext(),
                        "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }

        // Same check for the gallery request; when it passes, it reopens the picker that pickImage
        // could not start.
        if (requestCode == requestGallery) {
            boolean permissionGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }
            if (permissionGranted) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, requestGallery);
            } else {
                Toast.makeText(getApplicationContext(),
                        "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 提交发布
     */
    private void submitRelease() {
        // Joins the URLs with commas and no trailing comma. For example, [a, b, c] becomes
        // "a,b,c", one URL stays as it is, and no pictures gives an empty string.
        pictureList = "";
        if (imagePaths.size() > 0) {
            int integer = imagePaths.size() - 1;
            for (int i = 0; i < imagePaths.size(); i++) {
                if (integer == i) {
                    pictureList += imagePaths.get(i);
                } else {
                    pictureList += imagePaths.get(i) + ",";
                }
            }
        }

        HashMap<String, String> params = new HashMap<>();
        // The push alias serves as the token; onViewClicked also treats an empty alias as not
        // logged in.
        params.put("token", Myapp.getPushAlias());
        params.put("hubId", "" + hubId);
        params.put("ifTop", "" + ifTop);
        params.put("hubMem", memberId);
        params.put("content", etWelfare.getText().toString());
        params.put("picture", pictureList);

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.putHubTalkPath, params, new Callback2<Success_bean>() {
            @Override
            public void onSuccess(Success_bean success_bean) {
                // Status 0 means success: the dialog shows its success state and, when it closes,
                // returns result code 99 and finishes. Any other status, or a failed request,
                // re-enables the submit button so the user can retry.
                if (success_bean.getResultstatus() == 0) {
                    loadingDialog.loadSuccess();
                    loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                        @Override
                        public void onFinish() {
                            setResult(99);
                            finish();
                        }
                    });
                } else {
                    textPreservation.setClickable(true);
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String message) {
                textPreservation.setClickable(true);
                loadingDialog.loadFailed();
            }
        });
    }

    @Override
    public void onSuccessWithKey(String key, String json) {
        Gson gson = new Gson();
        // Only replies to the picture upload are handled. The reply's result field is taken as the
        // picture URL, appended to imagePaths and pushed to the grid.
        if (key == AppConfig.upImagePath) {
            Image image = gson.fromJson(json, Image.class);
            String picURL = image.getResult();
            imagePaths.add(picURL);
            imageAdapter.updateItems(imagePaths);
        }
    }


    @OnClick({R.id.image_return, R.id.iv_choice, R.id.text_Preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                // Asks for confirmation before discarding the draft; cancelling leaves the screen
                // open.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                AlertDialog create = alertDialog.setTitle("提示")
                        .setMessage("是否放弃此次编辑")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).create();
                create.show();
                break;
            case R.id.iv_choice://选择图钉
                // The pin state is read back from the icon itself. If the shown drawable shares
                // its constant state with ic_circle_open, the post counts as pinned and the tap
                // unpins it; otherwise the tap pins it.
                Drawable.ConstantState current = ivChoice.getDrawable().getCurrent().getConstantState();
                if (current.equals(getResources().getDrawable(R.mipmap.ic_circle_open).getConstantState())) {
                    ivChoice.setImageResource(R.mipmap.mmexport1);
                    ifTop = 0;
                } else {
                    ivChoice.setImageResource(R.mipmap.ic_circle_open);
                    ifTop = 1;
                }
                break;
            case R.id.text_Preservation:
                // An empty push alias means the user is not logged in, so the login screen opens
                // instead of submitting.
                if (Myapp.getPushAlias().equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Empty text is allowed when at least one picture is attached; only a post
                    // with neither text nor pictures is refused.
                    if (imagePaths.size() < 1) {
                        if (etWelfare.getText().toString().equals("")) {
                            Toast.makeText(this, "发布内容不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Disabled to block repeat submits. It is enabled again on a non-zero server
                    // status or a failed request; on success the activity finishes.
                    textPreservation.setClickable(false);
                    // The dialog must exist before submitRelease, because its success and failure
                    // callbacks use it.
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.setLoadingText("正在提交...")
                            .setSuccessText("提交成功")
                            .setFailedText("提交失败")
                            .show();
                    submitRelease();
                }
                break;
        }
    }
}
