/*
 * Shows a member's profile page: a collapsing header with name, school or signature, follow and
 * fan counts, avatar, background and VIP badge, above a tabbed pager of fragments. initData reads
 * the name and memberId extras, builds the fragment argument bundles and requests the profile; the
 * success callback fills the header, builds introduceArgs and only then calls setupTabs, so the
 * pager exists only after that response. Follow state arrives through the ResultListener methods
 * once fetchMemberData registers the activity with ApiClient, and follow or unfollow can be sent
 * from a text button or an image button. When the name extra equals "我的知识星球", the follow controls
 * are hidden and tapping the background starts a gallery pick that is decoded, shown, uploaded and
 * saved as the member's content field.
 */
package com.galtenor.luyao.mypage.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.QuizActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.bean.MemFollow_bean;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.bean.Data;
import com.galtenor.luyao.mypage.bean.Image;
import com.galtenor.luyao.bean.Star_bean;
import com.galtenor.luyao.mypage.fragment.CourseFragment;
import com.galtenor.luyao.mypage.fragment.GossipFragment;
import com.galtenor.luyao.mypage.fragment.IntroduceFragment;
import com.galtenor.luyao.mypage.fragment.QuestionFragment;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.utils.BitmapFileUtils;
import com.galtenor.luyao.utils.PermissionUtils2;
import com.galtenor.luyao.view.RoundImageView;
import com.galtenor.luyao.web.WebActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements ResultListener so ApiClient can deliver keyed responses (follow info, image upload,
 * follow toggles) back here after setCallback(this).
 */
