/*
 * Shows the user's photo album as a four-column grid and lets them add or remove photos. The grid
 * starts from the comma-separated "album" extra. The right-hand text view switches between two
 * modes: "删除" (browse; adding allowed) and "保存" (delete icons shown; adding refused). A picked
 * image is written to a file and uploaded through ApiClient. onSuccessWithKey then appends the
 * returned path to the grid and to albumPaths and calls uploadAlbum. uploadAlbum joins albumPaths
 * and posts them as the member's album. saveOnSuccess tells that post whether to report through
 * the loading dialog or a toast.
 */
package com.galtenor.luyao.mypage.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.adapter.MienAdapter;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.mypage.adapter.GlideLoader;
import com.galtenor.luyao.mypage.bean.Image;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ResultListener so that, once registered in initData, ApiClient delivers upload
 * results to onSuccessWithKey.
 */
public class AddphotosActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.rv_addphoto)
    RecyclerView rvAddphoto;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Stays null until either a non-empty album extra arrives or the first upload succeeds; the
     * edit-mode toggle checks for this before touching it.
     */
    private MienAdapter adapter;
    private static final int REQUEST_PICK = 1;
    private ArrayList<String> selectedPaths;
    private List<String> albumList = new ArrayList<>();
    /**
     * An empty value marks a start with no existing photos; onSuccessWithKey branches on it to
     * decide whether an adapter already exists.
     */
    private String albumExtra = "";
    /**
     * Only consulted when albumExtra is empty: the first successful upload builds the adapter, and
     * later ones append to it.
     */
    private boolean firstUpload = true;
    private ArrayList<String> uploadedPaths;
    /**
     * The list actually posted to the server. It must stay index-aligned with the grid, because a
     * delete at a position removes that same index here.
     */
    private ArrayList<String> albumPaths = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * True when uploadAlbum runs from the save button, so its result drives loadingDialog. Opening
     * the picker sets it false, so the post that follows an upload reports through a toast
     * instead.
     */
    private boolean saveOnSuccess = true;
    private StringBuffer albumBuffer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addphotos;
    }

    @Override
    protected void initData() {
        albumExtra = getIntent().getStringExtra("album");
        if (!albumExtra.equals("")) {
            // "[,]" matches a single comma, so "a.jpg,b.jpg" yields two entries. Each entry goes
            // into both the displayed list and albumPaths, keeping their indexes in step.
            String[] split = albumExtra.split("[,]");
            for (int i = 0; i < split.length; i++) {
                albumList.add(split[i]);
                albumPaths.add(split[i]);
            }
            adapter = new MienAdapter(R.layout.item_mien, albumList);
            // Starts in browse mode with delete icons hidden; the edit toggle reveals them.
            adapter.setHideDelete(true);
            rvAddphoto.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // Removes the same index from the grid and from albumPaths. The server
                        // only sees the change when save is pressed and uploadAlbum posts the
                        // list.
                        case R.id.iv_detele:
                            //得到当前位置的数据  删除
                            AddphotosActivity.this.adapter.removeImage(position);
                            albumPaths.remove(position);
                            break;
                        // Opens the tapped photo in ImageActivity, passing its path as the "image"
                        // extra.
                        case R.id.iv_mien:
                            Intent intent = new Intent(AddphotosActivity.this, ImageActivity.class);
                            intent.putExtra("image", AddphotosActivity.this.adapter.getImage(position));
                            startActivity(intent);
                            break;
                        default:
                            break;


                    }
                }
            });
        }
        // Must be registered before any upload starts, or the result never reaches
        // onSuccessWithKey.
        ApiClient.setCallback(this);
        textTitle.setText("添加照片");
        // This label doubles as the mode flag; onViewClicked compares its text to decide what a
        // tap means.
        textPreservation.setText("删除");
        textPreservation.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManage = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvAddphoto.setLayoutManager(gridLayoutManage);
    }

    @Override
    protected void clearResources() {

    }

    @OnClick({R.id.image_return, R.id.text_Preservation, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            // In browse mode, a tap reveals delete icons and relabels the view to "保存"; with no
            // adapter there is nothing to edit, so the label stays. In edit mode, a tap shows the
            // loading dialog and posts albumPaths. The dialog's finish listener in uploadAlbum
            // then returns the screen to browse mode.
            case R.id.text_Preservation:
                if (textPreservation.getText().toString().equals("删除")) {
                    if (adapter == null) {
                        break;
                    }
                    //设置右上角 保存    点击可删除
                    adapter.setHideDelete(false);
                    adapter.notifyDataSetChanged();
                    textPreservation.setText("保存");
                } else {
                    saveOnSuccess = true;
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.setLoadingText("正在保存...")
                            .setSuccessText("保存成功")
                            .setFailedText("保存失败")
                            .show();
                    uploadAlbum();
                }
                break;
            // Picking is only allowed in browse mode. The max count of 1 means "selectItems"
            // carries a single path, which onActivityResult reads at index 0.
            case R.id.iv_add:
                if (textPreservation.getText().toString().equals("删除")) {
                    //设置右上角 删除    点击上传照片
                    // 打开图片选择器
                    ImagePicker.getInstance()
                            .setTitle("标题")
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .setMaxCount(1)
                            .setImageLoader(new GlideLoader())
                            .start(this, REQUEST_PICK);
                    saveOnSuccess = false;
                } else {
                    Toast.makeText(AddphotosActivity.this, "编辑的状态下不能上传", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored. The chosen image is decoded and
        // rewritten to a file by BitmapFileUtils before upload. The upload path doubles as the key
        // that comes back in onSuccessWithKey.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            selectedPaths = data.getStringArrayListExtra("selectItems");
            File file = BitmapFileUtils.saveBitmapToFile(BitmapFactory.decodeFile(selectedPaths.get(0)));
            ApiClient.uploadFile(AppConfig.apiBase + AppConfig.upImagePath, file, AppConfig.upImagePath);
        }
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccess2(String url) {

    }

    @Override
    public void onWarning(String link) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccessWithKey(String url, String json) {
        Gson gson = new Gson();
        // The key says which request finished; only the image upload is handled here.
        if (url == AppConfig.upImagePath) {
            final Image image = gson.fromJson(json, Image.class);
            String result = image.getResult();
            // A fresh one-element list each time, so addImages appends just the newly returned
            // path.
            uploadedPaths = new ArrayList<>();
            uploadedPaths.add(result);
            albumPaths.add(result);
            // With an initial album, the adapter already exists from initData; otherwise the first
            // upload creates it around uploadedPaths with the same click handling.
            if (!albumExtra.equals("")) {
                adapter.addImages(uploadedPaths);
                adapter.notifyDataSetChanged();
            } else {
                if (firstUpload) {
                    firstUpload = false;
                    adapter = new MienAdapter(R.layout.item_mien, uploadedPaths);
                    adapter.setHideDelete(true);
                    rvAddphoto.setAdapter(adapter);
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.iv_detele:
                                    //得到当前位置的数据  删除
                                    AddphotosActivity.this.adapter.removeImage(position);
                                    albumPaths.remove(position);
                                    break;
                                case R.id.iv_mien:
                                    Intent intent = new Intent(AddphotosActivity.this, ImageActivity.class);
                                    intent.putExtra("image", AddphotosActivity.this.adapter.getImage(position));
                                    startActivity(intent);
                                    break;
                                default:
                                    break;


                            }
                        }
                    });
                } else {
                    adapter.addImages(uploadedPaths);
                    adapter.notifyDataSetChanged();
                }
            }
            // Persists the album straight after each upload, so a new photo is saved without
            // pressing save. saveOnSuccess was cleared when the picker opened, so the outcome
            // shows as a toast.
            uploadAlbum();
        }


    }

    /**
     * Joins albumPaths with commas and no leading or trailing comma: ["a","b"] becomes "a,b". An
     * empty list is sent as "0" instead of an empty string. On status 0, a save-button call shows
     * dialog success and then returns to browse mode, while an upload call toasts the server's
     * reason. A non-zero status or a network failure shows dialog failure or a "保存失败" toast.
     */
    private void uploadAlbum() {

        //在后台把用户上传的数据 全部存储到后台

        albumBuffer = new StringBuffer();
        for (int i = 0; i < albumPaths.size(); i++) {
            if (i == 0) {
                albumBuffer.append(albumPaths.get(i));
            } else {
                albumBuffer.append("," + albumPaths.get(i));
            }

        }

        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        if (albumBuffer.length() == 0) {
            map.put("album", "0");
        } else {
            map.put("album", albumBuffer.toString());
        }
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.updateMemberPath, map, new Callback2<Expect_bean>() {

            @Override
            public void onSuccess(Expect_bean expect_bean) {
                if (expect_bean.getResultstatus() == 0) {
                    if (saveOnSuccess) {
                        loadingDialog.loadSuccess();
                        // Runs after the success animation ends: it hides delete icons and
                        // restores the "删除" label, so the next tap re-enters edit mode.
                        loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                                            @Override
                                            public void onFinish() {
                                                adapter.setHideDelete(true);
                                                adapter.notifyDataSetChanged();
                                                textPreservation.setText("删除");
                                                saveOnSuccess=true;
                                            }
                                        }
                        );
                    } else {
                        Toast.makeText(AddphotosActivity.this, expect_bean.getReason(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // loadingDialog is only created by the save button, so the null check covers
                    // an upload-triggered post made before any save.
                    if (saveOnSuccess && loadingDialog != null) {
                        loadingDialog.loadFailed();
                    } else {
                        Toast.makeText(AddphotosActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (saveOnSuccess && loadingDialog != null) {
                    loadingDialog.loadFailed();
                } else {
                    Toast.makeText(AddphotosActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
