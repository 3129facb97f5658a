/*
 * Shows a bundled course offer. initData reads the bundle id from the launching intent and calls
 * loadHubDetail, which posts that id with the push alias as token and then fills the title, note,
 * price block, sub-course list and images from the response. The response's hubDetail and
 * chosenHubId are shared state that the click handlers read later: the trial-video and trial
 * buttons check hubDetail, and openPutActivity forwards chosenHubId to the purchase screen.
 * Actions that need a login first start LoginActivity for a result. onActivityResult reloads the
 * whole screen when the result code is 111.
 */
package com.galtenor.luyao.circle.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.circle.adapter.UnionCirclesAdapter;
import com.galtenor.luyao.circle.bean.HbPurchase_bean;
import com.galtenor.luyao.circle.bean.UnionHubDetail_bean;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.ImageScaleUtils;
import com.galtenor.luyao.utils.PriceFormatter;
import com.galtenor.luyao.zhibo.LivePlayerLauncher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnionHubDetailActivity extends BaseActivity {
    /**
     * Static handle to the activity; initData sets it, and each newly initialised instance
     * overwrites it.
     */
    public static UnionHubDetailActivity instance;

    /**
     * Holds the launching intent at first, then each intent built by onViewClicked and
     * openPutActivity replaces it.
     */
    private Intent intent;
    @BindView(R.id.iv_introPicture)
    RoundedImageView ivIntroPicture;
    @BindView(R.id.iv_introduce)
    SubsamplingScaleImageView ivIntroduce;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_cirles)
    RelativeLayout rlCirles;
    @BindView(R.id.iv_speech)
    ImageView ivSpeech;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pricetwo)
    TextView tvPricetwo;
    @BindView(R.id.tv_zuidi)
    TextView tvZuidi;
    @BindView(R.id.tv_oldprice)
    TextView tvOldprice;
    @BindView(R.id.tv_con)
    TextView tvCon;
    @BindView(R.id.tv_saveprice)
    TextView tvSaveprice;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.rv_circle)
    RecyclerView rvCircle;
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.ll_dibu)
    LinearLayout llDibu;
    @BindView(R.id.ll_ontrial)
    LinearLayout llOntrial;

    /**
     * Bundle id from the "hubId" extra, or 0 when the extra is absent; it goes into every detail
     * request and into the purchase intent.
     */
    private int hubId;
    /**
     * Server pricing mode: 1 shows getPrice, 2 shows the text 免费, and any other value shows the
     * twelve-month price.
     */
    private int payType;
    /**
     * Duration options, rebuilt on each successful load and null before the first one.
     */
    private ArrayList<HbPurchase_bean> purchaseItems = null;
    /**
     * Null until a load succeeds, and it stays null if every request fails; the trial and video
     * click cases check it before use.
     */
    private UnionHubDetail_bean.ResultBean.HubDetailBean hubDetail = null;
    /**
     * Sub-course id sent as "chooseHubId"; each load sets it to the list's second entry, and
     * setChoice can change it.
     */
    private int chosenHubId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_union_hub_detail;
    }

    @Override
    protected void initData() {
        instance = this;
        textTitle.setText("联报课程");
        intent = getIntent();
        hubId = intent.getIntExtra("hubId", 0);
        tvZuidi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        tvZuidi.getPaint().setAntiAlias(true);//抗锯齿
        tvOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        tvOldprice.getPaint().setAntiAlias(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCircle.setLayoutManager(linearLayoutManager);
        // Runs after the layout manager is set because the success callback attaches the adapter
        // and writes into the bound views.
        loadHubDetail();
    }

    /**
     * 获取联报课程详细内容
     */
    public void loadHubDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("hubId", hubId + "");
        // An empty push alias is how the rest of this class tells that the user is not logged in,
        // so a logged-out request sends an empty token.
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.unionHubDetailPath, params, new Callback2<UnionHubDetail_bean>() {
            @Override
            public void onSuccess(UnionHubDetail_bean unionHubDetail_bean) {
                final UnionHubDetail_bean.ResultBean resultBean = unionHubDetail_bean.getResult();
                List<UnionHubDetail_bean.ResultBean.SubHublistBean> subHublist = resultBean.getSubHublist();
                // Defaults the choice to index 1, the second sub-course; setChoice ignores index
                // 0, so the first entry can never become the choice.
                chosenHubId = subHublist.get(1).getHubId();
                hubDetail = resultBean.getHubDetail();
                // An empty note hides the text view rather than showing a blank area.
                if (hubDetail.getNote().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(hubDetail.getNote());
                }
                tvTitle.setText(hubDetail.getTitle());
                purchaseItems = new ArrayList<>();
                payType = hubDetail.getPayType();
                // When isBuy is 1 the bottom bar is hidden; any other value shows it.
                if (resultBean.getIsBuy() == 1) {
                    llDibu.setVisibility(View.GONE);
                } else {
                    llDibu.setVisibility(View.VISIBLE);
                }
                if (payType == 1) {
                    tvPrice.setText("" + PriceFormatter.format(hubDetail.getPrice()));
                    tvPricetwo.setText("¥" + PriceFormatter.format(hubDetail.getPrice()));
                    // The crossed-out original price shows only when it is positive and differs
                    // from the price. Example: price 199 and original 299 give 原价:¥299 and a
                    // saving of 299 − 199 = 100, which appears as 2课联报立省100元 after PriceFormatter
                    // formats it.
                    if (hubDetail.getOriginalPice() > 0 && hubDetail.getPrice() != hubDetail.getOriginalPice()) {
                        tvZuidi.setText("原价:¥" + PriceFormatter.format(hubDetail.getOriginalPice()));
                        tvOldprice.setText("¥" + PriceFormatter.format(hubDetail.getOriginalPice()));
                        double saveprice = hubDetail.getOriginalPice() - hubDetail.getPrice();
                        tvSaveprice.setText("2课联报立省" + PriceFormatter.format(saveprice) + "元");
                        tvZuidi.setVisibility(View.VISIBLE);
                        tvOldprice.setVisibility(View.VISIBLE);
                    } else {
                        tvZuidi.setVisibility(View.GONE);
                        tvOldprice.setVisibility(View.GONE);
                    }
                    // Pay types 1 and 2 each start the option list with a 24个月 entry that has
                    // price 0 and an empty key.
                    purchaseItems.add(new HbPurchase_bean("24个月", 0, ""));
                } else if (payType == 2) {
                    tvZuidi.setVisibility(View.GONE);
                    tvOldprice.setVisibility(View.GONE);
                    tvPrice.setText("免费");
                    tvPricetwo.setText("免费");
                    // In free mode the whole original price counts as the saving, so an original
                    // price of 299 shows 2课联报立省299元.
                    tvSaveprice.setText("2课联报立省" + PriceFormatter.format(hubDetail.getOriginalPice()) + "元");
                    purchaseItems.add(new HbPurchase_bean("24个月", 0, ""));
                } else {
                    // The twelve-month price goes straight into the text without PriceFormatter,
                    // while the original price is formatted and marked 年. Example: twelvePrice 360
                    // and original 480 give a saving of 120.
                    tvPrice.setText("" + hubDetail.getTwelvePrice());
                    tvPricetwo.setText("¥" + hubDetail.getTwelvePrice());
                    if (hubDetail.getOriginalPice() > 0 && hubDetail.getTwelvePrice() != hubDetail.getOriginalPice()) {
                        tvZuidi.setText("原价:¥" + PriceFormatter.format(hubDetail.getOriginalPice()) + "/年");
                        tvOldprice.setText("¥" + PriceFormatter.format(hubDetail.getOriginalPice()) + "/年");
                        double saveprice = hubDetail.getOriginalPice() - hubDetail.getTwelvePrice();
                        tvSaveprice.setText("2课联报立省" + PriceFormatter.format(saveprice) + "元");
                        tvZuidi.setVisibility(View.VISIBLE);
                        tvOldprice.setVisibility(View.VISIBLE);
                    } else {
                        tvZuidi.setVisibility(View.GONE);
                        tvOldprice.setVisibility(View.GONE);
                    }
                }
                //购买时长选项
                if (hubDetail.getTwelvePrice() != 0)
                    purchaseItems.add(new HbPurchase_bean("12个月", hubDetail.getTwelvePrice(), "twelvePrice"));
                if (hubDetail.getOnePrice() != 0)
                    purchaseItems.add(new HbPurchase_bean("1个月", hubDetail.getOnePrice(), "onePrice"));
                if (hubDetail.getTreePrice() != 0)
                    purchaseItems.add(new HbPurchase_bean("3个月", hubDetail.getTreePrice(), "treePrice"));
                if (hubDetail.getSixPrice() != 0)
                    purchaseItems.add(new HbPurchase_bean("6个月", hubDetail.getSixPrice(), "sixPrice"));
                // The adapter gets the same list that chosenHubId was read from, so positions here
                // match the indices used for the default choice.
                final UnionCirclesAdapter unionCirclesAdapter = new UnionCirclesAdapter(UnionHubDetailActivity.this, subHublist);
                // Passes isBuy so the adapter can draw rows for a bundle the user has bought
                // differently from one not yet bought.
                unionCirclesAdapter.setType(resultBean.getIsBuy());
                rvCircle.setAdapter(unionCirclesAdapter);
                unionCirclesAdapter.setOnItemClickListener(new UnionCirclesAdapter.OnItemClickListener() {
                    @Override
                    public void setOnItemClick(int position) {
                        // Stores the row's play type globally before the circle detail screen
                        // opens, then passes that row's hubId, ifMem and memberId.
                        Myapp.setPlayType(unionCirclesAdapter.getItem(position).getPlayType());
                        Intent intent = new Intent(UnionHubDetailActivity.this, CircleDetailsActivity.class);
                        intent.putExtra("hubId", unionCirclesAdapter.getItem(position).getHubId());
                        intent.putExtra("ifMem", unionCirclesAdapter.getItem(position).getIfMem());
                        intent.putExtra("unionType", AppConfig.maxCountU);
                        intent.putExtra("memberId", unionCirclesAdapter.getItem(position).getMemberId());
                        startActivity(intent);
                    }

                    @Override
                    public void setChoice(int position) {
                        // Position 0 is ignored, so tapping the first row neither highlights it
                        // nor changes chosenHubId.
                        if (position != 0) {
                            unionCirclesAdapter.setCurrentItem(position);
                            chosenHubId = unionCirclesAdapter.getItem(position).getHubId();
                        }
                    }

                    @Override
                    public void setLive(int position) {
                        // Live entry passes three checks in turn. A logged-out user is sent to
                        // login, the circle owner gets a toast, and only a row with ifMem 1 opens
                        // the player; for other rows nothing happens.
                        if (Myapp.getPushAlias().equals("")) {
                            Intent intent = new Intent(UnionHubDetailActivity.this, LoginActivity.class);
                            startActivityForResult(intent, 100);
                            return;
                        }
                        if (Myapp.getImUserId().equals(unionCirclesAdapter.getItem(position).getMemberId())) {
                            Toast.makeText(UnionHubDetailActivity.this, "圈主不支持移动端进入直播", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (unionCirclesAdapter.getItem(position).getIfMem() == 1) {
                            // Saves the row's helper member id as the access token before the
                            // player starts.
                            Myapp.setAccessToken(unionCirclesAdapter.getItem(position).getHelperMemberId());
                            // roomNo comes as a string; Integer.parseInt throws
                            // NumberFormatException if it is not a decimal integer.
                            int roomNo = Integer.parseInt(unionCirclesAdapter.getItem(position).getRoomNo());
                            LivePlayerLauncher launcher = new LivePlayerLauncher(UnionHubDetailActivity.this);
                            launcher.launch(roomNo, unionCirclesAdapter.getItem(position).getHubMem(), unionCirclesAdapter.getItem(position).getCourseTitle(), unionCirclesAdapter.getItem(position).getHubId(),
                                    unionCirclesAdapter.getItem(position).getHubCourseId(), unionCirclesAdapter.getItem(position).getLookBackUrl(), unionCirclesAdapter.getItem(position).getBegiCourse(), unionCirclesAdapter.getItem(position).getPlayType());
                        }

                    }
                });
                // The intro image is static: zoom and pan are off, and Glide downloads the file so
                // SubsamplingScaleImageView can show large images tiled.
                ivIntroduce.setZoomEnabled(false);
                ivIntroduce.setPanEnabled(false);
                Glide.with(UnionHubDetailActivity.this)
                        .load(hubDetail.getIntroduce())
                        .downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                                // The starting scale comes from ImageScaleUtils for this file, and
                                // the view is anchored at the top-left point (0,0) with
                                // orientation 0.
                                float scale = ImageScaleUtils.getInitialScale(UnionHubDetailActivity.this, file.getAbsolutePath());
                                ivIntroduce.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(scale, new PointF(0, 0), 0));
                            }
                        });
                // The trial-video block shows only when the video URL is non-empty; this check
                // calls equals, whereas the camp picture check below uses TextUtils.isEmpty, which
                // also treats null as empty.
                if (hubDetail.getTryVideoUrl().equals("")) {
                    rlLayout.setVisibility(View.GONE);
                } else {
                    Glide.with(UnionHubDetailActivity.this).load(hubDetail.getTryVideoPicture()).into(ivSpeech);
                    rlLayout.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(hubDetail.getCampShowPicture())) {
                    rlCirles.setVisibility(View.GONE);
                } else {
                    Glide.with(UnionHubDetailActivity.this).load(hubDetail.getCampShowPicture()).into(ivIntroPicture);
                    rlCirles.setVisibility(View.VISIBLE);
                }
            }

            // Failures are ignored, so the screen keeps whatever the last successful load put
            // there.
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * 设置点击事件
     */
    @OnClick({R.id.image_return, R.id.iv_introPicture, R.id.ll_ontrial, R.id.rl_layout, R.id.rl_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_introPicture:
                // Opens the introduction screen with the intro picture URL and the type
                // AppConfig.invalidIndexA.
                intent = new Intent(UnionHubDetailActivity.this, CircleIntroduceActivity.class);
                intent.putExtra("introduce", hubDetail.getIntroPicture());
                intent.putExtra("type", AppConfig.invalidIndexA);
                startActivity(intent);
                break;
            case R.id.ll_ontrial:
                // The trial button does nothing until the detail has loaded.
                if (hubDetail != null)
                    openPutActivity();
                break;
            case R.id.rl_layout://不需要判断是否登录
                if (hubDetail == null) {
                    return;
                }
                // Passes the introduction, the trial video URL and its cover picture to the video
                // screen.
                intent = new Intent(UnionHubDetailActivity.this, CircleVideoActivity.class);
                intent.putExtra("introduce", hubDetail.getIntroduce());
                intent.putExtra("url", hubDetail.getTryVideoUrl());
                intent.putExtra("showImage", hubDetail.getTryVideoPicture());
                startActivity(intent);
                break;
            case R.id.rl_service:
                // Customer service needs a login. After that, RongChatManager fetches a chat token
                // and connects to AppConfig.partnerId under the name 官方客服.
                if (Myapp.getPushAlias().equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, 100);
                    return;
                }
                RongChatManager rongChatManager = new RongChatManager(UnionHubDetailActivity.this);
                rongChatManager.fetchTokenAndConnect(true, AppConfig.partnerId, "官方客服", Myapp.getAddress(), true);
                break;
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * Purchase entry requires a login and sends the bundle id, the chosen sub-course id and type
     * 10; login is requested with request code 100.
     */
    public void openPutActivity() {
        if (Myapp.getPushAlias().equals("")) {
            Intent intent = new Intent(UnionHubDetailActivity.this, LoginActivity.class);
            startActivityForResult(intent, 100);
            return;
        }
        intent = new Intent(this, UnionCirclePutActivity.class);
        intent.putExtra("hubId", hubId);
        intent.putExtra("chooseHubId", chosenHubId);
        intent.putExtra("type", 10);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any screen that returns 111
        // triggers a full reload of the detail, prices and list.
        if (resultCode == 111) {
            loadHubDetail();
        }
    }
}
