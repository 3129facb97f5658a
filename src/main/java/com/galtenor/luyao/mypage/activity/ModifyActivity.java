/*
 * Shows and edits the signed-in member's profile: it fetches the profile with the push alias as
 * token, fills the rows, and wires each row to a child editor, a bottom popup or a city picker.
 * Sex, grade, hometown and location edits are posted at once by submitProfile, which reads the
 * shared editMode to pick the fields, so each opener sets editMode and its value first. Each
 * successful submit and each resume reloads the profile, rebuilding the row listeners from fresh
 * data. A new avatar from camera or album goes into headImageFile, is uploaded through ApiClient,
 * and the upload callback then submits the profile.
 */
package com.galtenor.luyao.mypage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.galtenor.luyao.mypage.bean.Data;
import com.galtenor.luyao.mypage.bean.Image;
import com.galtenor.luyao.mypage.bean.Myinfo_bean;
import com.galtenor.luyao.mypage.personalDataActivity.HeadPortraitActivity;
import com.galtenor.luyao.mypage.personalDataActivity.NameActivity;
import com.galtenor.luyao.mypage.putForwardActivity.AuthenticationActivity;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.galtenor.luyao.utils.dp.GetJsonDataUtil;
import com.galtenor.luyao.utils.dp.JsonBean;
import com.galtenor.luyao.web.IdentityWebActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

