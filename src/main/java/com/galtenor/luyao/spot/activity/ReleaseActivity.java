/*
 * Lets the user write an article with a title, body, category and cover image, then publishes it
 * in two network steps. On start it fetches the category list into a popup list, and tapping an
 * entry fills the category label and articleMenuId. The cover comes from the system gallery or a
 * camera result and is saved to pictureFile. Publishing first uploads pictureFile through
 * ApiClient. Because initView registered this activity as ApiClient's callback, the upload result
 * arrives in onSuccessWithKey, which stores the returned picture path and only then calls
 * submitArticle. submitArticle posts the form and closes the screen once the server reports
 * success.
 */
package com.galtenor.luyao.spot.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.galtenor.luyao.spot.adapter.MethodAdapter;
import com.galtenor.luyao.spot.bean.ArticleMenuList_bean;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ReleaseActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.tv_method)
    TextView tvMethod;
    @BindView(R.id.rl_method)
    RelativeLayout rlMethod;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.iv_pictureone)
    ImageView ivPictureone;
    @BindView(R.id.iv_picturetwo)
    ImageView ivPicturetwo;
    @BindView(R.id.bt_deletetwo)
    Button btDeletetwo;
    @BindView(R.id.rl_picturetwo)
    RelativeLayout rlPicturetwo;
    @BindView(R.id.rv_method)
    RecyclerView rvMethod;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.rl_window)
    RelativeLayout rlWindow;
    /**
     * Both codes are used twice: as activity request codes for onActivityResult and as permission
     * request codes for onRequestPermissionsResult, so a permission grant for code 2 reopens the
     * gallery picker.
     */
    private final int cameraRequestCode = 1;
    private final int galleryRequestCode = 2;
    /**
     * Cover image file to upload; it stays null until an image is picked, and the release check
     * refuses to publish while it is null.
     */
    private File pictureFile;
    private Uri pictureUri;
    /**
     * Server-side picture value taken from the upload response and sent as the "picture" form
     * field; it is empty until an upload succeeds.
     */
    private String picturePath = "";
    private int pictureCount = 0;
    private LoadingDialog loadingDialog;
    /**
     * Id of the chosen category, sent as "classify"; it keeps its default 0 until an entry in the
     * category popup is tapped.
     */
    private int articleMenuId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected void initView() {
        // Created once and reused for both publish steps: it is shown when the user confirms, and
        // the submit callbacks switch it to success or failure.
        loadingDialog = new LoadingDialog(this);
        rvMethod.setLayoutManager(new LinearLayoutManager(this));
        // Registers this activity so ApiClient reports the cover upload back through
        // onSuccessWithKey; without it the article would never be submitted.
        ApiClient.setCallback(this);
        textTitle.setText("发布文章");
        textPreservation.setText("发布");
        tvReturn.setVisibility(View.VISIBLE);
        textPreservation.setVisibility(View.VISIBLE);
        imageReturn.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        loadMenuList();
    }

    /**
     * Fetches the categories with no request body and, on success, fills rvMethod. The list
     * captured by the click listener is the same one given to the adapter, so a clicked position
     * maps straight to its entry.
     */
    private void loadMenuList() {
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.articleMenuListPath, null, new Callback2<ArticleMenuList_bean>() {
            @Override
            public void onSuccess(ArticleMenuList_bean bean) {
                final List<ArticleMenuList_bean.ResultBean> list = bean.getResult();
                MethodAdapter myDefaultAdapter = new MethodAdapter(R.layout.item_text, list);
                rvMethod.setAdapter(myDefaultAdapter);
                myDefaultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        tvMethod.setText(list.get(position).getMenuName());
                        articleMenuId = list.get(position).getArticleMenuId();
                        rlWindow.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Second publish step, run after the upload has set picturePath: sends title, body, picture
     * path, category id and token as form fields, with 10 s connect and write timeouts and a 20 s
     * read timeout. Every failure path ends in loadFailed on the UI thread; only a 200 response
     * whose JSON has resultstatus 0 counts as success.
     */
    private void submitArticle() {
        OkHttpClient httpClient = new OkHttpClient
                .Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();
        FormBody body =
                new FormBody
                        .Builder()
                        .add("title", etTitle.getText().toString())
                        .add("content", etDescribe.getText().toString())
                        .add("picture", picturePath)
                        .add("classify", articleMenuId + "")
                        .add("token", Myapp.getPushAlias()).build();
        Request request =
                new Request
                        .Builder()
                        .url(AppConfig.baseHost + AppConfig.articlePutPath)
                        .addHeader("content-type", "application/json;charset:utf-8")
                        .post(body).build();

        // enqueue runs these callbacks on an OkHttp worker thread, which is why each dialog change
        // below is posted back with runOnUiThread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("连接失败");
                showPublishFailed();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.code() == 200) {
                    final String result;
                    try {
                        // The body is read here, before posting, so it is read off the main
                        // thread.
                        result = response.body().string();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        showPublishFailed();
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                Gson gson = new Gson();
                                Expect_bean expect_bean = gson.fromJson(result, Expect_bean.class);
                                // Any nonzero resultstatus leaves the screen open with the failure
                                // text of the loading dialog.
                                if (expect_bean.getResultstatus() != 0) {
                                    loadingDialog.loadFailed();
                                    return;
                                }
                                loadingDialog.loadSuccess();
                                // The activity closes only after the loading dialog finishes its
                                // success display, not immediately on the response.
                                loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                    @Override
                                    public void onFinish() {
                                        finish();
                                    }
                                });
                        }
                    });
                    return;
                }
                showPublishFailed();
            }
        });
    }

    /**
     * Can be called from the OkHttp worker thread because the dialog update is posted to the UI
     * thread.
     */
    private void showPublishFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.loadFailed();
            }
        });
    }

    @OnClick({R.id.tv_return, R.id.text_Preservation, R.id.rl_method, R.id.iv_pictureone, R.id.bt_deletetwo, R.id.rl_cancel, R.id.rl_window})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.rl_method:
                rlWindow.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_pictureone:
                pickImage();
                break;
            // Only hides the preview; pictureFile keeps its value, so a later release still
            // uploads the last picked image.
            case R.id.bt_deletetwo:
                rlPicturetwo.setVisibility(View.GONE);
                break;
            // Checks run in the order category, title, body, cover, and the first one that fails
            // shows its toast and stops. The confirmation dialog appears only when all four pass.
            case R.id.text_Preservation:
                if (tvMethod.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请选择文章类型", Toast.LENGTH_LONG).show();
                    return;
                }
                if (etTitle.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请输入文章标题", Toast.LENGTH_LONG).show();
                    return;
                }
                if (etDescribe.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请输入文章", Toast.LENGTH_LONG).show();
                    return;
                }
                if (pictureFile == null) {
                    Toast.makeText(getApplicationContext(), "请添加封面图", Toast.LENGTH_LONG).show();
                    return;
                }
                if (pictureFile != null) {
                    new AlertDialog.Builder(this)
                            .setMessage("确定要发布吗？")
                            .setPositiveButton("发布", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    loadingDialog.setLoadingText("正在发布文章...")
                                            .setSuccessText("发布成功")
                                            .setFailedText("发布失败")
                                            .show();
                                    // Starts the first publish step; the AppConfig.upImagePath
                                    // passed last is the key that onSuccessWithKey matches before
                                    // continuing with submitArticle.
                                    ApiClient.uploadFile(AppConfig.apiBase + AppConfig.upImagePath, pictureFile, AppConfig.upImagePath);
                                }
                            })
                            .setNegativeButton("返回", null)
                            .create()
                            .show();

                }
                break;
            case R.id.rl_cancel:
                rlWindow.setVisibility(View.GONE);
                break;
            case R.id.rl_window:
                rlWindow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the user backs out of the picker, leaves pictureFile and the
        // preview unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Camera result: tries to decode the file at the returned URI's path; when that gives
            // no bitmap, the bitmap in the "data" extra is written to a new file that becomes the
            // cover, without updating the preview.
            case cameraRequestCode:
                Bitmap bitmap = null;
                Uri myuri = data.getData();
                if (myuri != null) {
                    bitmap = BitmapFactory.decodeFile(myuri.getPath());
                }
                if (bitmap == null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        bitmap = (Bitmap) bundle.get("data");
                        pictureFile = BitmapFileUtils.saveBitmap(bitmap);
                        pictureUri = Uri.fromFile(pictureFile);
                        return;
                    } else {
                        return;
                    }
                }
                break;

            case galleryRequestCode:
                pictureUri = data.getData();
                if (pictureUri == null) {
                    return;
                }

                // Resolves the gallery URI to a file path through the MediaStore DATA column,
                // reading only the first row.
                String[] pictureProjection = {MediaStore.Images.Media.DATA};
                Cursor cursor = managedQuery(pictureUri, pictureProjection, null, null, null);
                String path = null;
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndexOrThrow(pictureProjection[0]);
                    cursor.moveToFirst();
                    path = cursor.getString(columnIndex);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        cursor.close();
                    }
                }
                // Only paths ending in .png, .PNG, .jpg or .JPG pass, so "a.jpeg" or "a.Jpg" is
                // rejected with a toast and the previous cover stays.
                if (path == null || !(path.endsWith(".png") || path.endsWith(".PNG") || path.endsWith(".jpg") || path.endsWith(".JPG"))) {
                    Toast.makeText(getApplicationContext(), "选择图片文件不正确", Toast.LENGTH_LONG).show();
                    return;
                }
                // The picked image is decoded and re-saved through BitmapFileUtils, and that copy,
                // not the gallery file, is what gets uploaded; the preview shows the original URI.
                Bitmap bmp = BitmapFactory.decodeFile(path);
                pictureFile = BitmapFileUtils.saveBitmap(bmp);
                ivPicturetwo.setImageURI(pictureUri);
                rlPicturetwo.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * 调用系统相册，选择图片
     */
    private void pickImage() {
        // Storage permission is checked before opening the picker; when it is missing, it is
        // requested with galleryRequestCode so the grant handler below can open the picker itself.
        if (PermissionUtils2.hasPermissions(getApplicationContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");//设置类型
            startActivityForResult(intent, galleryRequestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, galleryRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 opens the camera once every requested permission is granted, and code 2 opens the
        // gallery picker the same way. An empty grantResults array counts as all granted, since
        // the loop never clears the flag.
        if (requestCode == cameraRequestCode) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequestCode);
            } else {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == galleryRequestCode) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");//设置类型
                startActivityForResult(intent, galleryRequestCode);
            } else {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * These ResultListener callbacks have empty bodies; onSuccessWithKey is the only one that acts
     * on ApiClient results.
     */
    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess2(String data) {

    }

    /**
     * Continues publishing once the cover upload answers: the key identifies the upload request,
     * the response's result becomes picturePath, and submitArticle then sends the article.
     */
    @Override
    public void onSuccessWithKey(String key, String message) {
        Gson gson = new Gson();
        if (key == AppConfig.upImagePath) {
            Image image = gson.fromJson(message, Image.class);
            picturePath = image.getResult();
            submitArticle();
        }
    }

    @Override
    public void onWarning(String msg) {

    }
}
