/*
 * Shows a member's profile introduction. bindArguments reads the profile fields from the fragment
 * arguments and sets each row's visibility from its value, then starts the map web view, the
 * ranking request and, for profiles whose type is not 1, the paged senior answer list. On the
 * "我的知识星球" page, tapping the title image goes through the storage permission check to the system
 * image picker. The picked image is copied, shown and uploaded through ApiClient, which reports
 * back to this fragment; the returned URL is then saved to the member record by uploadIntroduce.
 * pageIndex is shared by the refresh listeners and loadSeniorList.
 */
package com.galtenor.luyao.mypage.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.mypage.activity.EditActivity;
import com.galtenor.luyao.mypage.activity.ImageActivity;
import com.galtenor.luyao.mypage.adapter.HighSchoolAskAdapter;
import com.galtenor.luyao.mypage.bean.Bang_bean;
import com.galtenor.luyao.mypage.bean.Data;
import com.galtenor.luyao.mypage.bean.Image;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.galtenor.luyao.utils.CircleProgressBar;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.galtenor.luyao.utils.layoutManager.ColligateLayoutManager;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * 介绍的碎片
 */
public class IntroduceFragment extends BaseFragment implements ResultListener {


    @BindView(R.id.et_introduce)
    TextView etIntroduce;
    @BindView(R.id.tv_hold)
    ImageView tvHold;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.ll_subitem)
    LinearLayout ll_subitem;
    @BindView(R.id.ll_introduce)
    LinearLayout ll_introduce;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.ll_highschool)
    LinearLayout llHighschool;
    @BindView(R.id.rl_introduce)
    RelativeLayout rlIntroduce;
    @BindView(R.id.tv_paiming)
    TextView tvPaiming;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    @BindView(R.id.progressBar_welfare)
    CircleProgressBar progressBarWelfare;
    @BindView(R.id.progressBar_ask)
    CircleProgressBar progressBarAsk;
    @BindView(R.id.progressBar_interaction)
    CircleProgressBar progressBarInteraction;
    @BindView(R.id.progressBar_fans)
    CircleProgressBar progressBarFans;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_welf)
    TextView tvWelf;

    @BindView(R.id.tv_welfare)
    TextView tvWelfare;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_interact)
    TextView tvInteract;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.ll_interaction)
    LinearLayout llInteraction;
    @BindView(R.id.ll_ask)
    LinearLayout llAsk;
    @BindView(R.id.ll_bang)
    LinearLayout llBang;


    @BindView(R.id.tv_welfare_ranking)
    TextView tvWelfareRanking;
    @BindView(R.id.tv_ask_ranking)
    TextView tvAskRanking;
    @BindView(R.id.tv_interaction_ranking)
    TextView tvInteractionRanking;
    @BindView(R.id.tv_fans_ranking)
    TextView tvFansRanking;
    @BindView(R.id.tv_welfare_fraction)
    TextView tvWelfareFraction;
    @BindView(R.id.tv_ask_fraction)
    TextView tvAskFraction;
    @BindView(R.id.tv_Interaction_fraction)
    TextView tvInteractionFraction;
    @BindView(R.id.tv_fans_fraction)
    TextView tvFansFraction;
    @BindView(R.id.ll_data)
    RelativeLayout llData;
    @BindView(R.id.rl_myphoto)
    RelativeLayout llMyphoto;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.rl_self_introduce)
    RelativeLayout rlSelfIntroduce;
    @BindView(R.id.rl_constellation)
    RelativeLayout rlConstellation;
    @BindView(R.id.rl_hobby)
    RelativeLayout rlHobby;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    @BindView(R.id.rl_film)
    RelativeLayout rlFilm;
    @BindView(R.id.rl_music)
    RelativeLayout rlMusic;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl_homeplace)
    RelativeLayout rlHomeplace;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_publicGood)
    TextView tvPublicGood;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_gaoask)
    RecyclerView rvGaoask;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    /**
     * Zero-based page number sent to the senior list request. Pull-to-refresh sets it to 0 and
     * load-more advances it. The response handler reads it to choose between appending to the
     * adapter and replacing it.
     */
    int pageIndex = 0;
    /**
     * Photo URL from the "content" argument. It is loaded into ivTitle and handed to ImageActivity
     * when another member's photo is tapped.
     */
    private String imageUrl;
    /**
     * Taken from the "name" argument. The value "我的知识星球" switches on the edit and photo-pick
     * paths.
     */
    private String category;
    private String introduce;
    /**
     * Copy of the picked image made by BitmapFileUtils. It is shown in ivTitle and is the file
     * that gets uploaded.
     */
    private File imageFile;
    /**
     * Set from the upload response's result and sent as "content" by uploadIntroduce.
     */
    private String uploadedImageUrl;
    /**
     * Used both for the permission request and for the picker intent. onRequestPermissionsResult
     * and onActivityResult match on the literal 2, so changing this constant alone would stop
     * either result from being handled.
     */
    private final int requestCode = 2;
    /**
     * Created when the first page arrives and appended to on later pages.
     */
    private HighSchoolAskAdapter highSchoolAdapter;

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_self_introduce)
    TextView tvSelfIntroduce;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_film)
    TextView tvFilm;
    @BindView(R.id.tv_music)
    TextView tvMusic;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_homeplace)
    TextView tvHomeplace;

    @BindView(R.id.tv_self)
    TextView tvSelf;

    /**
     * Integer parts of the four summed scores. They are written on the main thread before the
     * animation threads start, and those threads use them as loop bounds.
     */
    private int interactTotal;
    private int askTotal;
    private int publicGoodTotal;
    private int fansTotal;
    /**
     * From the "memberId" argument. It goes into the web view URL, the ranking path and the senior
     * list request body.
     */
    private String memberId;
    Unbinder unbinder;
    /**
     * Cleared when the rule page is opened. onActivityResult sets it back for request code 10, but
     * only when the result carries an Intent, since a null Intent returns early.
     */
    private boolean canOpenRule = true;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initView() {
        // Scrolling is off on the list's own layout manager; further pages come from the
        // SmartRefreshLayout load-more listener.
        ColligateLayoutManager layoutManager = new ColligateLayoutManager(getActivity());
        layoutManager.setScrollEnabled(false);
        rvGaoask.setLayoutManager(layoutManager);
        // Registers this fragment as the ApiClient callback, so upload results reach onSuccess2
        // and onSuccessWithKey. This must happen before any uploadFile call.
        ApiClient.setCallback(this);
        // Must run before category and imageUrl are read below, because it assigns them; without
        // it category.equals would throw on null.
        bindArguments();

        // Html.fromHtml renders the font tag, so only the rule title is coloured inside the
        // sentence.
        String style = "<font color='#0087d5'>" + "《封神榜规则》" + "</font>";
        String text = "关注" + style + "，有助于提高个人排名";


        tvRule.setText(Html.fromHtml(text));
        if (canOpenRule == true) {
            tvRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    canOpenRule = false;
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", AppConfig.rankRuleUrl);
                    intent.putExtra("title", "封神榜规则");
                    // Request code 10 routes the result to the branch of onActivityResult that
                    // restores canOpenRule.
                    startActivityForResult(intent, 10);
                }
            });
        }


        // In all three branches the title image and the photo row are hidden. For the member's own
        // page the image is still loaded, with the blank drawable used when there is no URL.
        if (category.equals("我的知识星球")) {
            ivTitle.setVisibility(View.GONE);
            llMyphoto.setVisibility(View.GONE);

            if (imageUrl != null && !imageUrl.equals("")) {
                Glide.with(getActivity()).load(imageUrl).into(ivTitle);
            } else {
                ivTitle.setImageResource(R.mipmap.blank);
            }

        }
        //如果用自己传过来的图片
        else if (imageUrl != null && !imageUrl.equals("")) {
            ivTitle.setVisibility(View.GONE);
            llMyphoto.setVisibility(View.GONE);
            Glide.with(getActivity()).load(imageUrl).into(ivTitle);
        } else {
            ivTitle.setVisibility(View.GONE);
            llMyphoto.setVisibility(View.GONE);
        }
        // The first page of the senior list has already been requested from bindArguments when
        // type is not 1; this only wires the refresh and load-more listeners.
        initRefresh();
    }

    private void bindArguments() {
        // Every string argument read here must be present, even if only as an empty string,
        // because the checks below call equals on each one.
        imageUrl = getArguments().getString("content");
        category = getArguments().getString("name");
        introduce = getArguments().getString("introduce");
        String locationCity = getArguments().getString("locationCity");
        String indiviSign = getArguments().getString("indiviSign");
        String goodAtQuest = getArguments().getString("goodAtQuest");
        String likeMovie = getArguments().getString("likeMovie");
        String likeMusic = getArguments().getString("likeMusic");
        String sendWord = getArguments().getString("sendWord");
        String home = getArguments().getString("home");
        String seniorNum = getArguments().getString("seniorNum");
        memberId = getArguments().getString("memberId");
        // An isAuth value of 0 hides the data and sub-item sections. type is read below and
        // decides whether the high-school list mode is used.
        final int isAuth = getArguments().getInt("isAuth");
        // Both requests start before any visibility is decided, using the memberId just read.
        initWebView(memberId);
        loadRanking(memberId);
        final int type = getArguments().getInt("type");

        if(isAuth == 0) {
            llData.setVisibility(View.GONE);
            ll_subitem.setVisibility(View.GONE);
        }

        Log.e("排名得分", memberId);
        //当介绍为空的时候，显示
        if (seniorNum.equals("") && introduce.equals("") && locationCity.equals("") && indiviSign.equals("") && goodAtQuest.equals("") && likeMovie.equals("") && likeMusic.equals("") && sendWord.equals("") && home.equals("")) {
            // Reached only when all nine fields are empty strings. The introduction block is
            // swapped for the blank placeholder.
            ll_introduce.setVisibility(View.GONE);
            ivBlank.setVisibility(View.VISIBLE);
            rlIntroduce.setVisibility(View.VISIBLE);
        } else {
            ll_introduce.setVisibility(View.VISIBLE);
            ivBlank.setVisibility(View.GONE);
            rlIntroduce.setVisibility(View.GONE);
            Log.e("学长号", seniorNum);

        }
        // Each field then controls its own row: an empty string hides the row, and otherwise the
        // value is written into the row's text view.
        if (seniorNum.equals("")) {

            rlNumber.setVisibility(View.GONE);
        } else {
            rlNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(seniorNum);
        }

        if (introduce.equals("")) {
            rlSelfIntroduce.setVisibility(View.GONE);
        } else {
            rlSelfIntroduce.setVisibility(View.VISIBLE);
            tvSelfIntroduce.setText(introduce);

        }
        if (locationCity.equals("")) {
            rlConstellation.setVisibility(View.GONE);
        } else {
            rlConstellation.setVisibility(View.VISIBLE);
            tvConstellation.setText(locationCity);
        }
        if (indiviSign.equals("")) {
            rlHobby.setVisibility(View.GONE);
        } else {
            rlHobby.setVisibility(View.VISIBLE);
            tvHobby.setText(indiviSign);
        }
        if (goodAtQuest.equals("")) {
            rlBook.setVisibility(View.GONE);
        } else {
            rlBook.setVisibility(View.VISIBLE);
            tvBook.setText(goodAtQuest);
        }
        if (likeMovie.equals("")) {
            rlFilm.setVisibility(View.GONE);
        } else {
            rlFilm.setVisibility(View.GONE);
            tvFilm.setText(likeMovie);
        }
        if (likeMusic.equals("")) {
            rlMusic.setVisibility(View.GONE);
        } else {
            rlMusic.setVisibility(View.GONE);
            tvMusic.setText(likeMusic);
        }
        if (sendWord.equals("")) {
            rlMessage.setVisibility(View.GONE);
        } else {
            rlMessage.setVisibility(View.GONE);
            tvMessage.setText(sendWord);
        }
        if (home.equals("")) {
            rlHomeplace.setVisibility(View.GONE);
        } else {
            rlHomeplace.setVisibility(View.VISIBLE);
            tvHomeplace.setText(home);
        }

        // This second pass overrides the visibility chosen above. On the own page it repeats the
        // blank-or-filled choice and also hides tvHold. For anyone else it always shows the
        // introduction block, even when every field is empty.
        if (category.equals("我的知识星球")) {
            if (seniorNum.equals("") && introduce.equals("") && locationCity.equals("") && indiviSign.equals("") && goodAtQuest.equals("") && likeMovie.equals("") && likeMusic.equals("") && sendWord.equals("") && home.equals("")) {
                ll_introduce.setVisibility(View.GONE);
                rlIntroduce.setVisibility(View.VISIBLE);
                tvHold.setVisibility(View.GONE);
                ivBlank.setVisibility(View.VISIBLE);
            } else {
                ivBlank.setVisibility(View.GONE);
                rlIntroduce.setVisibility(View.GONE);
                tvHold.setVisibility(View.GONE);
                ll_introduce.setVisibility(View.VISIBLE);
            }
        } else {
            ll_introduce.setVisibility(View.VISIBLE);
            rlIntroduce.setVisibility(View.GONE);
            tvHold.setVisibility(View.GONE);
        }

        // Any type other than 1 hides the web view, the ranking data, the rule link and the hobby
        // and book rows. It shows the high-school list instead and requests page pageIndex, which
        // is 0 on this first call.
        if (type != 1) {
            rlHobby.setVisibility(View.GONE);
            rlBook.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            llData.setVisibility(View.GONE);
            llInformation.setVisibility(View.GONE);
            tvRule.setVisibility(View.GONE);
            llHighschool.setVisibility(View.VISIBLE);
            llData.setVisibility(View.GONE);
            ll_subitem.setVisibility(View.GONE);
            loadSeniorList();
        }
    }


    @OnClick({R.id.tv_hold, R.id.iv_title})
    public void onViewClicked(View view) {
        // tv_hold opens the editor only on the own page, using request code 10. iv_title opens the
        // picker on the own page and the full-size viewer otherwise.
        switch (view.getId()) {
            case R.id.tv_hold:
                //如果是个人介绍可编辑状态，则设置点击跳转到可编辑页面
                if (category.equals("我的知识星球")) {
                    Intent intent = new Intent(getActivity(), EditActivity.class);
                    intent.putExtra("title", "个人介绍");
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.iv_title:
                if (category.equals("我的知识星球")) {
                    //打开图库
                    openImagePicker();
                } else {
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }


                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends handling for every request code, including a cancelled picker and a
        // rule page that returns no data.
        if (data == null) {
            return;
        }
        // Code 2 is the image picker and code 10 is the rule page or the editor.
        switch (requestCode) {
            case 2:
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column. The cursor is closed here only below API 14.
                Cursor cursor = getActivity().managedQuery(uri, filePathColumn, null, null, null);
                String imagePath = null;
                if (cursor != null) {
                    int column_index = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    cursor.moveToFirst();
                    imagePath = cursor.getString(column_index);
                    if (Build.VERSION.SDK_INT < 14) {
                        cursor.close();
                    }
                }
                // Only paths ending in .png or .jpg, in lower or upper case, are accepted. For
                // example, a path ending in ".jpeg" falls to the toast branch.
                if (imagePath != null && (imagePath.endsWith(".png") || imagePath.endsWith(".PNG") ||
                        imagePath.endsWith(".jpg") || imagePath.endsWith(".JPG"))) {
                    // 拿到图片文件
                    imageFile = BitmapFileUtils.saveBitmap(BitmapFactory.decodeFile(imagePath));
                    // The image is shown locally before the upload finishes. upImagePath is passed
                    // as the upload key, which the ApiClient callbacks compare against.
                    Glide.with(getActivity()).load(imageFile).into(ivTitle);
                    //上传图片
                    ApiClient.uploadFile(AppConfig.apiBase + AppConfig.upImagePath, imageFile,
                            AppConfig.upImagePath);
                } else {
                    Toast.makeText(getActivity(), "选择图片文件不正确", Toast.LENGTH_LONG).show();
                }
                break;
            case 10:
                canOpenRule = true;
                break;
            default:
                break;
        }
    }

    /**
     * 打开图库
     */
    private void openImagePicker() {
        // 打开系统图库也需要SD卡读写权限
        if (PermissionUtils2.hasPermissions(getActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            // With the permission already held, the picker starts right away with requestCode 2.
            // Otherwise the permission request uses the same code, and onRequestPermissionsResult
            // launches the picker once it is granted.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, requestCode);

        } else {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);

        }
    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onSuccess2(String key) {
        // Only the image upload key produces the success toast.
        if (key == AppConfig.upImagePath) {
            Toast.makeText(getActivity(), "上传成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccessWithKey(String key, String data) {
        Log.e("image", data.toString());
        Gson gson = new Gson();
        // The upload response is parsed as Image, and its result becomes uploadedImageUrl.
        // uploadIntroduce then writes that URL to the member record.
        if (key == AppConfig.upImagePath) {


            Image image = gson.fromJson(data, Image.class);
            Log.e("image", image.toString());

            uploadedImageUrl = image.getResult();
            uploadIntroduce("");

        }
    }

    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void initData() {
    }

    /**
     * 上传用户个人信息
     */
    private void uploadIntroduce(String introduction) {
        // The body always sends the uploaded URL as content, an empty introduce value and the push
        // alias as token. The introduction argument is not read. Both outcomes only show a toast.
        HashMap<String, String> map = new HashMap<>();
        map.put("content", uploadedImageUrl);
        map.put("introduce", "");
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.updateMemberPath, map, new Callback2<Data>() {
            @Override
            public void onSuccess(Data data) {
                Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String reason) {
                Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // Starts true only when the result array is non-empty, then ANDs each grant. For
                // example, {GRANTED} gives true, while an empty array from an interrupted request
                // counts as denied.
                boolean allGranted = grantResults.length > 0;
                for (int grantResult : grantResults) allGranted &= (grantResult == PackageManager.PERMISSION_GRANTED);
                if (allGranted) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, requestCode);
                } else {
                    Toast.makeText(getActivity(), "权限已被拒绝，请打开权限", Toast.LENGTH_LONG)
                            .show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 个人界面数据接口
     *
     * @param memberId
     */
    private void initWebView(String memberId) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled before the map page loads. The URL is mapUrl followed by
        // "?memberId=" and the id, with no encoding applied.
        webSettings.setJavaScriptEnabled(true);

        webView.loadUrl(AppConfig.mapUrl + "?memberId=" + memberId);
        webView.setWebViewClient(new WebViewClient() {
            // 在点击请求的是链接是才会调用，重写此方法返回true表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every clicked link in this same view. Returning true tells the WebView
                // that the host has handled the navigation.
                view.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * 封神榜
     *
     * @param memberId
     */
    private void loadRanking(String memberId) {
        // The member id is appended directly to the ranking path. The handler assumes result,
        // memberRank and sumRank are all present.
        HttpClient.getInstance().get(AppConfig.baseHost, AppConfig.rankInKnowledgePath + memberId, new Callback2<Bang_bean>() {
            @Override
            public void onSuccess(Bang_bean bangBean) {
                Bang_bean.ResultBean result = bangBean.getResult();
                Bang_bean.ResultBean.MemberRankBean memberRank = result.getMemberRank();
                String rank = memberRank.getRank();
                String totalCount = memberRank.getTotalCount();
                // The rank and total score strings are shown exactly as the server sends them.
                tvYesterday.setText("昨日排名第" + rank + "名");
                tvPaiming.setText(totalCount + "分");
                String interactOther = memberRank.getInteractOther();
                String interactSelf = memberRank.getInteractSelf();
                String askOther = memberRank.getAskOther();
                String askSelf = memberRank.getAskSelf();
                String publicGoodSelf = memberRank.getPublicGoodSelf();
                String publicGoodOther = memberRank.getPublicGoodOther();
                String fansOther = memberRank.getFansOther();
                String fansSelf = memberRank.getFansSelf();

                // sumRank's values fill the per-board rank and score labels. memberRank's self and
                // other values feed the totals computed below.
                Bang_bean.ResultBean.SumRankBean sumRank = result.getSumRank();
                String askOther1 = sumRank.getAskOther();
                String askSelf1 = sumRank.getAskSelf();
                String fansOther1 = sumRank.getFansOther();
                String fansSelf1 = sumRank.getFansSelf();
                String interactOther1 = sumRank.getInteractOther();
                String interactSelf1 = sumRank.getInteractSelf();
                String publicGoodOther1 = sumRank.getPublicGoodOther();
                String publicGoodSelf1 = sumRank.getPublicGoodSelf();

                //得分排名
                tvWelfareRanking.setText(publicGoodOther1);
                tvWelfareFraction.setText(publicGoodSelf1);
                tvAskRanking.setText(askOther1);
                tvAskFraction.setText(askSelf1);
                tvInteractionRanking.setText(interactOther1);
                tvInteractionFraction.setText(interactSelf1);
                tvFansRanking.setText(fansOther1);
                tvFansFraction.setText(fansSelf1);

                //BigDecimal专门用于浮点数运算的精确精度

                try {
                    // Each sum adds a person's own score to the score from others, both parsed
                    // from strings. A null or non-numeric value throws here, and the empty catch
                    // below swallows it. The totals, the four board labels and all the progress
                    // animations are then left unset, and the catch below logs the error. The
                    // per-board rank and score texts above are already filled in by that point.
                    final BigDecimal interactSum = new BigDecimal(interactSelf).add(new BigDecimal(interactOther));
                    final BigDecimal askSum = new BigDecimal(askOther).add(new BigDecimal(askSelf));
                    final BigDecimal publicGoodSum = new BigDecimal(publicGoodOther).add(new BigDecimal(publicGoodSelf));
                    final BigDecimal fansSum = new BigDecimal(fansOther).add(new BigDecimal(fansSelf));
                    //分数总和
                    interactTotal = interactSum.intValue();
                    askTotal = askSum.intValue();
                    publicGoodTotal = publicGoodSum.intValue();
                    fansTotal = fansSum.intValue();

                    // The board names and their weights are fixed text that does not depend on the
                    // response.
                    tvPublicGood.setText("公益榜50%");
                    tvAsk.setText("问答榜20%");
                    tvInteract.setText("互动榜20%");
                    tvFans.setText("粉丝榜10%");
                    // Each board gets its own thread, stepping i from 0 up to and including its
                    // total with a 10 ms sleep per step. A total of 300 takes about 3 seconds, and
                    // a negative total draws nothing.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int i = 0;
                            while (i <= publicGoodTotal) {
                                try {
                                    if (publicGoodSum != null) {
                                        progressBarWelfare.setProgress(i,
                                                "" + String.valueOf(publicGoodSum));
                                        i++;
                                        Thread.sleep(10);
                                    }

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();

                    // Same stepping as the public-good thread, driven by askTotal, and it also
                    // logs the sum on every step.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int i = 0;
                            while (i <= askTotal) {
                                try {
                                    if (askSum != null) {
                                        Log.e("ask", askSum.toString());
                                        progressBarAsk.setProgress(i,
                                                "" + String.valueOf(askSum));
                                        i++;
                                        Thread.sleep(10);
                                    }

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                    // Same stepping, driven by interactTotal.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int i = 0;
                            while (i <= interactTotal) {
                                try {
                                    if (interactSum != null) {
                                        progressBarInteraction.setProgress(i,
                                                "" + String.valueOf(interactSum));
                                        i++;
                                        Thread.sleep(10);
                                    }

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();

                    // Same stepping, driven by fansTotal.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int i = 0;
                            while (i <= fansTotal) {
                                try {
                                    if (fansSum != null) {
                                        progressBarFans.setProgress(i,
                                                "" + String.valueOf(fansSum));
                                        i++;
                                        Thread.sleep(10);
                                    }

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    Log.e("排名得分", "ranking totals could not be parsed", e);
                }


            }

            // On failure the ranking views keep whatever they showed when inflated.
            @Override
            public void onFailure(String reason) {

            }
        });

    }

    /**
     * 高中阶段学长回答的问题列表
     */
    private void loadSeniorList() {

        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("page", pageIndex + "");
        map.put("token", Myapp.getPushAlias());
        // Records which page this request asked for. The failure handler rolls back only if
        // pageIndex has not moved since. For example, a failed load-more of page 2 sets pageIndex
        // back to 1, but if a refresh has reset it to 0 in the meantime, nothing changes.
        final int requestPage = pageIndex;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.mySeniorAskListPath, map, new Callback2<SeniorList_bean>() {
            @Override
            public void onSuccess(SeniorList_bean askBeanList) {
                List<SeniorList_bean.ResultBean> result = askBeanList.getResult();
                // An empty page after the first marks no more data and returns without touching
                // the adapter. An empty first page shows the no-data layout and still builds an
                // empty adapter.
                if (result.size() == 0) {
                    if (pageIndex > 0) {//如果没有数据且页面大于0，则刷新完成
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {//页面等于0的时候，可以显示没有问题
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {//如果有问题，则让没有问题消失，
                    layoutNodata.setVisibility(View.GONE);
                }
                // This reads pageIndex at response time, not requestPage. Page 0, or the first
                // response of any kind, creates a new adapter and replaces the list.
                if (highSchoolAdapter != null && pageIndex != 0) {
                    highSchoolAdapter.addAsks(result);
                    highSchoolAdapter.notifyDataSetChanged();
                } else {
                    highSchoolAdapter = new HighSchoolAskAdapter(R.layout.item_gaozhongask, result);
                    rvGaoask.setAdapter(highSchoolAdapter);
                }
                // The click listener is set again on every response. It looks up the ask by
                // position through highSchoolAdapter and opens its details.
                highSchoolAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), AskDetailsActivity.class);
                        intent.putExtra("askId", highSchoolAdapter.getAsk(position).getAskId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String reason) {
                if (requestPage > 0 && pageIndex == requestPage) {
                    pageIndex--;
                }
            }
        });
    }

    private void initRefresh() {
        //刷新数据
        refresh.setEnableLoadMore(true);
        // Clears the no-more-data state and reloads from page 0, which replaces the adapter.
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh.resetNoMoreData();
                pageIndex = 0;
                loadSeniorList();
                // The spinner stops after one second whether or not the response has arrived.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before loading so the request asks for the next page. It is not rolled
                // back when that page comes back empty, only when the request fails.
                pageIndex += 1;
                loadSeniorList();
                // As with refresh, the load-more indicator ends after a fixed delay and does not
                // wait for the response.
                refresh.finishLoadMore(1000);
            }
        });

    }



}
