/*
 * Shows one question's detail screen: it fetches the question by the id in the launching intent,
 * fills the header views, then loads its answers page by page, and loads a list of people to
 * invite whenever an answer page comes back empty. initView registers this activity as the
 * ApiClient listener, sends two ApiClient calls, then calls loadAskDetail, whose success handler
 * chains into loadAnswers. The page field is shared between the paging calls: pull-to-refresh and
 * request code 100 results reset it to 0, load-more raises it, and a failed request rolls it back.
 * The click handler routes by view id to login, answering, inviting, paying, sharing or the
 * picture viewer. The static instance and answerCount expose this activity and its latest page
 * size to other classes.
 */
package com.galtenor.luyao.ask.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.adapter.AnswerListAdapter;
import com.galtenor.luyao.ask.adapter.InviteAdapter;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.AnswerList_bean;
import com.galtenor.luyao.ask.bean.AskDetail_bean;
import com.galtenor.luyao.ask.bean.Invite_bean;
import com.galtenor.luyao.ask.bean.Success_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.consult.activity.PicassoSampleActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.pay.PayPopup;
import com.galtenor.luyao.utils.ExpandableTextView;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.utils.layoutManager.ColligateLayoutManager;
import com.galtenor.luyao.utils.layoutManager.CustomLinearLayoutManager;
import com.galtenor.luyao.view.RoundImageView;
import com.galtenor.luyao.web.IdentityWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 提问详情
public class AskDetailsActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_welfare)
    ImageView ivWelfare;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.rl_purchase)
    RelativeLayout rlPurchase;
    @BindView(R.id.tv_viewanswer)
    TextView tvViewanswer;
    @BindView(R.id.ll_addto)
    LinearLayout llAddto;
    @BindView(R.id.rv_invitation)
    RecyclerView rvInvitation;
    @BindView(R.id.rl_invitation)
    RelativeLayout rlInvitation;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.iv_purchase)
    ImageView ivPurchase;
    @BindView(R.id.tv_yiyuan)
    TextView tvYiyuan;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_invitationask)
    LinearLayout llInvitationask;
    @BindView(R.id.ll_invitation)
    LinearLayout llInvitation;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    /**
     * Comma-split URLs from the question's picture field, handed to PicassoSampleActivity by both
     * picture clicks; only reassigned when that field is non-empty.
     */
    private ArrayList<String> pictureUrls;
    /**
     * Created once in initView and reused by both picture clicks, so the second click overwrites
     * the same "tbItemBeanList" entry.
     */
    private Bundle bundle;
    /**
     * Shared by several click branches; the picture branches and the item click listener use local
     * intents instead.
     */
    private Intent intent;
    /**
     * Read from the "askId" intent extra, defaulting to 0, and sent with every request in this
     * class.
     */
    private int askId;
    /**
     * Zero-based answer page. At 0 loadAnswers rebuilds the adapter; above 0 it appends to the
     * existing one.
     */
    private int page = 0;
    private int answerNum;


    private AnswerListAdapter answerAdapter;
    /**
     * Holds only the most recently loaded page, not the accumulated list.
     */
    private List<AnswerList_bean.ResultBean.DataBean> answers;

    private ExpandableTextView expandableText;
    private String memberId;

    /**
     * Copied from each detail response and forced to 1 after a successful payment.
     */
    private int isBuy;
    private int askType = 0;
    /**
     * Used as title and body text, as the share title, and passed to AppendActivity.
     */
    private String askContent;
    private int isAnswer;
    private int isSelf;
    private int isWelfare;
    /**
     * One popup reused for every purchase tap; its callback is replaced on each tap.
     */
    private PayPopup payHelper;
    private AskDetail_bean.ResultBean.AskBean ask;
    /**
     * Set by each successful detail load; the view-answer clicks read the viewer's own answer id
     * from it.
     */
    private AskDetail_bean.ResultBean askResult;
    /**
     * Points at the activity that most recently ran initView.
     */
    public static AskDetailsActivity instance;
    /**
     * Size of the last answer page received, not the total answer count.
     */
    public static int answerCount;
    @BindView(R.id.ll_see)
    LinearLayout llSee;
    /**
     * Empty-state block, shown whenever a loaded answer page has no items.
     */
    @BindView(R.id.rl_nothing)
    RelativeLayout rlNthing;

    /**
     * Order matters here: the lists get their layout managers, the ask id is read and ApiClient
     * gets its listener, all before any request is sent.
     */
    @Override
    protected void initView() {

        instance = this;
        //答案列表
        payHelper = new PayPopup(this);
        // Both lists have scrolling switched off on their managers; paging is driven by the
        // refresh layout's load-more gesture instead.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rvAnswer.setLayoutManager(layoutManager);
        //邀请大学生
        ColligateLayoutManager layoutManager1 = new ColligateLayoutManager(this);
        // The expandable text view sits inside the included sample1 layout, so it is looked up
        // through that parent instead of being bound by annotation.
        expandableText = findViewById(R.id.sample1).findViewById(R.id.expand_text_view);
        layoutManager1.setScrollEnabled(false);
        rvInvitation.setLayoutManager(layoutManager1);

        askId = getIntent().getIntExtra("askId", 0);
        // Results of the two ApiClient calls below are delivered to this activity's ResultListener
        // methods, which ignore them.
        ApiClient.setCallback(this);
        ApiClient.postContentStatistics("", askId, Myapp.getPushAlias());
        ApiClient.deleteAsk(askId, Myapp.getPushAlias());
        bundle = new Bundle();

        // The first load; answers follow only once the detail arrives.
        loadAskDetail();
    }


    // 询问详情
    public void loadAskDetail() {
        // Sends the push alias as the token along with the ask id.
        HashMap<String, String> requestJson = new HashMap<>();
        requestJson.put("token", Myapp.getPushAlias());
        requestJson.put("", askId + "");

        // Asynchronous POST; the callback receives the response already parsed into
        // AskDetail_bean.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.newAskDetailPath,
                requestJson, new Callback2<AskDetail_bean>() {

                    @Override
                    public void onSuccess(AskDetail_bean result) {

                        // Flags are cached in fields because the click handler and the answer
                        // adapter read them later.
                        askResult = result.getResult();
                        isSelf = askResult.getIsSelf();//1为是 0为非
                        ask = askResult.getAsk();
                        memberId = ask.getMemberId();
                        isBuy = ask.getIsBuy();
                        askContent = ask.getAskContent();
                        isWelfare = ask.getIsWelfare();//1为是 0为非
                        String supplement = ask.getSupplement();
                        isAnswer = askResult.getIsAnswer();//1为是 0为非
                        tvTitle.setText(askContent);
                        tvContext.setText(askContent);
                        answerNum = ask.getAnswerCount();
                        // Play amount and answer count are concatenated into this one label.
                        tvNumber.setText(ask.getPlayAmount() + "" + ask.getAnswerCount() + "");

                        tvAmount.setText(ask.getPrice() + "");
                        String picture = ask.getPicture();

                        // The picture field holds comma-separated URLs. For "a,b,c" ivOne shows a,
                        // ivTwo shows b, and pictureUrls keeps all three, so c only appears in the
                        // full-screen viewer.
                        if (!picture.equals("")) {
                            String[] split = picture.split("[,]");
                            Glide.with(AskDetailsActivity.this).load(split[0]).into(ivOne);
                            ivOne.setVisibility(View.VISIBLE);
                            llImage.setVisibility(View.VISIBLE);
                            // ivTwo is only made visible when a second URL exists; a
                            // single-picture question leaves it as it was.
                            if (split.length > 1) {
                                ivTwo.setVisibility(View.VISIBLE);
                                Glide.with(AskDetailsActivity.this).load(split[1]).into(ivTwo);
                            }
                            pictureUrls = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                pictureUrls.add(split[i]);
                            }
                        } else {
                            llImage.setVisibility(View.GONE);
                        }
                        // Anonymous questions get the placeholder avatar and no name, only the
                        // school when there is one; in all four branches the display date goes
                        // into tvSchool.
                        if (ask.getIsAnonymous() == 1) {
                            ivHead.setImageResource(R.mipmap.nimingimage);
                            if (ask.getSchoolName().equals("")) {
                                tvNames.setText("");
                                tvSchool.setText(ask.getShowDate());
                            } else {
                                tvNames.setText("" + ask.getSchoolName());
                                tvSchool.setText(ask.getShowDate());
                            }
                        } else {
                            // Named askers get their own avatar loaded by Glide, plus their name
                            // joined to the school when a school is present.
                            if (ask.getSchoolName().equals("")) {
                                tvName.setText(ask.getName());
                                tvSchool.setText(ask.getShowDate());
                            } else {
                                tvNames.setText(ask.getName() + " - " + ask.getSchoolName());
                                tvSchool.setText(ask.getShowDate());
                            }
                            Glide.with(AskDetailsActivity.this).load(ask.getHeadImage()).into(ivHead);
                        }
                        // The supplement is only written when non-empty, so on a reload an earlier
                        // supplement stays on screen.
                        if (!supplement.equals("")) {
                            expandableText.setText(ask.getSupplement());
                        }
                        if (askType == 1) {
                            ivType.setImageResource(R.mipmap.ic_ask_money_over);
                            tvAmount.setText(ask.getPrice() + "");
                        } else if (askType == 4) {
                            ivType.setImageResource(R.mipmap.ic_ask_money_over);
                            tvAmount.setText(ask.getPrice() + "");
                        }

                        // Visibility rule: the asker always sees the add block; anyone else sees
                        // the "see" block once they have answered, and the add block until then.
                        if (askResult.getIsSelf() == 1) {
                            llAddto.setVisibility(View.VISIBLE);
                            llSee.setVisibility(View.GONE);
                        } else {
                            if (askResult.getIsAnswer() == 1) {
                                llAddto.setVisibility(View.GONE);
                                llSee.setVisibility(View.VISIBLE);
                            } else {
                                llAddto.setVisibility(View.VISIBLE);
                                llSee.setVisibility(View.GONE);
                            }
                        }

                        // Answers load only after the detail succeeds, so isSelf and isWelfare are
                        // already set when the page-0 adapter is built from them.
                        loadAnswers();

                    }

                    // A failed detail load also skips loadAnswers, so the answer list is not
                    // requested either.
                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }


    /**
     * These ResultListener callbacks receive the outcome of the ApiClient calls made in initView,
     * and they discard it.
     */
    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccess2(String tag) {

    }

    @Override
    public void onSuccessWithKey(String key, String tag) {

    }

    @Override
    public void onWarning(String msg) {}

    @Override
    public void onFinish() {
    }


    /**
     * Both gestures close their indicator after a fixed 1000 ms delay, whether or not the request
     * has finished.
     */
    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh clears the no-more-data state set by an empty load-more page, so paging
                // can resume from page 0.
                refresh.resetNoMoreData();
                page = 0;
                loadAnswers();
                refresh.finishRefresh(1000);
            }
        });
        //加载更多
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request. If page 2 moves to 3 and that request
                // fails while page is still 3, loadAnswers' failure handler puts it back to 2.
                page++;
                loadAnswers();
                refresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Dispatches every bound click by view id; tv_see and ll_see share one branch.
     */
    @OnClick({R.id.iv_return, R.id.tv_see, R.id.iv_share, R.id.iv_one, R.id.iv_two, R.id.tv_viewanswer, R.id.ll_addto, R.id.ll_invitation, R.id.iv_purchase, R.id.ll_see, 2131297617})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_share:
                share(askId, 3);
                break;
            // Both picture clicks pass the full URL list and the index to open at, 0 or 1.
            case R.id.iv_one: {
                Intent intent = new Intent(this, PicassoSampleActivity.class);
                bundle.putSerializable("tbItemBeanList", pictureUrls);
                intent.putExtras(bundle);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            }
            case R.id.iv_two:
                Intent intent1 = new Intent(this, PicassoSampleActivity.class);
                bundle.putSerializable("tbItemBeanList", pictureUrls);
                intent1.putExtras(bundle);
                intent1.putExtra("position", 1);
                startActivity(intent1);
                break;
            // Opens the viewer's own answer using the id from the last detail response.
            case R.id.tv_viewanswer:
                this.intent = new Intent(this, AnswerDetailsActivity.class);
                this.intent.putExtra("answerId", askResult.getSelfAnswerId());
                startActivity(this.intent);
                break;
            // Gated chain. With an empty push alias the user goes to login. Otherwise identity "1"
            // is required, then im token "1" decides between answering and identity verification.
            // The asker gets a toast instead of the answer screen.
            case R.id.ll_addto:
                if (Myapp.getPushAlias().equals("")) {
                    this.intent = new Intent(this, LoginActivity.class);
                    startActivity(this.intent);
                } else {
                    if (Myapp.getIdentity().equals("1")) {
                        if (Myapp.getImToken().equals("1")) {
                            if (isSelf == 1) {
                                Toast.makeText(this, "不能回答自己的问题哦～", Toast.LENGTH_SHORT).show();
                            } else {
                                this.intent = new Intent(this, AppendActivity.class);
                                this.intent.putExtra("askId", askId);
                                this.intent.putExtra("askContent", askContent);
                                // Both the answer screen and the verification page start with
                                // request code 100, so returning from either reloads detail and
                                // answers in onActivityResult.
                                startActivityForResult(intent, 100);
                            }
                        } else {
                            this.intent = new Intent(this, IdentityWebActivity.class);
                            // The verification URL carries the push alias as its token query
                            // parameter.
                            this.intent.putExtra("url", AppConfig.verifyUrl + "?token=" + Myapp.getPushAlias() + "");
                            this.intent.putExtra("title", "");
                            startActivityForResult(this.intent, 100);
                        }

                    } else {
                        Toast.makeText(this, "把回答机会留给已认证的大学生吧～", Toast.LENGTH_SHORT).show();
                    }
                }


                break;

            // Inviting others needs a login, with the same push-alias check as the answer branch.
            case R.id.ll_invitation:
                if (Myapp.getPushAlias().equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    this.intent = new Intent(this, InvitationActivity.class);
                    this.intent.putExtra("askId", askId);
                    startActivity(this.intent);
                }
                break;
            // The popup is configured with this ask's id and content type and anchored to the
            // tapped view; its callback is set right after it is shown.
            case R.id.iv_purchase:
                if (Myapp.getPushAlias().equals("")) {
                    this.intent = new Intent(this, LoginActivity.class);
                    startActivity(this.intent);
                } else {
                    payHelper.setContentId(askId);
                    payHelper.setContentType(AppConfig.askContentType);
                    payHelper.showPopup(view);

                    payHelper.setCallback(new PayPopup.PayCallback() {

                        @Override
                        public void onPaySuccess() {
                            // After payment the detail is reloaded, and the purchase icon is
                            // swapped for the already-bought label straight away.
                            loadAskDetail();
                            isBuy = 1;
                            ivPurchase.setVisibility(View.GONE);
                            tvAlready.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onOrderSuccess(String subject, int price) {

                        }

                        @Override
                        public void onPayFailed() {

                        }
                    });
                }
                break;
            // Both entries open the viewer's own answer, like tv_viewanswer.
            case R.id.tv_see:
            case R.id.ll_see:
                intent = new Intent(this, AnswerDetailsActivity.class);
                this.intent.putExtra("answerId", askResult.getSelfAnswerId());
                startActivity(intent);
                break;

        }
    }

    // 分享
    private void share(int contentid, int contenttype) {
        String title = "" + askContent;
        String content = AppConfig.slogan;
        String url = AppConfig.qaUrl + "" + askId;
        String imageUrl = AppConfig.logoUrl;
        ShareHelper helper = new ShareHelper();
        helper.isQqInstalled(this);
        helper.share(this, title, url, imageUrl, content, "" + askId, "3");
    }

    // 回答列表
    private void loadAnswers() {
        HashMap<String, String> requestJson = new HashMap<>();
        requestJson.put("token", Myapp.getPushAlias());
        requestJson.put("", askId + "");
        requestJson.put("page", page + "");

        final int requestPage = page;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.answerListPath,
                requestJson, new Callback2<AnswerList_bean>() {

                    @Override
                    public void onSuccess(AnswerList_bean result) {
                        AnswerList_bean.ResultBean resultBean = result.getResult();
                        answers = resultBean.getData();
                        // Overwrites the static count with this page's size.
                        answerCount = answers.size();
                        // The empty-state views follow this page's size alone. An empty page also
                        // hides the purchase block and fetches invitees.
                        if (answers.size() == 0) {
                            loadInvitees();
                            rlNthing.setVisibility(View.VISIBLE);
                            rlPurchase.setVisibility(View.GONE);
                            llInvitationask.setVisibility(View.VISIBLE);
                        } else {
                            llInvitationask.setVisibility(View.GONE);
                            rlNthing.setVisibility(View.GONE);
                        }

                        // An empty later page marks the end of data and returns before the adapter
                        // or its listener is touched.
                        if (answers.size() == 0 && page > 0) {
                            refresh.finishLoadMoreWithNoMoreData();
                            return;
                        } else {
                            //加载更多时追加数据，否则重建适配器
                            if (answerAdapter != null && page != 0) {
                                answerAdapter.appendItems(answers);
                                answerAdapter.notifyDataSetChanged();
                            } else {
                                answerAdapter = new AnswerListAdapter(R.layout.item_huida, answers);

                                answerAdapter.setPlayPosition(isSelf);
                                answerAdapter.setAnswerCount(isWelfare);
                                rvAnswer.setAdapter(answerAdapter);
                                answerAdapter.setSortOrder(resultBean.getIsReward());
                            }

                        }
                        // 给item设置点击事件
                        answerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                switch (view.getId()) {

                                    case R.id.ll_data:
                                        Intent intent = new Intent(AskDetailsActivity.this, AnswerDetailsActivity.class);
                                        intent.putExtra("answerId", answerAdapter.getBean(position).getAnswerId());
                                        startActivityForResult(intent, 100);
                                        break;

                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(String msg) {
                        // Rolls back only if no refresh or later load-more has moved the page
                        // since. A page-2 failure that arrives after a refresh reset the page to 0
                        // leaves it at 0.
                        if (requestPage > 0 && page == requestPage) {
                            page--;
                        }
                    }
                });
    }


    // 邀请大学生提问
    private void loadInvitees() {
        HashMap<String, String> requestJson = new HashMap<>();
        requestJson.put("", askId + "");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.inviteAskRandPath, requestJson,
                new Callback2<Invite_bean>() {

                    @Override
                    public void onSuccess(Invite_bean result) {

                        Invite_bean.ResultBean resultBean = result.getResult();
                        List<Invite_bean.ResultBean.InviteListBean> inviteList = resultBean.getInviteList();
                        InviteAdapter inviteAdapter = new InviteAdapter(R.layout.item_invite, inviteList);
                        rvInvitation.setAdapter(inviteAdapter);
                        //邀请大学生适配器
                        inviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                ImageView imageView = (ImageView) view.findViewById(R.id.iv_invite);
                                switch (view.getId()) {
                                    case R.id.rl_entry:

                                        ApiClient.openProfile(inviteList.get(position).getName(), inviteList.get(position).getMemberId(), AskDetailsActivity.this);
                                        break;
                                    case R.id.iv_invite:
                                        // The tap counts only while the icon still shows the
                                        // normal invite drawable, compared by constant state. It
                                        // then switches to the disabled icon and sets the adapter
                                        // flag, so a second tap sends nothing.
                                        Drawable.ConstantState drawable1 = imageView.getDrawable().getCurrent().getConstantState();
                                        Drawable.ConstantState drawable2 =
                                                getResources().getDrawable(R.mipmap.btn_ask_invited_normal).getConstantState();
                                        boolean equals = drawable1.equals(drawable2);
                                        if (equals) {
                                            imageView.setImageResource(R.mipmap.btn_ask_invited_disable);
                                            inviteUser(inviteAdapter.getInviteAt(position).getMemberId());
                                            inviteAdapter.setInviteFlagAt(1, position);
                                        }
                                        break;
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    // 邀请大学生提问
    private void inviteUser(String memberId) {
        HashMap<String, String> requestJson = new HashMap<>();
        requestJson.put("", askId + "");
        requestJson.put("memberId", memberId);

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.inviteAskOneMemberPath,
                requestJson, new Callback2<Success_bean>() {

                    @Override
                    public void onSuccess(Success_bean result) {
                        Toast.makeText(AskDetailsActivity.this, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 采纳一条回答
    private void adoptAnswer(int answerId) {
        HashMap<String, String> requestJson = new HashMap<>();
        requestJson.put("token", Myapp.getPushAlias());
        requestJson.put("", askId + "");
        requestJson.put("answerId", answerId + "");

        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.answerRewardPath,
                requestJson, new Callback2<Success_bean>() {

                    @Override
                    public void onSuccess(Success_bean result) {

                        int resultstatus = result.getResultstatus();
                        if (resultstatus == 0) {
                            Toast.makeText(AskDetailsActivity.this, "", Toast.LENGTH_SHORT).show();
                            loadAnswers();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });

    }

    /**
     * Request code 100 comes from the answer screen, the verification page and answer details. The
     * result code is not checked, so a cancelled return reloads too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从子页面返回后刷新
        if (requestCode == 100) {
            // Resets paging before reloading. loadAskDetail's success chains another loadAnswers,
            // so the list is fetched again once the detail arrives.
            refresh.resetNoMoreData();
            page = 0;
            loadAnswers();
            loadAskDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Supplies the layout resource for the base class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_details;
    }

}