//修改个人资料
public class ModifyActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    /**
     * Avatar preview; filled by Glide from the server URL on each profile load, or from a local
     * URI right after a camera or album pick.
     */
    @BindView(R.id.Head_portrait)
    ImageView HeadPortrait;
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
    @BindView(R.id.rl_setting07)
    RelativeLayout rlSetting07;
    @BindView(R.id.iv_ity)
    TextView ivIty;
    @BindView(R.id.iv_chool)
    TextView ivChool;
    @BindView(R.id.iv_age)
    TextView ivAge;
    @BindView(R.id.iv_sex)
    TextView ivSex;
    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.iv_school)
    ImageView ivSchool;
    @BindView(R.id.iv_goodask)
    TextView ivGoodask;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_autograph)
    TextView tvAutograph;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.iv_realname)
    ImageView ivRealname;
    @BindView(R.id.rl_realname)
    RelativeLayout rlRealname;
    @BindView(R.id.tv_college)
    TextView tvCollege;
    @BindView(R.id.iv_college)
    ImageView ivCollege;
    @BindView(R.id.rl_college)
    RelativeLayout rlCollege;
    @BindView(R.id.rl_autograph)
    RelativeLayout rlAutograph;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.rl_mien)
    RelativeLayout rlMien;
    @BindView(R.id.iv_namearrow)
    ImageView iv_namearrow;
    @BindView(R.id.rl_introduce)
    RelativeLayout rlIntroduce;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * These buttons all live in the shared popupView; maleButton and femaleButton double as the
     * first two grade buttons when the popup is opened for grade selection.
     */
    private TextView seniorOneButton;
    private TextView seniorTwoButton;
    private TextView seniorThreeButton;
    private TextView repeatButton;
    private TextView maleButton;
    private TextView femaleButton;
    private TextView juniorThreeButton;
    /**
     * Request code for the camera capture intent; onActivityResult branches on it to read the
     * captured image.
     */
    private final int codeOne = 1;
    /**
     * Request code for the album pick intent; onActivityResult resolves the picked URI to a file
     * path under this code.
     */
    private final int codeTwo = 2;
    /**
     * Declared but never assigned or used in the code shown.
     */
    private LoadingDialog loadingDialog;
    /**
     * Inflated once in initData and reused for both the sex and grade popups; the visible buttons
     * and their labels are switched per use.
     */
    private View popupView;
    /**
     * Holds only the most recently shown window, since showPopup builds a new one on each call;
     * every dismiss() here acts on that latest window and needs showPopup to have run first.
     */
    private PopupWindow popupWindow;
    /**
     * Null until the first profile request succeeds; click handlers that read it return early
     * while it is still null.
     */
    private Myinfo_bean.ResultBean.MemberInfoBean memberInfo;
    private String headImageUrl;
    /**
     * Grade value posted when editMode is 3: 1–3 and 4 for the senior grades and repeat year,
     * 11–13 for the junior grades, matching the mapping used when the profile is displayed.
     */
    private int gradeCode;
    /**
     * True when the shared popup is opened from the sex row and false when opened from the grade
     * row; the first two popup buttons use it to decide which field they set.
     */
    boolean sexMode;
    /**
     * Non-null means a new avatar is waiting; the save action then uploads it before submitting
     * instead of submitting directly.
     */
    private File headImageFile;
    /**
     * Selects which fields submitProfile posts: 0 sex, 1 hometown, 2 current location, 3 grade. It
     * starts at 0, so a submit made before any other row is opened posts the sex field.
     */
    private int editMode = 0;
    private Intent webIntent;
    // 省
    private ArrayList<JsonBean> provinceList = new ArrayList<JsonBean>();
    // 市
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    // 区域
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * Filled by the city picker just before it calls submitProfile; posted as the home or location
     * province depending on editMode.
     */
    private String provinceName;
    private String cityName;
    private View cameraView;
    /**
     * Copied from the member's type on each profile load; types 1 and 2 must have a school before
     * saving.
     */
    private int userType;
    /**
     * Declared but not read anywhere in the code shown.
     */
    private int userRole = 0;
    private View unusedView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify;
    }

    /**
     * Runs once on setup: it registers this activity as the upload listener, inflates both popup
     * layouts, starts the profile request, loads the province data, and then hides or shows rows
     * by the stored identity.
     */
    @Override
    protected void initData() {
        // ApiClient reports upload results through this ResultListener, so the registration must
        // happen before any uploadFile call.
        ApiClient.setCallback(this);//用于上传临时头像
        textTitle.setText("个人资料");
        textPreservation.setVisibility(View.GONE);
        // Inflated with a null parent because the view is hosted by a PopupWindow rather than by
        // the activity layout.
        popupView = LayoutInflater.from(this).inflate(R.layout.item_popu, null);
        cameraView = LayoutInflater.from(this).inflate(R.layout.item_camera, null);
        // The response arrives asynchronously; onResume also calls this, so the first display
        // starts two profile requests.
        loadMemberInfo();
        loadCityData();
        initAddressListeners();
        // Identity "2" hides tags, college, photos, real-name and hometown rows; identity "1"
        // shows photos, real-name, hometown and grade rows; any other value hides most rows but
        // shows the grade row. Each profile load then shows the grade row only for identity "2",
        // overriding the VISIBLE set here for the other identities.
        if (Myapp.getIdentity().equals("2")) {
            rlSetting07.setVisibility(View.GONE);
            rlCollege.setVisibility(View.GONE);
            rlMien.setVisibility(View.GONE);
            rlRealname.setVisibility(View.GONE);
            rlSetting04.setVisibility(View.GONE);
        } else if (Myapp.getIdentity().equals("1")) {
            rlMien.setVisibility(View.VISIBLE);
            rlRealname.setVisibility(View.VISIBLE);
            rlSetting04.setVisibility(View.VISIBLE);
            rlSetting06.setVisibility(View.VISIBLE);
        } else {
            rlMien.setVisibility(View.GONE);
            rlSetting06.setVisibility(View.VISIBLE);
            rlRealname.setVisibility(View.GONE);
            rlSetting04.setVisibility(View.GONE);
            rlSetting05.setVisibility(View.GONE);
            rlCollege.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the popup buttons and sets their handlers; it reads popupView and cameraView, so it
     * relies on initData having inflated them first.
     */
    @Override
    protected void initListeners() {
        maleButton = popupView.findViewById(R.id.button_male);
        femaleButton = popupView.findViewById(R.id.button_female);
        juniorThreeButton = popupView.findViewById(R.id.button_age);
        View furoButton = popupView.findViewById(R.id.button_furo);
        seniorOneButton = popupView.findViewById(R.id.button_gaoyi);
        seniorTwoButton = popupView.findViewById(R.id.button_gaoer);
        seniorThreeButton = popupView.findViewById(R.id.button_gaosan);
        repeatButton = popupView.findViewById(R.id.button_fudu);
        View cameraButton = cameraView.findViewById(R.id.button_camera);
        View albumButton = cameraView.findViewById(R.id.button_album);
        View cancelButton = cameraView.findViewById(R.id.button_cancel);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAlbum();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Shared button: in sex mode it sets the label to male and submits; in grade mode it sets
        // grade 11 (初一).
        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sexMode) {
                    // The label must change before submitProfile, because the sex value posted is
                    // read back from ivSex's text.
                    ivSex.setText("男");
                    submitProfile();
                    popupWindow.dismiss();
                } else {
                    if (!sexMode) {
                        gradeCode = 11;
                        ivAge.setText("初一");
                        submitProfile();
                        popupWindow.dismiss();
                    }
                }
            }
        });
        // Shared button: female in sex mode, grade 12 (初二) in grade mode. The ivAge label is
        // updated after the submit call, which is fine because only gradeCode is read.
        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sexMode) {
                    ivSex.setText("女");
                    submitProfile();
                    popupWindow.dismiss();
                } else {
                    if (!sexMode) {
                        gradeCode = 12;
                        submitProfile();
                        ivAge.setText("初二");
                        popupWindow.dismiss();
                    }
                }
            }
        });
        // Only shown in grade mode; posts grade 13 and shows 初三. Like every grade button, it
        // relies on editMode having been set to 3 when the grade row opened the popup.
        juniorThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gradeCode = 13;
                submitProfile();
                ivAge.setText("初三");
                popupWindow.dismiss();
            }
        });
        // Senior grades use codes 1–3 and the repeat year uses 4; for example tapping 高二 sets
        // gradeCode to 2, which is posted as "2" and shown again as 高二 after the reload.
        seniorOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onClick(View v) {
                gradeCode = 1;
                ivAge.setText("高一");
                submitProfile();
                popupWindow.dismiss();
            }
        });
        seniorTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onClick(View v) {
                gradeCode = 2;
                submitProfile();
                ivAge.setText("高二");
                popupWindow.dismiss();
            }
        });
        seniorThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onClick(View v) {
                gradeCode = 3;
                submitProfile();
                ivAge.setText("高三");
                popupWindow.dismiss();
            }
        });
        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onClick(View v) {
                gradeCode = 4;
                submitProfile();
                ivAge.setText("复读");
                popupWindow.dismiss();
            }
        });
        // Closes the popup without changing any value or submitting.
        furoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Empty implementation of a ResultListener callback.
     */
    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Handles the rows bound with ButterKnife; other rows receive their listeners inside
     * loadMemberInfo so that they can depend on the loaded data.
     */
    @OnClick({R.id.image_return, R.id.rl_setting, R.id.rl_mien, R.id.text_Preservation, R.id.rl_setting06,
            R.id.rl_setting02, R.id.rl_setting03, R.id.rl_setting05, R.id.rl_setting04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.rl_mien:
                // Clicks arriving before the first profile response finishes are ignored, since
                // the album and avatar come from memberInfo.
                if (memberInfo == null) {
                    return;
                }
                // Opened with request code 100, so onActivityResult reloads the profile when it
                // returns.
                Intent layoutIntent = new Intent(this, AddphotosActivity.class);
                layoutIntent.putExtra("album", memberInfo.getAlbum());
                startActivityForResult(layoutIntent, 100);
                break;
            case R.id.rl_setting:
                if (memberInfo == null) {
                    return;
                }
                Intent intent = new Intent(this, HeadPortraitActivity.class);
                intent.putExtra("title", "个人头像");
                // An empty head image string on the server is replaced by the app's default avatar
                // URL for the viewer screen.
                if (memberInfo.getHeadImage().equals("")) {
                    intent.putExtra("imageUrl", AppConfig.defaultAvatarUrl);
                } else {
                    intent.putExtra("imageUrl", memberInfo.getHeadImage());
                }
                startActivityForResult(intent, 100);
                break;
            // Opens the shared popup in grade mode: all grade buttons are made visible and the
            // first two shared buttons are relabelled to 初一 and 初二.
            case R.id.rl_setting06:
                sexMode = false;
                editMode = 3;
                juniorThreeButton.setVisibility(View.VISIBLE);
                seniorOneButton.setVisibility(View.VISIBLE);
                seniorTwoButton.setVisibility(View.VISIBLE);
                seniorThreeButton.setVisibility(View.VISIBLE);
                repeatButton.setVisibility(View.VISIBLE);

                maleButton.setText("初一");
                femaleButton.setText("初二");
                juniorThreeButton.setText("初三");
                showPopup(view, popupView);
                break;
            case R.id.text_Preservation:
                //1.判断用户昵称是否为空，如果为空，提示用户必须设置用户昵称
                String text = ivName.getText().toString();
                if (text.isEmpty()) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_LONG).show();
                    return;
                }
                //2.类型为1或2的用户必须填写学校，然后提交个人信息
                if (userType == 1 || userType == 2) {
                    if (ivChool.getText().toString().isEmpty()) {
                        Toast.makeText(this, "请输入学校", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (headImageFile == null) {
                    //如果没有选择头像就直接提交已有的个人信息
                    submitProfile();
                } else {
                    // The third argument is the key that comes back in onSuccessWithKey; that
                    // callback only proceeds when the key matches upImagePath.
                    ApiClient.uploadFile(AppConfig.apiBase + AppConfig.upImagePath, headImageFile, AppConfig.upImagePath);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 当打开摄像头或者相册时的数据处理逻辑
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns at once when no result Intent came back, as with a cancelled pick, so none of
        // the branches below run.
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null){
            return;
        }
        Uri fileUri;
        String filePath = null;
        switch (requestCode) {
            // Camera result: first tries to decode a file at the returned URI's path; when that
            // yields no bitmap it falls back to the "data" extra, which is where
            // ACTION_IMAGE_CAPTURE without an output URI puts its small preview bitmap.
            case codeOne:
                fileUri = data.getData();
                Bitmap bitmap = fileUri != null ? BitmapFactory.decodeFile(fileUri.getPath()) : null;
                if (bitmap == null) {
                    Bundle bundle = data.getExtras();
                    if(bundle != null){
                        Bitmap headImageBitmap = (Bitmap) bundle.get("data");
                        // The bitmap is written to a file so it can be uploaded later from the
                        // save action.
                        headImageFile = BitmapFileUtils.saveBitmapToFile(headImageBitmap);
                        fileUri = Uri.fromFile(headImageFile);
                        HeadPortrait.setImageURI(fileUri);
                        //关闭弹窗
                        popupWindow.dismiss();
                    }else{
                        return;
                    }
                }
                break;
            // Album result: the content URI is resolved to a file path through the MediaStore DATA
            // column, then that file is decoded and re-saved as the pending avatar.
            case codeTwo:
                //想办法取到image文件地址
                fileUri = data.getData();
                if(fileUri == null){
                    return;
                }
                String[] pojo = {MediaStore.Images.Media.DATA};
                // managedQuery ties the cursor to the activity's lifecycle; the explicit close
                // below only applies on platform versions before 14.
                Cursor cursor = managedQuery(fileUri, pojo, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndexOrThrow(pojo[0]);
                    cursor.moveToFirst();
                    filePath = cursor.getString(columnIndex);
                    if (Build.VERSION.SDK_INT < 14) {
                        cursor.close();
                    }
                }
                // Only names ending in .png, .PNG, .jpg or .JPG are accepted; for example "a.Jpg",
                // "a.jpeg" or a null path shows the error toast and leaves headImageFile
                // unchanged.
                if (filePath == null || !(filePath.endsWith(".png") || filePath.endsWith(".PNG")
                        || filePath.endsWith(".jpg") || filePath.endsWith(".JPG"))) {
                    Toast.makeText(getApplicationContext(), "选择图片文件不正确", Toast.LENGTH_LONG).show();
                    return;
                }
                bitmap = BitmapFactory.decodeFile(filePath);
                headImageFile = BitmapFileUtils.saveBitmapToFile(bitmap);
                HeadPortrait.setImageURI(fileUri);
                popupWindow.dismiss();
                break;
            default:
                break;
        }

        // Every child editor is started with request code 100; on return the profile is reloaded
        // and any "imageUrl" extra is loaded into the avatar. Other request codes with result code
        // 1 copy the "name" extra into the name label.
        if (requestCode == 100) {
            loadMemberInfo();
            String imageUrl = data.getStringExtra("imageUrl");
            Glide.with(this).load(imageUrl).into(HeadPortrait);
        } else {
            if (resultCode == 1) {
                ivName.setText(data.getStringExtra("name"));
            }
        }
    }

    /**
     * Creates a fresh focusable, full-width window for the given content and shows it pinned to
     * the bottom of the screen; the new window replaces the popupWindow field.
     */
    private void showPopup(View view, View popView) {
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets touches outside the window and the back key dismiss it on
        // older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 成功上传图片后会调用此方法
     * @param url
     */
    @Override
    public void onSuccess2(String url) {
        // Upload callbacks compare the returned key against upImagePath, the key passed to
        // uploadFile in the save action, so results for other keys are ignored.
        if (url == AppConfig.upImagePath) {
            Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onWarning(String url) {
        if (url == AppConfig.upImagePath) {
            Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Upload result carrying the server response body: the JSON is parsed as Image, the returned
     * avatar URL is kept in headImageUrl, and the profile submit follows.
     */
    @Override
    public void onSuccessWithKey(String url, String result) {
        Gson gson = new Gson();
        if (url == AppConfig.upImagePath) {
            Image successBean = gson.fromJson(result, Image.class);
            headImageUrl = successBean.getResult();
            //当图片上传成功后就进行资料上传
            submitProfile();
        }
    }

    //用于获取用户资料
    private void loadMemberInfo() {
        // The push alias serves as the session token here, as in submitProfile and in the
        // certification URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        // On success the callback fills every row from the response and replaces the row
        // listeners; each call rebuilds them, so listeners always reflect the latest flags such as
        // isAuth and isEdit. Failures are ignored and the screen keeps its previous values.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberInfoPath, params, new Callback2<Myinfo_bean>() {
            @Override
            public void onSuccess(Myinfo_bean myinfo_bean) {
                Myinfo_bean.ResultBean baen = myinfo_bean.getResult();
                memberInfo = baen.getMemberInfo();
                int isEdit = memberInfo.getIsEdit();
                final String schoolName = memberInfo.getSchoolName();
                Log.e("isEdit", isEdit + "");

                // isEdit 0 lets the senior number row open the editor (type 2); any other value
                // hides the arrow and turns clicking off for that row.
                if (isEdit == 0) {
                    rlNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ModifyActivity.this, NameActivity.class);
                            intent.putExtra("title", "学长号");
                            intent.putExtra("type", 2);
                            intent.putExtra("context", memberInfo.getSeniorNum());
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    ivArrow.setVisibility(View.GONE);
                    rlNumber.setClickable(false);
                }

                // Completion percentage drives the tip, progress bar and label; for example 80
                // sets the bar to 80 and shows "80%", while exactly 100 also changes the tip text.
                if (baen.getPerComplet() == 100) {
                    tvTips.setText("你就是这里最靓的仔");
                }
                if (memberInfo.getSchoolName().equals("")) {
                    ivChool.setText("未填写");
                    ivChool.setTextColor(Color.parseColor("#999999"));
                } else {
                    ivChool.setText(memberInfo.getSchoolName());
                }
                progressBar.setProgress(baen.getPerComplet());
                tvProgress.setText(baen.getPerComplet() + "%");
                // Captured as final so the row listeners created below see this load's value; a
                // later reload installs new listeners with the new value.
                final int isAuth = memberInfo.getIsAuth();
                int isIdentity = baen.getIsIdentity();
                if (memberInfo.getIntroduce().equals("")) {
                    tvIntroduce.setText("未填写");
                    tvIntroduce.setTextColor(Color.parseColor("#999999"));
                } else {
                    tvIntroduce.setText(memberInfo.getIntroduce());
                }

                // isIdentity 0 shows the unverified state and sends the row to
                // AuthenticationActivity; any other value shows verified and hides that row's
                // arrow.
                if (isIdentity == 0) {
                    tvRealname.setText("未认证");
                    tvRealname.setTextColor(Color.parseColor("#999999"));
                    rlRealname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ModifyActivity.this, AuthenticationActivity.class);
                            intent.putExtra("Authentication", 99);
                            startActivity(intent);
                        }
                    });
                } else {
                    ivName.setClickable(false);
                    tvRealname.setText("已认证");
                    ivRealname.setVisibility(View.GONE);
                }
                // isAuth 0 (unverified) and 2 (rejected) both open the school certification web
                // page with the token appended to the URL; 1 shows the school name and locks the
                // name and school rows. Other values leave the college row unchanged.
                if (isAuth == 0) {
                    tvCollege.setText("未认证");
                    tvCollege.setTextColor(Color.parseColor("#999999"));
                    rlCollege.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            webIntent = new Intent(ModifyActivity.this, IdentityWebActivity.class);
                            webIntent.putExtra("url", AppConfig.certificationUrl + "?token=" + Myapp.getPushAlias());
                            webIntent.putExtra("title", "学校认证");
                            startActivityForResult(webIntent, 10);
                        }
                    });
                } else if (isAuth == 1) {
                    tvCollege.setText(schoolName);
                    rlSetting02.setClickable(false);
                    iv_namearrow.setVisibility(View.GONE);
                    ivCollege.setVisibility(View.GONE);
                    rlSetting05.setClickable(false);
                    ivSchool.setVisibility(View.GONE);
                } else if (isAuth == 2) {
                    tvCollege.setText("未通过");
                    rlCollege.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            webIntent = new Intent(ModifyActivity.this, IdentityWebActivity.class);
                            webIntent.putExtra("url", AppConfig.certificationUrl + "?token=" + Myapp.getPushAlias());
                            webIntent.putExtra("title", "学校认证");
                            startActivityForResult(webIntent, 10);
                        }
                    });
                }
                if (!memberInfo.getIndiviSign().equals("")) {
                    tvAutograph.setText(memberInfo.getIndiviSign());
                } else {
                    tvAutograph.setText("未填写");
                    tvAutograph.setTextColor(Color.parseColor("#999999"));
                }
                // The senior number row is shown only for identity "1"; an empty number displays
                // "未设置".
                if (Myapp.getIdentity().equals("1")) {
                    if (!memberInfo.getSeniorNum().equals("")) {
                        tvNumber.setText(memberInfo.getSeniorNum());
                    } else {
                        tvNumber.setText("未设置");
                        tvNumber.setTextColor(Color.parseColor("#999999"));
                    }
                    rlNumber.setVisibility(View.VISIBLE);
                } else {
                    rlNumber.setVisibility(View.GONE);
                }

                // Grade strings map back to the codes posted by the grade buttons: "1"–"4" for the
                // senior years and repeat year, "11"–"13" for the junior years; anything else,
                // including empty, shows "未设置".
                if (Myapp.getIdentity().equals("2")) {
                    rlSetting06.setVisibility(View.VISIBLE);
                    if (memberInfo.getGrade().equals("1")) {
                        ivAge.setText("高一");
                    } else if (memberInfo.getGrade().equals("2")) {
                        ivAge.setText("高二");
                    } else if (memberInfo.getGrade().equals("3")) {
                        ivAge.setText("高三");
                    } else if (memberInfo.getGrade().equals("4")) {
                        ivAge.setText("复读");
                    } else if (memberInfo.getGrade().equals("11")) {
                        ivAge.setText("初一");
                    } else if (memberInfo.getGrade().equals("12")) {
                        ivAge.setText("初二");
                    } else if (memberInfo.getGrade().equals("13")) {
                        ivAge.setText("初三");
                    } else {
                        ivAge.setText("未设置");
                    }
                } else {
                    rlSetting06.setVisibility(View.GONE);
                }
                ivName.setText(memberInfo.getName());
                // Sex 0 shows male and any other value female, the same 0/1 encoding that
                // submitProfile posts.
                if (memberInfo.getSex() == 0) {
                    ivSex.setText("男");
                } else {
                    ivSex.setText("女");
                }
                userType = memberInfo.getType();
                // When the province and city names are equal only one is shown; for example the
                // added "海外" province with its single "海外" city displays "海外" rather than "海外海外".
                // Either part empty shows "未设置".
                if (!memberInfo.getHomeProvince().equals("") && !memberInfo.getHomeCity().equals("")) {
                    if (memberInfo.getHomeProvince().equals(memberInfo.getHomeCity())) {
                        ivIty.setText(memberInfo.getHomeProvince());
                    } else {
                        ivIty.setText(memberInfo.getHomeProvince() + memberInfo.getHomeCity());
                    }
                } else {
                    ivIty.setText("未设置");
                    ivIty.setTextColor(Color.parseColor("#999999"));
                }
                if (!memberInfo.getLocationProvince().equals("") && !memberInfo.getLocationCity().equals("")) {
                    if (memberInfo.getLocationProvince().equals(memberInfo.getLocationCity())) {
                        tvLocation.setText(memberInfo.getLocationProvince());
                    } else {
                        tvLocation.setText(memberInfo.getLocationProvince() + memberInfo.getLocationCity());
                    }
                } else {
                    tvLocation.setText("未设置");
                    tvLocation.setTextColor(Color.parseColor("#999999"));
                }
                // Also stored so the avatar URL on screen matches the last loaded profile; an
                // empty value keeps whatever image is currently shown.
                headImageUrl = memberInfo.getHeadImage();
                if (!headImageUrl.isEmpty()) {
                    Glide.with(ModifyActivity.this).load(memberInfo.getHeadImage()).into(HeadPortrait);
                }

                memberInfo.getIsAuth();
                if (memberInfo.getGoodAtQuest().equals("")) {
                    ivGoodask.setText("未填写");
                    ivGoodask.setTextColor(Color.parseColor("#999999"));
                } else {
                    ivGoodask.setText(memberInfo.getGoodAtQuest());
                }
                // Sex row opens the shared popup in sex mode: the first two buttons become 男 and
                // 女, the grade buttons are hidden, and editMode 0 makes submitProfile post only
                // the sex.
                rlSetting03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexMode = true;
                        maleButton.setText("男");
                        femaleButton.setText("女");
                        juniorThreeButton.setVisibility(View.GONE);
                        seniorOneButton.setVisibility(View.GONE);
                        seniorTwoButton.setVisibility(View.GONE);
                        seniorThreeButton.setVisibility(View.GONE);
                        repeatButton.setVisibility(View.GONE);
                        editMode = 0;
                        showPopup(v, popupView);
                    }
                });
                // Nickname editing (type 1) is allowed only while the school is unverified; after
                // certification the row does nothing.
                rlSetting02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isAuth == 0) {
                            Intent intent = new Intent(ModifyActivity.this, NameActivity.class);
                            intent.putExtra("title", "修改昵称");
                            intent.putExtra("type", 1);
                            intent.putExtra("context", memberInfo.getName());
                            startActivityForResult(intent, 100);
                        }
                    }
                });
                // The remaining rows open the same text editor with a different type number (3
                // signature, 4 tags, 5 introduction, 6 school) and the current value in the
                // "context" extra.
                rlAutograph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ModifyActivity.this, NameActivity.class);
                        intent.putExtra("title", "个性签名");
                        intent.putExtra("type", 3);
                        intent.putExtra("context", memberInfo.getIndiviSign());
                        startActivityForResult(intent, 100);
                    }
                });
                rlSetting07.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ModifyActivity.this, NameActivity.class);
                        intent.putExtra("title", "个人标签");
                        intent.putExtra("type", 4);
                        intent.putExtra("context", memberInfo.getGoodAtQuest());
                        startActivityForResult(intent, 100);
                    }
                });
                rlIntroduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ModifyActivity.this, NameActivity.class);
                        intent.putExtra("title", "个人介绍");
                        intent.putExtra("type", 5);
                        intent.putExtra("context", memberInfo.getIntroduce());
                        startActivityForResult(intent, 100);
                    }
                });
                // School editing is blocked only for isAuth 1; unverified and rejected users can
                // still change it.
                rlSetting05.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isAuth != 1) {
                            Intent intent = new Intent(ModifyActivity.this, NameActivity.class);
                            intent.putExtra("title", "学校");
                            intent.putExtra("type", 6);
                            intent.putExtra("context", memberInfo.getSchoolName());
                            startActivityForResult(intent, 100);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 打开摄像头
     */
    private void openCamera() {
        //1.申请权限 动态权限申请
        if (PermissionUtils2.hasPermissions(getApplicationContext(), new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            //已经授权权限
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Request code codeOne makes onActivityResult treat the result as a camera capture.
            startActivityForResult(cameraIntent, codeOne);
        } else {
            // Permission request code 1 is answered in onRequestPermissionsResult, which launches
            // the camera if everything was granted.
            ActivityCompat.requestPermissions(ModifyActivity.this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Launches the image picker when storage permission is held; otherwise asks for it with
     * request code 2, and onRequestPermissionsResult starts the picker after a grant.
     */
    private void openAlbum() {
        if (PermissionUtils2.hasPermissions(getApplicationContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            Intent fileIntent = new Intent();
            fileIntent.setAction(Intent.ACTION_PICK);
            fileIntent.setType("image/*");
            startActivityForResult(fileIntent, codeTwo);
        } else {
            ActivityCompat.requestPermissions(ModifyActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * Relaunches the camera (request 1) or album (request 2) only when every requested permission
     * was granted. An empty results array leaves the flag true, so the intent is launched in that
     * case too.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //准备调用startActivityForResult()
        if (requestCode == 1) {
            //请求摄像头权限的回调
            boolean b = true;
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    b = false;
                    break;
                }
            }
            if (b) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, codeOne);
            } else {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 2) {
            boolean b = true;
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    b = false;
                    break;
                }
            }
            if (b) {
                Intent fileIntent = new Intent();
                fileIntent.setAction(Intent.ACTION_PICK);
                fileIntent.setType("image/*");
                startActivityForResult(fileIntent, codeTwo);
            } else {
                Toast.makeText(getApplicationContext(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the profile each time the screen returns to the foreground, including after
        // child editors finish.
        super.onResume();
        loadMemberInfo();
    }

    /**
     * Hometown and current-location rows share one picker; editMode 1 or 2 tells the picker's
     * listener which label to update and tells submitProfile which fields to post.
     */
    private void initAddressListeners() {
        rlSetting04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editMode = 1;
                showCityPicker();
            }
        });
        rlLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editMode = 2;
                showCityPicker();
            }
        });
    }

    /**
     * 提交个人信息
     */
    private void submitProfile() {
        // Builds a partial update: the token plus only the fields chosen by editMode. For example
        // editMode 2 with province A and city B posts locationProvince=A and locationCity=B and
        // nothing else.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        //获取性别信息
        String gender = ivSex.getText().toString();
        if (editMode == 0) {
            if (gender.equals("男")) {
                //男
                params.put("sex", 0 + "");
            } else {
                //女
                params.put("sex", 1 + "");
            }
        } else if (editMode == 1) {
            //更新资料中的家乡
            params.put("homeProvince", provinceName);
            params.put("homeCity", cityName);
        } else if (editMode == 2) {
            params.put("locationProvince", provinceName);
            params.put("locationCity", cityName);
        } else if (editMode == 3) {
            params.put("grade", gradeCode + "");
        }

        // On success the profile is reloaded so the rows and completion percentage reflect the
        // server's stored values; on failure only a toast is shown and the label already changed
        // on screen stays as set.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.updateMemberPath, params,
                new Callback2<Data>() {
                    @Override
                    public void onSuccess(Data data) {

                        Toast.makeText(getApplicationContext(), "资料修改成功", Toast.LENGTH_LONG).show();
                        loadMemberInfo();
                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(ModifyActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reads province.json from app assets, appends a "海外" province holding one "海外" city, and
     * builds cityNames so that cityNames.get(i) lists the city names of provinceList.get(i); the
     * picker depends on that index alignment.
     */
    private void loadCityData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String json = getJsonDataUtil.getJson(this, "province.json");
        ArrayList<JsonBean> jsonBeen = parseProvinces(json);
        ArrayList<JsonBean.CityBean> cityBeans = new ArrayList<>();
        ArrayList<String> arr_area = new ArrayList<>();
        cityBeans.add(new JsonBean.CityBean("海外", arr_area));
        jsonBeen.add(new JsonBean("海外", cityBeans));
        provinceList = jsonBeen;
        //--------------------以上是省地区数据填充--------------------//
        for (int i = 0; i < jsonBeen.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//该省的所有市
            ArrayList<ArrayList<String>> city_AreaList = new ArrayList<>();//该省所有地区的列表容器
            for (int c = 0; c < jsonBeen.get(i).getCityList().size(); c++) {//遍历该省的所有地区
                String cityName = jsonBeen.get(i).getCityList().get(c).getName();//获取该省某一市的名称
                cityList.add(cityName);//取出该省的一个市名
                //--------------------以上是市地区数据填充--------------------//
                ArrayList<String> city_Area = new ArrayList<>();//该省该市所有地区的列表
                //无地区数据时添加空字符串
                if (jsonBeen.get(i).getCityList().get(c).getArea() == null
                        || jsonBeen.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no district list still gets one empty entry, so no district list
                    // is empty.
                    city_Area.add("");
                } else {
                    city_Area.addAll(jsonBeen.get(i).getCityList().get(c).getArea());
                }

            }
            /**
             * 添加城市数据
             */
            cityNames.add(cityList);
        }
    }

    /**
     * 解析json串省数据
     * @param result
     * @return
     */
    public ArrayList<JsonBean> parseProvinces(String result) {
        // Parses a JSON array of province objects one by one with Gson; any exception stops the
        // loop and the provinces parsed so far are returned, so malformed input yields a shorter
        // or empty list rather than an error.
        ArrayList<JsonBean> items = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                items.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * 显示城市选择框，用于家乡和所在地选择
     */
    private void showCityPicker() {

        // Two-level picker: options1 indexes provinceList and options2 indexes cityNames for that
        // province; the third level is not used.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            private String selectedText;

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (provinceList.get(options1).getPickerViewText().equals(cityNames.get(options1).get(options2))) {
                    selectedText = provinceList.get(options1).getPickerViewText();
                } else {
                    selectedText = provinceList.get(options1).getPickerViewText() +
                            cityNames.get(options1).get(options2);
                }
                provinceName = provinceList.get(options1).getPickerViewText();
                cityName = cityNames.get(options1).get(options2);
                // editMode picks which label shows the selection; it must still hold 1 or 2 here
                // so that submitProfile posts the matching fields.
                if (editMode == 1) {
                    ivIty.setText(selectedText);
                } else if (editMode == 2) {
                    tvLocation.setText(selectedText);
                }
                submitProfile();

            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Both lists come from loadCityData, which initData runs before any row can open this
        // picker.
        pvOptions.setPicker(provinceList, cityNames);//二级选择器
        pvOptions.show();
    }
}