public class StarActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.tv_follow_number)
    TextView tvFollowNumber;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_people)
    ImageView tvPeople;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_questions)
    ImageView ivQuestions;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.rl_fans_follow)
    RelativeLayout rlFansFollow;
    @BindView(R.id.rl_fold)
    RelativeLayout rlFold;
    /**
     * name comes from the launching intent and also acts as a mode switch: it is compared against
     * "我的知识星球" in initData, fetchStarDetail and onViewClicked; memberId is sent with every profile
     * request and copied into each fragment bundle.
     */
    private String name, memberId;
    /**
     * The member's content field from the profile response; it is used as the header background,
     * handed to ImageActivity and passed to IntroduceFragment.
     */
    private String backgroundUrl;
    /**
     * Filled from the upload response's result in onSuccessWithKey and sent as "content" by
     * uploadBackground.
     */
    private String imageUrl;
    /**
     * Set from the profile response; setupTabs reads it, and 1 yields four tabs while any other
     * value yields one page. It stays 0 until fetchStarDetail succeeds, and reloadStarDetail does
     * not change it.
     */
    private int type;
    private QuestionFragment questionFragment;
    private GossipFragment gossipFragment;
    private CourseFragment courseFragment;
    private IntroduceFragment introduceFragment;

    /**
     * questionArgs holds only memberId and is built in initData; introduceArgs is built in the
     * profile callbacks and replaced on each reload.
     */
    private Bundle questionArgs, introduceArgs;
    /**
     * 1 means followed, 0 not followed, as read from the follow-info response.
     */
    private int isFollow;
    private File imageFile;
    private Bundle gossipArgs;
    private Bundle courseArgs;
    private String indivIntroduce;
    /**
     * Null until fetchStarDetail succeeds; the follow and navigation handlers check it first, so
     * taps made before the response do nothing.
     */
    private Star_bean.ResultBean.MemberInfoBean memberInfo;
    /**
     * Serves as both the activity request code for the gallery pick and the permission request
     * code in pickImage.
     */
    private final int REQUEST_HEAD_CODE = 2;
    private int headClicked = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star;
    }

    @Override
    protected void initView() {

    }

    /**
     * Runs once at setup; it fires the network requests, and their callbacks later fill views and
     * build the pager.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        memberId = intent.getStringExtra("memberId");
        // Logs the target id next to the stored alias, the same value sent as the request token
        // elsewhere.
        Log.e("memberId", memberId + "===" + Myapp.getPushAlias());

        // In this mode the text follow button is hidden and the follow and question images are
        // cleared, and fetchMemberData is skipped, so no follow state is requested.
        if (name.equals("我的知识星球")) {
            tvFollow.setVisibility(View.GONE);
            tvTitle.setText("个人主页");
            // Resource id 0 removes the drawable; the iv_follow branch in onViewClicked requires a
            // non-null drawable, so tapping it then does nothing.
            ivFollow.setImageResource(0);
            ivQuestions.setImageResource(0);
        } else {
            tvTitle.setText(name);
            fetchMemberData();
        }

        // These bundles are created synchronously, before fetchStarDetail's callback can reach
        // setupTabs, so the fragments always get the memberId.
        questionArgs = new Bundle();
        questionArgs.putString("memberId", memberId);

        gossipArgs = new Bundle();
        gossipArgs.putString("memberId", memberId);


        courseArgs = new Bundle();
        courseArgs.putString("memberId", memberId);

        // Called in both modes; the page header and tabs depend entirely on this response.
        fetchStarDetail();

        //返回上一页
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //点击克关注
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty alias is treated as logged out and sends the user to LoginActivity
                // instead of following.
                if (!Myapp.getPushAlias().equals("")) {
                    if (memberInfo == null) {
                        return;
                    }
                    // The current state is read from the button's own text, and the text is
                    // flipped at once without waiting for the server; the outcome toast comes
                    // later through onSuccess2.
                    if (tvFollow.getText().toString().equals("关注")) {
                        ApiClient.followMember(memberInfo.getMemberId(), Myapp.getPushAlias());
                        tvFollow.setText("已关注");
                    } else {
                        ApiClient.unfollowMember(memberInfo.getMemberId(), Myapp.getPushAlias());
                        tvFollow.setText("关注");
                    }
                } else {
                    Intent intent = new Intent(StarActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headClicked = 1;
            }
        });

    }

    /**
     * Registers this activity as ApiClient's single callback before the request so the follow-info
     * reply reaches onSuccessWithKey, which sets the follow icon and text.
     */
    private void fetchMemberData() {
        ApiClient.setCallback(this);
        ApiClient.loadMemberAsks(memberId, Myapp.getPushAlias());
    }

    /**
     * Posts memberId plus the alias as token; on success it fills the header, stores memberInfo
     * and type, builds introduceArgs and then builds the tabs.
     */
    private void fetchStarDetail() {
        HashMap<String, String> data = new HashMap<>();
        data.put("memberId", memberId);
        data.put("token", Myapp.getPushAlias());

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberInfoByIdPath, data, new Callback2<Star_bean>() {
            @Override
            public void onSuccess(Star_bean bean) {
                Star_bean.ResultBean result = bean.getResult();
                Log.e("自己的只是星球", result.toString());
                int ifGetCard = result.getIfGetCard();
                String freeEndDate = result.getFreeEndDate();
                Log.e("有效时间", ifGetCard + freeEndDate);
                // The VIP badge shows only when ifGetCard is non-zero and freeEndDate is
                // non-empty; for example ifGetCard 1 with freeEndDate "" hides it, and ifGetCard 0
                // hides it whatever the date.
                if (ifGetCard == 0) {
                    ivVip.setVisibility(View.GONE);
                } else {
                    if (freeEndDate.equals("")) {
                        ivVip.setVisibility(View.GONE);
                    } else {
                        ivVip.setVisibility(View.VISIBLE);
                    }
                }
                memberInfo = result.getMemberInfo();
                tvName.setText(memberInfo.getName());
                int isAuth = memberInfo.getIsAuth();//1,认证  0，未认证
                type = memberInfo.getType();
                Log.e("type1", type + "");
                // For type 1 an authenticated member shows the school name; an unauthenticated one
                // hides the people icon and, on the "我的知识星球" page, turns the school text into a
                // link to the certification page. Other types hide the tab strip and show the
                // signature instead.
                if (type == 1) {
                    if (isAuth == 1) {
                        tvSchool.setText(memberInfo.getSchoolName());
                    } else {
                        tvPeople.setVisibility(View.GONE);
                        if (name.equals("我的知识星球")) {
                            tvSchool.setText("点击认证学校");
                            tvSchool.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(StarActivity.this, WebActivity.class);
                                    intent.putExtra("url", AppConfig.certificationUrl + "?token=" + Myapp.getPushAlias());
                                    intent.putExtra("title", "身份认证");
                                    // Started with request code 10, which onActivityResult does
                                    // not handle, so returning from the certification page
                                    // triggers no reload here.
                                    startActivityForResult(intent, 10);
                                }
                            });
                        }
                    }
                } else {
                    tabLayout.setVisibility(View.GONE);
                    tvSchool.setText(memberInfo.getIndiviSign());
                }
                // Appending "" turns the int counts into text; setText with a bare int would be
                // read as a string resource id.
                tvFollowNumber.setText(result.getPatternCount() + "");
                tvFansNumber.setText(result.getFansCount() + "");

                //图片圆头像
                Glide.with(StarActivity.this).load(memberInfo.getHeadImage()).into(ivHead);
                indivIntroduce = memberInfo.getIndivIntroduce();
                backgroundUrl = memberInfo.getContent();
                // The background is loaded only when content is non-empty, so an empty value keeps
                // the layout's default image.
                if (!backgroundUrl.equals("")) {
                    Glide.with(StarActivity.this).load(backgroundUrl).into(ivBackground);
                }

                Log.e("图片", indivIntroduce + "   " + backgroundUrl);

                // Every profile field IntroduceFragment shows is copied into this bundle;
                // setupTabs attaches it, so it must be filled before that call.
                introduceArgs = new Bundle();
                introduceArgs.putString("content", backgroundUrl);
                introduceArgs.putString("name", name);
                introduceArgs.putString("indivIntroduce", indivIntroduce);
                introduceArgs.putString("constellation", memberInfo.getConstellation());
                introduceArgs.putString("hobby", memberInfo.getHobby());
                introduceArgs.putString("likeBook", memberInfo.getLikeBook());
                introduceArgs.putString("likeMovie", memberInfo.getLikeMovie());
                introduceArgs.putString("likeMusic", memberInfo.getLikeMusic());
                introduceArgs.putString("sendWord", memberInfo.getSendWord());


                // Province and city merge into one string unless they are equal, e.g. province "X"
                // with city "Y" gives "XY" while "X" with "X" gives just "X"; the location fields
                // follow the same rule.
                if (memberInfo.getHomeProvince().equals(memberInfo.getHomeCity())) {
                    introduceArgs.putString("home", memberInfo.getHomeProvince());
                } else {
                    introduceArgs.putString("home", memberInfo.getHomeProvince() + memberInfo.getHomeCity());
                }

                introduceArgs.putString("seniorNum", memberInfo.getSeniorNum());
                if (memberInfo.getLocationProvince().equals(memberInfo.getLocationCity())) {
                    introduceArgs.putString("locationCity", memberInfo.getLocationProvince());
                } else {
                    introduceArgs.putString("locationCity", memberInfo.getLocationProvince() + memberInfo.getLocationCity());
                }
                introduceArgs.putString("indiviSign", memberInfo.getIndiviSign());
                introduceArgs.putString("introduce", memberInfo.getIntroduce());
                introduceArgs.putString("goodAtQuest", memberInfo.getGoodAtQuest());
                introduceArgs.putString("memberId", memberInfo.getMemberId());
                introduceArgs.putInt("isAuth", memberInfo.getIsAuth());
                // This local shadows the field but holds the same value read a few lines above.
                int type = memberInfo.getType();
                introduceArgs.putInt("type", type);

                // The tabs are built only here, after type and introduceArgs are set, because
                // setupTabs depends on both.
                setupTabs();

            }

            // Failure is silent: the header keeps its layout defaults and the pager gets no
            // adapter.
            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    /**
     * Creates new fragment instances on every call and replaces the pager's adapter, so a reload
     * rebuilds all pages with the current bundles. Titles and fragments are added in the same
     * order, so each index pairs a title with its page.
     */
    private void setupTabs() {
        ArrayList<String> table = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        introduceFragment = new IntroduceFragment();
        questionFragment = new QuestionFragment();
        gossipFragment = new GossipFragment();
        courseFragment = new CourseFragment();
        if (type == 1) {
            table.add("主页");
            table.add("问答");
            table.add("视频");
            table.add("课程");
            questionFragment.setArguments(questionArgs);
            gossipFragment.setArguments(gossipArgs);
            courseFragment.setArguments(courseArgs);
            introduceFragment.setArguments(introduceArgs);
            fragments.add(introduceFragment);
            fragments.add(questionFragment);
            fragments.add(gossipFragment);
            fragments.add(courseFragment);
        } else {
            // The single page gets an empty title; the tab strip was already hidden for non-type-1
            // members in fetchStarDetail.
            table.add("");
            introduceFragment.setArguments(introduceArgs);
            fragments.add(introduceFragment);
        }

        LessonPagerAdapter adapter = new LessonPagerAdapter(getSupportFragmentManager(), fragments, table);
        vpPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpPager);
    }

    @Override
    public void onLoginInvalid() {
    }

    @Override
    public void onFinish() {
    }

    /**
     * ButterKnife routes taps on these five views here; the handlers that need memberInfo do
     * nothing until the profile has loaded.
     */
    @OnClick({R.id.iv_follow, R.id.iv_questions, R.id.iv_background, R.id.ll_follow, R.id.ll_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_follow:
                if (Myapp.getPushAlias() == "") {
                    ApiClient.openLoginScreen(this);
                } else if (ivFollow.getDrawable() != null && memberInfo != null) {
                    // The follow state is inferred from which image is showing, by matching its
                    // ConstantState against the not-followed icon. A match sends a follow and
                    // swaps to the followed icon; any other image asks for confirmation before
                    // unfollowing and restoring the not-followed icon.
                    if (ivFollow.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.btn_speaker_attention_normal).getConstantState())) {
                        ApiClient.followMember(memberInfo.getMemberId(), Myapp.getPushAlias());
                        ivFollow.setImageResource(R.mipmap.btn_speech_followed_disabled);
                        Toast.makeText(this, "关注成功", Toast.LENGTH_SHORT).show();
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("确定取消关注?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ApiClient.unfollowMember(memberInfo.getMemberId(), Myapp.getPushAlias());
                                        ivFollow.setImageResource(R.mipmap.btn_speaker_attention_normal);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create().show();
                    }

                }
                break;
            case R.id.iv_questions:
                if (Myapp.getPushAlias() == "") {
                    ApiClient.openLoginScreen(this);
                } else if (memberInfo != null) {
                    Intent intent = new Intent(StarActivity.this, QuizActivity.class);
                    intent.putExtra("ansMemId", memberInfo.getCityId());
                    intent.putExtra("str", memberInfo.getSchoolName() + "-" +
                            memberInfo.getName());
                    intent.putExtra("memberId", memberInfo.getMemberId());
                    startActivity(intent);
                }

                break;
            // On the "我的知识星球" page the background opens the image picker; on other pages it opens
            // ImageActivity to view the background URL.
            case R.id.iv_background:
                if (name.equals("我的知识星球")) {
                    pickImage();
                } else {
                    Intent intent2 = new Intent(StarActivity.this, ImageActivity.class);
                    intent2.putExtra("image", backgroundUrl);
                    startActivity(intent2);
                }

                break;
            // The fans row opens FollowerActivity and the follow row below opens FansActivity;
            // both pass fanstype 99 and the member id from the loaded profile.
            case R.id.ll_fans:
                if (memberInfo == null) {
                    break;
                }
                Intent intent3 = new Intent(this, FollowerActivity.class);
                intent3.putExtra("title", "粉丝");
                intent3.putExtra("fanstype", 99);
                intent3.putExtra("memberId", memberInfo.getMemberId());
                startActivity(intent3);
                break;
            case R.id.ll_follow:
                if (memberInfo == null) {
                    break;
                }
                Intent intent4 = new Intent(this, FansActivity.class);
                intent4.putExtra("title", "关注");
                intent4.putExtra("fanstype", 99);
                intent4.putExtra("memberId", memberInfo.getMemberId());
                startActivity(intent4);
                break;
        }
    }

    /**
     * Shows a toast for a follow or unfollow result, chosen by the request key ApiClient passes
     * back.
     */
    @Override
    public void onSuccess2(String key) {
        if (key == AppConfig.followPutPath) {
            Toast.makeText(StarActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
        }
        if (key == AppConfig.followCancelPath) {
            Toast.makeText(StarActivity.this, "取消关注", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onWarning(String errMsg) {

    }

    /**
     * Dispatches keyed responses from ApiClient: follow info updates the follow controls, and an
     * image upload result triggers saving the new background.
     */
    @Override
    public void onSuccessWithKey(String key, String json) {
        Gson gson = new Gson();
        if (key == AppConfig.memberFlowInfoPath) {
            MemFollow_bean memFollow_bean = gson.fromJson(json, MemFollow_bean.class);
            memFollow_bean.getResult();
            // Only a value of 1 changes the UI; 0 leaves the layout's default not-followed icon
            // and the "关注" text.
            isFollow = memFollow_bean.getResult().getMemberInfo().getIsFollow();//1是关注 0是取消
            if (isFollow == 1) {
                ivFollow.setImageResource(R.mipmap.btn_speech_followed_disabled);
                tvFollow.setText("已关注");
            }
        } else if (key == AppConfig.upImagePath) {
            final Image image = gson.fromJson(json, Image.class);
            Log.e("image", image.toString());
            // The upload response's result string becomes the new content value, and it is saved
            // straight away through uploadBackground.
            imageUrl = image.getResult();
            uploadBackground("");
        }
    }

    /**
     * Posts the uploaded image as content with an empty introduce and the alias token, then
     * reports success or failure with a toast; the header already shows the local file from
     * onActivityResult.
     */
    private void uploadBackground(final String title) {

        HashMap<String, String> data = new HashMap<>();
        data.put("content", imageUrl);
        data.put("introduce", "");
        data.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.updateMemberPath, data, new Callback2<Data>() {
            @Override
            public void onSuccess(Data bean) {
                Toast.makeText(StarActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String errMsg) {
                // 提交失败
                Toast.makeText(StarActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Re-fetches the profile without a token and rebuilds only introduceArgs and the tabs; the
     * header views are left as they were. This bundle carries fewer keys than the one in
     * fetchStarDetail, and home comes from getHome rather than province and city.
     */
    private void reloadStarDetail() {
        HashMap<String, String> data = new HashMap<>();
        data.put("memberId", memberId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberInfoByIdPath, data, new Callback2<Star_bean>() {
            @Override
            public void onSuccess(Star_bean bean) {
                Star_bean.ResultBean result = bean.getResult();
                memberInfo = result.getMemberInfo();
                indivIntroduce = memberInfo.getIndivIntroduce();
                backgroundUrl = memberInfo.getContent();
                introduceArgs = new Bundle();
                introduceArgs.putString("name", name);
                introduceArgs.putString("content", backgroundUrl);
                introduceArgs.putString("indivIntroduce", indivIntroduce);
                introduceArgs.putString("constellation", memberInfo.getConstellation());
                introduceArgs.putString("hobby", memberInfo.getHobby());
                introduceArgs.putString("likeBook", memberInfo.getLikeBook());
                introduceArgs.putString("likeMovie", memberInfo.getLikeMovie());
                introduceArgs.putString("likeMusic", memberInfo.getLikeMusic());
                introduceArgs.putString("sendWord", memberInfo.getSendWord());
                introduceArgs.putString("home", memberInfo.getHome());

                setupTabs();

            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("错误", errMsg);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, as when a pick is cancelled, is ignored for every request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_HEAD_CODE:
                Uri uri = data.getData();
                if (uri == null) {
                return;
                }

                String path = null;
                // Resolves the picked content URI to a filesystem path through the MediaStore DATA
                // column, reading only the first row.
                String[] pojo = {MediaStore.Video.Media.DATA};

                Cursor cursor = managedQuery(uri, pojo, null, null, null);
                if(cursor != null ){
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow(pojo[0]);
                cursor.moveToFirst();
                path = cursor.getString(columnIndexOrThrow);
                // older platforms need the managed cursor closed explicitly
                if(Build.VERSION.SDK_INT <14){
                cursor.close();
                }
                }

                // Only paths ending in .png, .PNG, .jpg or .JPG are accepted, so "a.jpeg" or
                // "a.Jpg" is rejected with a toast, as is a URI that resolves to no path.
                if (path == null ||
                        !(path.endsWith(".png") || path.endsWith(".PNG") || path.endsWith(".jpg") || path.endsWith(".JPG"))) {
                Toast.makeText(this, "选择图片文件不正确", Toast.LENGTH_LONG).show();
                return;
                }else {
                    // The bitmap is decoded and written to a file by BitmapFileUtils, shown in the
                    // header at once, then uploaded; upImagePath doubles as the response key, so
                    // the reply lands in onSuccessWithKey's upload branch.
                    imageFile = BitmapFileUtils.toFile(BitmapFactory.decodeFile(path));
                    Glide.with(StarActivity.this).load(imageFile).into(ivBackground);
                    ApiClient.setCallback(this);
                    ApiClient.uploadFile(AppConfig.apiBase +
                            AppConfig.upImagePath, imageFile, AppConfig.upImagePath);
                }
                return;
            // Request code 100 refreshes the introduce tab data through reloadStarDetail.
            case 100:
                reloadStarDetail();
                break;
        }
    }

    /**
     * Starts a gallery pick for images when the storage permission is already granted; otherwise
     * it only requests the permission, using the same request code, and does not start the pick
     * itself.
     */
    private void pickImage() {
        String[] params = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionUtils2.hasPermissions(StarActivity.this, params)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_HEAD_CODE);
        } else {
            ActivityCompat.requestPermissions(StarActivity.this, params, REQUEST_HEAD_CODE);
        }

    }
}
