/*
 * Lets a user write a question, attach up to two gallery images, pick a price and anonymity, and
 * submit it. init registers the activity as ApiClient's listener, attaches the length counter and
 * loads the price options into the grid. A picked image is saved to a file and shown in the slot
 * chosen by imageStep, then uploaded; onSuccessWithKey stores the returned URL in the same slot
 * order and advances imageStep. Submitting first posts the text for keyword analysis: with no
 * keywords the question is sent at once, otherwise a tag panel opens and the confirm button sends
 * it with the chosen tags joined. A successful send opens the question search screen with those
 * keywords and finishes this one.
 */
package com.galtenor.luyao.ask.activity;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.galtenor.luyao.ask.adapter.AskPriceAdapter;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.AskPut_bean;
import com.galtenor.luyao.ask.bean.LexicalAnalysis_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.bean.AskPrice_bean;
import com.galtenor.luyao.mypage.bean.Image;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.search.ask.activity.QuestionSearchActivity;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * @description:提问页面
 */
public class PutQuestionsActivity extends BaseActivity implements ResultListener {

    /**
     * ButterKnife view bindings: each field is filled from the view with the matching id in the
     * layout.
     */
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_questions)
    TextView tvQuestions;
    @BindView(R.id.et_welfare)
    EditText etWelfare;
    @BindView(R.id.tv_numberwelfare)
    TextView tvNumberwelfare;
    /**
     * Tapping this image is the add-picture action; the two preview slots below hold the chosen
     * images.
     */
    @BindView(R.id.iv_pictureone)
    ImageView ivPictureone;
    @BindView(R.id.iv_picturetwo)
    ImageView ivPicturetwo;
    @BindView(R.id.bt_deletetwo)
    Button btDeletetwo;
    /**
     * Container of the first preview slot; it is visible only while that slot shows an image.
     */
    @BindView(R.id.rl_picturetwo)
    RelativeLayout rlPicturetwo;
    @BindView(R.id.iv_picturethree)
    ImageView ivPicturethree;
    @BindView(R.id.bt_deletethree)
    Button btDeletethree;
    @BindView(R.id.rl_picturethree)
    RelativeLayout rlPicturethree;
    @BindView(R.id.iv_choice)
    ImageView ivChoice;
    @BindView(R.id.et_supply)
    EditText etSupply;
    @BindView(R.id.gv_put)
    GridView gvPut;
    /**
     * Holds the keyword tags returned by the analysis request; its selected positions index into
     * questionKeyWords.
     */
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.rl_labelsure)
    RelativeLayout rlLabelsure;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    /**
     * Tag selection panel, made visible only when analysis returns at least one keyword.
     */
    @BindView(R.id.rl_sure)
    RelativeLayout rlSure;


    private PayPopup paymentManager;
    /**
     * Replaced on each submit; the network callbacks close it on success or mark it failed.
     */
    private LoadingDialog loadingDialog;
    /**
     * Stays 1 until the user taps a price in the grid; sent as the askPriceId parameter.
     */
    private int askPriceId = 1;            //选中的提问价格ID
    private double coinCount;     //金币数量
    /**
     * Either 0 or 1, toggled by the iv_choice icon and sent as text.
     */
    private int isAnonymous = 0;         //是否匿名(默认不匿名)
    private TagAdapter<String> tagAdapter;
    /**
     * Set by analyzeContent before either submit path runs, and read by submitQuestion to pick the
     * search text.
     */
    private List<String> questionKeyWords;
    private Set<Integer> selectedTagPositions;
    private ArrayList<String> selectedKeyWords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_questions;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();

        // Registers this activity so upload results from ApiClient come back through
        // onSuccessWithKey.
        ApiClient.setCallback(this);
        etWelfare.addTextChangedListener(textWatcher);
        loadAskPrice();                               //加载提问金额
    }

    @Override
    protected void releaseResources() {

    }

    // 返回、提交、选图、删图、匿名、标签确定/取消等控件
    @OnClick({2131297717, 2131297598, 2131297655, 2131298280, 2131298254, 2131296711, 2131297751, 2131296832,
            2131296375, 2131296374})
    public void onViewClicked(View view) {
        // Dispatches by view id; each case handles one of the bound controls.
        switch (view.getId()) {
            case R.id.tv_return:                            //退出页面前提示
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定放弃提问")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.iv_choice:                             //是否匿名
                // The icon on screen is the toggle state: if it is not the auto icon it switches
                // to auto and marks the question anonymous, otherwise it switches back and clears
                // the flag.
                if (!ivChoice.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.auto).getConstantState())) {
                    ivChoice.setImageResource(R.mipmap.auto);
                    isAnonymous = 1;
                } else {
                    ivChoice.setImageResource(R.mipmap.mmexport1);
                    isAnonymous = 0;
                }
                break;
            case R.id.bt_deletetwo:                        //删除图片2按钮
                // Clearing the first slot resets imageStep to 0 so the next upload fills
                // headImage, and drops its URL from uploadParams.
                rlPicturetwo.setVisibility(View.GONE);
                headImageUrl = "";
                imageStep = 0;
                uploadParams.remove("headImage");
                break;
            case R.id.bt_deletethree:                      //删除图片3按钮
                rlPicturethree.setVisibility(View.GONE);
                // Freeing slot three sets imageStep to 1 when slot two keeps its image, so the next
                // upload fills imageResult; if slot two is empty too, it goes back to 0.
                imageResultUrl = "";
                imageStep = headImageUrl.equals("") ? 0 : 1;
                uploadParams.remove("imageResult");
                break;
            case R.id.iv_pictureone:                        //选择图片1
                // The picker opens only while at least one of the two slot URLs is empty; with
                // both set the user gets the two-image limit message.
                if (imageResultUrl.equals("") || headImageUrl.equals("")) {   //还有未上传的图片位置
                    openImagePicker();
                } else {
                    Toast.makeText(this, "最多只能选择2张照片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_questions:                    //提交问题
                // The empty check trims the text, but the length check below counts untrimmed
                // characters, so "ab   " of five characters passes.
                if (TextUtils.isEmpty(etWelfare.getText().toString().trim())) {
                    Toast.makeText(this, "请输入提问内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etWelfare.getText().length() < 5) {
                    Toast.makeText(this, "请至少输入5个字", Toast.LENGTH_SHORT).show();
                } else {
                    // A fresh dialog for this attempt; analyzeContent closes it before showing
                    // tags, or submitQuestion closes it after sending.
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.setLoadingText("正在提交...").show();
                    analyzeContent();
                }
                break;
            case R.id.rl_labelsure:                             //标签页中的确定按钮
                try {
                    // Returns the positions of the tags the user has checked in the flow layout.
                    selectedTagPositions = idFlowlayout.getSelectedList();
                    //ArrayList初始化
                    selectedKeyWords = new ArrayList<>();

                    // With no tag selected nothing is sent and the panel stays open.
                    if (selectedTagPositions.size() > 0) {
                        for (Integer selectedTagPosition : selectedTagPositions) {
                            String keyWord = questionKeyWords.get(Integer.parseInt(selectedTagPosition.toString()));
                            selectedKeyWords.add(keyWord);
                        }
                        // The list's text form is "[a, b]"; stripping brackets and all spaces
                        // gives "a,b", which also removes any spaces inside a keyword.
                        keyWordsText = selectedKeyWords.toString();
                        keyWordsText = keyWordsText.replace("[", "");
                        keyWordsText = keyWordsText.replace("]", "");
                        keyWordsText = keyWordsText.replace(" ", "");

                        loadingDialog = new LoadingDialog(this);
                        loadingDialog.setLoadingText("正在提交...").show();
                        // Sends the question with the joined keywords, then hides the tag panel.
                        submitQuestion();
                        rlSure.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {

                }

                break;
            case R.id.rl_cancel:
                // Hides the tag panel without sending; the loading dialog was already closed when
                // the tags were shown.
                rlSure.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 分析内容
     */
    private void analyzeContent() {
        // Posts the raw question text for lexical analysis; the result is the list of candidate
        // keywords.
        HashMap<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("askContent", etWelfare.getText().toString());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.lexicalAnalysisPath, requestMap, new Callback2<LexicalAnalysis_bean>() {
            @Override
            public void onSuccess(LexicalAnalysis_bean result) {
                // A status of 0 means the analysis succeeded; any other value marks the loading
                // dialog as failed.
                if (result.getResultstatus() == 0) {

                    questionKeyWords = result.getResult();
                    // With no keywords the question goes out directly with the current
                    // keyWordsText, which is empty unless a tag confirmation set it earlier.
                    if (questionKeyWords.size() == 0) {
                        submitQuestion();
                        rlSure.setVisibility(View.GONE);
                    } else {

                            // Closes the dialog so the user can choose tags; each keyword is
                            // inflated as a TextView from R.layout.tv.
                            loadingDialog.close();
                            tagAdapter = new TagAdapter<String>(questionKeyWords) {
                                @Override
                                public View getView(FlowLayout parent, int position, String o) {
                                    TextView view = (TextView) LayoutInflater.from(PutQuestionsActivity.this).inflate(R.layout.tv, idFlowlayout, false);
                                    view.setText(o);
                                    return view;
                                }
                            };
                            idFlowlayout.setAdapter(tagAdapter);
                            rlSure.setVisibility(View.VISIBLE);
                    }
                } else {
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                loadingDialog.loadFailed();
            }
        });
    }

    /**
     * Posts the token and phoneType "0", then fills the price grid from the response and records
     * the coin balance.
     */
    private void loadAskPrice() {
        HashMap<String, String> params = new HashMap<>();  //公共的参数，封装进去
        params.put("token", Myapp.getPushAlias());
        params.put("phoneType", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.newAskPricePath, params, new Callback2<AskPrice_bean>() {
            @Override
            public void onSuccess(AskPrice_bean result) {
                AskPrice_bean.ResultBean resultBean = result.getResult();
                final List<AskPrice_bean.ResultBean.AskPriceBean> askPriceList = resultBean.getAskPrice();
                coinCount = resultBean.getCoinCount();
                final AskPriceAdapter adapter = new AskPriceAdapter(askPriceList, PutQuestionsActivity.this);
                gvPut.setAdapter(adapter);
                gvPut.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Highlights the tapped price and stores its id for the next submit.
                        adapter.setCurrentItem(position);
                        askPriceId = askPriceList.get(position).getAskPriceId();
                    }
                });
            }

            // On failure the grid stays empty and askPriceId keeps its default of 1.
            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    /**
     * Builds the submit request from the text fields, the anonymity flag, the chosen price, the
     * uploaded image URLs and the keywords.
     */
    private void submitQuestion() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("isAnonymous", isAnonymous + "");
        params.put("askContent", etWelfare.getText().toString());
        params.put("supplement", etSupply.getText().toString());
        params.put("askPriceId", askPriceId + "");
        // A picture parameter is added only when the first slot has uploaded; with both slots it
        // is the two URLs joined by a comma, e.g. "u1,u2".
        if (!headImageUrl.equals("")) {
            String requestUrl1 = uploadParams.get("headImage");
            if (!imageResultUrl.equals("")) {    //如果有照片B 链接
                String requestUrl2 = uploadParams.get("imageResult");
                params.put("picture", requestUrl1 + "," + requestUrl2);
            } else {
                params.put("picture", requestUrl1);
            }
        }

        // Empty text when the analysis found no keywords or no tag confirmation has run yet.
        params.put("keyWords",keyWordsText);

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.newAskPutPath, params, new Callback2<AskPut_bean>() {
            @Override
            public void onSuccess(AskPut_bean result) {
                result.getResult().getAskId();
                int resultstatus = result.getResultstatus();
                // On success the search screen opens with the chosen keywords, or with the fixed
                // fallback text when analysis found none, using questionsType 10, and this screen
                // finishes.
                if (resultstatus == 0) {
                    loadingDialog.close();
                    Intent intent = new Intent(PutQuestionsActivity.this, QuestionSearchActivity.class);

                    if (questionKeyWords.size()==0) {
                        intent.putExtra("context", "学习方法");
                    } else {
                        intent.putExtra("context", keyWordsText);
                    }
                    intent.putExtra("questionsType",10);
                    PutQuestionsActivity.this.startActivity(intent);
                    finish();
                } else {
                    loadingDialog.loadFailed();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                loadingDialog.loadFailed();
            }
        });

    }

    /**
     * Keeps the "n/100" counter current and trims the question text back to 100 characters.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps the whole current text so afterTextChanged can measure it.
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 显示字数，超过100字时删除多余输入
            selectionStart = etWelfare.getSelectionStart();
            selectionEnd = etWelfare.getSelectionEnd();
            // The counter is set before trimming, so it briefly reads "101/100"; the setText below
            // fires the watcher again and it then reads "100/100".
            tvNumberwelfare.setText(temp.length() + "/100");
            if (temp.length() > 100) {
                // Removes the excess characters just before the cursor, so typing a 101st character at
                // position 101 deletes range 100..101 and the text is back to 100.
                int excess = temp.length() - 100;
                // Removes the excess just before the cursor; pasting 10 characters at position 3
                // into 100 gives excess 10 and cursor 13, so range 3..13 (the pasted text) is
                // deleted, and Math.max keeps the start from going below 0.
                int deleteStart = Math.max(selectionEnd - excess, 0);
                s.delete(deleteStart, deleteStart + excess);
                int tempSelection = deleteStart;
                // Writing the trimmed text back re-fires the watcher, which now sees 100
                // characters and deletes nothing.
                etWelfare.setText(s);
                etWelfare.setSelection(tempSelection);
            }
        }
    };


    /**
     * The latest chosen image and the file copy of it that gets uploaded.
     */
    private Uri imageUri;
    private File imageFile;

    /**
     * Used both as activity result codes and as permission request codes, so
     * onRequestPermissionsResult can tell which action to resume.
     */
    private final int cameraRequestCode = 1;
    private final int pickRequestCode = 2;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker returns no data and is ignored.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case cameraRequestCode:  //拍照
                // Tries to decode the returned file path first; if that yields nothing, the
                // thumbnail bitmap in the "data" extra is saved to a file instead.
                Uri uri = data.getData();
                Bitmap photo = null;
                if (uri != null) {
                    photo = BitmapFactory.decodeFile(uri.getPath());
                }
                if (photo == null) {   //如果照相机未能生成照片
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Bitmap bitmap = (Bitmap) bundle.get("data");
                        imageFile = BitmapFileUtils.saveBitmapToFile(bitmap);
                        imageUri = Uri.fromFile(imageFile);
                    } else {
                        return;
                    }
                }

                break;
            case pickRequestCode:  //相册选择
                imageUri = data.getData();

                if (imageUri == null) {
                    return;
                }

                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = managedQuery(imageUri, filePathColumn, null, null, null);
                String filePath = null;
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    cursor.moveToFirst();
                    filePath = cursor.getString(columnIndex);
                    // Below API 14 the cursor is closed here; otherwise it stays with
                    // managedQuery, whose cursors the activity manages.
                    if (Build.VERSION.SDK_INT < 14) {
                        cursor.close();
                    }
                }

                // Only paths ending in .png, .PNG, .jpg or .JPG pass, so "photo.Jpg" or a null
                // path shows the error toast and stops.
                if (filePath == null || !(filePath.endsWith(".png") || filePath.endsWith(".PNG") || filePath.endsWith(".jpg") || filePath.endsWith(".JPG"))) {
                    Toast.makeText(getApplicationContext(), "选择图片文件不正确", Toast.LENGTH_LONG).show();
                    return;
                }
                //将图片保存为文件
                Bitmap bmCircle = BitmapFactory.decodeFile(filePath);
                imageFile = BitmapFileUtils.saveBitmapToFile(bmCircle);
                // imageStep picks the preview slot now; onSuccessWithKey uses imageStep again
                // later to decide which URL field receives the upload result.
                if (imageStep == 0) {
                    ivPicturetwo.setImageURI(imageUri);
                    rlPicturetwo.setVisibility(View.VISIBLE);
                } else if (imageStep == 1) {
                    ivPicturethree.setImageURI(imageUri);
                    rlPicturethree.setVisibility(View.VISIBLE);
                }
                if (imageFile != null) {
                    // The upload is keyed by upImagePath so its result reaches onSuccessWithKey
                    // through the listener set in init.
                    ApiClient.uploadFile(AppConfig.apiBase + AppConfig.upImagePath, imageFile, AppConfig.upImagePath);
                }
                Log.e("flie", String.valueOf(imageFile));
        }
    }

    /**
     * With storage permission granted the gallery opens at once; otherwise the permission request
     * uses pickRequestCode so the result handler can open it afterwards.
     */
    private void openImagePicker() {
            if (PermissionUtils2.hasPermissions(getApplicationContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                Intent pickIntent = new Intent();
                pickIntent.setAction(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, pickRequestCode);
            } else {        //申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, pickRequestCode);
            }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Camera permission result: any denied entry stops the capture with a toast, and an empty
        // grantResults array leaves isPermission true.
        if (requestCode == cameraRequestCode) {
            boolean isPermission = true;

            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false;
                    break;
                }
            }

            if (isPermission) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, cameraRequestCode);
            } else {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }

        // Gallery permission result, handled the same way and reopening the picker when every
        // entry is granted.
        if (requestCode == pickRequestCode) {
            boolean isPermission = true;

            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false;
                    break;
                }
            }

            if (isPermission) {
                Intent pickIntent = new Intent();
                pickIntent.setAction(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, pickRequestCode);
            } else {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * URL of the first slot's upload, empty while that slot is free.
     */
    private String headImageUrl = "";
    /**
     * Decides which slot the next pick and upload fill: 0 for the first slot, 1 for the second.
     */
    private int imageStep = 0;
    /**
     * URL of the second slot's upload, empty while that slot is free.
     */
    private String imageResultUrl = "";

    @Override
    public void onLoginInvalid() {

    }

    /**
     * Holds the uploaded URLs under "headImage" and "imageResult"; submitQuestion reads them to
     * build the picture parameter.
     */
    private HashMap<String, String> uploadParams = new HashMap<>();

    @Override
    public void onSuccessWithKey(String key, String result) {
        Gson gson = new Gson();
        // Only results from the image upload key are handled here; all other keys are ignored.
        if (key == AppConfig.upImagePath) {
            Image image = gson.fromJson(result, Image.class);
            // First upload: stores the URL and moves imageStep to 1. Second upload: stores the
            // other URL and leaves imageStep at 1, after which both URLs are set and the picker is
            // blocked.
            if (imageStep == 0) {
                headImageUrl = image.getResult();
                uploadParams.put("headImage", headImageUrl);
                imageStep = 1;
            } else if (imageStep == 1) {
                imageResultUrl = image.getResult();
                uploadParams.put("imageResult", imageResultUrl);
            }

        }
    }

    @Override
    public void onSuccess2(String result) {

    }

    @Override
    public void onWarning(String errMsg) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * The chosen tags joined by commas, e.g. "a,b"; sent as keyWords and used as the search text.
     */
    private String keyWordsText="";


}
