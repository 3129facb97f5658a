/*
 * Shows the ranking screen: the signed-in member's own rank and score, four animated score rings,
 * five top lists and an embedded web map, with links to full list screens. loadRankData posts the
 * push alias as a token and fills all of these from one Ranking_bean reply. It also stores the
 * four ring scores in fields that the animation threads read as their loop bounds. setupWebView
 * loads the map and installs a pull-to-refresh handler that reloads both the map and the ranking
 * data. onViewClicked opens ComprehensiveActivity with a numeric list type and a title.
 */
package com.galtenor.luyao.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.ranking.activity.ComprehensiveActivity;
import com.galtenor.luyao.ranking.adapter.AskRankAdapter;
import com.galtenor.luyao.ranking.adapter.FansRankAdapter;
import com.galtenor.luyao.ranking.adapter.InteractRankAdapter;
import com.galtenor.luyao.ranking.adapter.PublicGoodRankAdapter;
import com.galtenor.luyao.ranking.adapter.SyntheticalRankAdapter;
import com.galtenor.luyao.ranking.bean.Ranking_bean;
import com.galtenor.luyao.utils.CircleProgressBar;
import com.galtenor.luyao.utils.layoutManager.ColligateLayoutManager;
import com.galtenor.luyao.utils.layoutManager.CustomLinearLayoutManager;
import com.galtenor.luyao.utils.layoutManager.InteractionLayoutManager;
import com.galtenor.luyao.utils.layoutManager.LessonsLinearLayoutManager;
import com.galtenor.luyao.utils.layoutManager.SpeechsLinearLayoutManager;
import com.galtenor.luyao.view.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class RankingFragment extends BaseFragment {


    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title_name)
    TextView titleName;

    /**
     * Rebuilt on each click in onViewClicked; it is kept only until startActivity is called.
     */
    private Intent navIntent;
    /**
     * Set to the current fragment in initView, so it points at whichever instance last built its
     * view.
     */
    public static RankingFragment instance;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_interact)
    TextView tvInteract;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_publicGood)
    TextView tvPublicGood;
    @BindView(R.id.rv_ask)
    RecyclerView rvAsk;
    @BindView(R.id.rv_fans)
    RecyclerView rvFans;
    @BindView(R.id.rv_welfare)
    RecyclerView rvWelfare;
    @BindView(R.id.rv_interaction)
    RecyclerView rvInteraction;
    @BindView(R.id.rv_colligate)
    RecyclerView rvColligate;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.progressBar_interaction)
    CircleProgressBar progressBarInteraction;
    @BindView(R.id.progressBar_welfare)
    CircleProgressBar progressBarWelfare;
    @BindView(R.id.progressBar_fans)
    CircleProgressBar progressBarFans;
    @BindView(R.id.progressBar_ask)
    CircleProgressBar progressBarAsk;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_data)
    RelativeLayout llData;
    @BindView(R.id.ll_bang)
    LinearLayout llBang;
    @BindView(R.id.rl_welfare)
    RelativeLayout rlWelfare;
    @BindView(R.id.rl_ask)
    RelativeLayout rlAsk;
    @BindView(R.id.rl_interaction)
    RelativeLayout rlInteraction;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.rl_colligate)
    RelativeLayout rlColligate;
    @BindView(R.id.iv_gaozhong)
    ImageView ivGaozhong;

    /**
     * Integer ring targets written by loadRankData's success callback and read by the animation
     * threads as their upper bound. A later reply that arrives while a thread is still counting
     * moves that thread's stop point.
     */
    private int interactScore;
    private int welfareScore;
    private int askScore;
    private int fansScore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking;
    }


    @Override
    protected void initView() {
        // Published before the request starts, so code that reaches the fragment through instance
        // finds the new one.
        instance = this;

        // The request starts before the layout managers below are attached; the adapters are
        // attached only in the success callback.
        loadRankData();

        // Each of the five lists gets its own layout manager with scrolling turned off, so the
        // lists are not scrolled on their own.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setScrollEnabled(false);
        rvAsk.setLayoutManager(layoutManager);
        LessonsLinearLayoutManager lessonsLinearLayoutManager = new LessonsLinearLayoutManager(getActivity());
        lessonsLinearLayoutManager.setScrollEnabled(false);
        rvFans.setLayoutManager(lessonsLinearLayoutManager);
        SpeechsLinearLayoutManager speechsLinearLayoutManager = new SpeechsLinearLayoutManager(getActivity());
        speechsLinearLayoutManager.setScrollEnabled(false);
        rvWelfare.setLayoutManager(speechsLinearLayoutManager);
        InteractionLayoutManager interactionLayoutManager = new InteractionLayoutManager(getActivity());
        interactionLayoutManager.setScrollEnabled(false);
        rvInteraction.setLayoutManager(interactionLayoutManager);
        ColligateLayoutManager colligateLayoutManager = new ColligateLayoutManager(getActivity());
        colligateLayoutManager.setScrollEnabled(false);
        rvColligate.setLayoutManager(colligateLayoutManager);

        titleName.setText("封神榜");
    }

    /**
     * Shows the data block and the map only when identity is "1" and the IM token is also "1"; in
     * every other case both are hidden. Unlike the success callback, it does not change
     * ivGaozhong.
     */
    public void refreshVisibility() {
        if (Myapp.getIdentity().equals("1")) {
            if (Myapp.getImToken().equals("1")) {
                llData.setVisibility(View.VISIBLE);
                webView.setVisibility(View.VISIBLE);
            } else {
                llData.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
            }
        } else {
            llData.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * 排行榜信息
     */
    public void loadRankData() {
        // Only field sent is "token", taken from the push alias.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.rankIndexDataPath, map, new Callback2<Ranking_bean>() {
            @Override
            public void onSuccess(Ranking_bean rankBean) {
                // No null checks on the reply: a missing result or memberRank throws here, before
                // any view is changed.
                List<Ranking_bean.ResultBean.AskRankListBean> ask_rank_list = rankBean.getResult().getAskRankList();
                List<Ranking_bean.ResultBean.FansRankListBean> fans_rank_list = rankBean.getResult().getFansRankList();
                List<Ranking_bean.ResultBean.InteractRankListBean> interact_rank_list = rankBean.getResult().getInteractRankList();
                List<Ranking_bean.ResultBean.PublicGoodRankListBean> publicGood_rank_list = rankBean.getResult().getPublicGoodRankList();
                List<Ranking_bean.ResultBean.SyntheticalRankListBean> synthetical_rank_list = rankBean.getResult().getSyntheticalRankList();
                Ranking_bean.ResultBean.MemberRankBean member_rank = rankBean.getResult().getMemberRank();
                String rank = member_rank.getRank();
                String interactSelf = member_rank.getInteractSelf();
                String interactOther = member_rank.getInteractOther();
                String askOther = member_rank.getAskOther();
                String askSelf = member_rank.getAskSelf();
                String publicGoodOther = member_rank.getPublicGoodOther();
                String publicGoodSelf = member_rank.getPublicGoodSelf();
                String fansOther = member_rank.getFansOther();
                String fansSelf = member_rank.getFansSelf();
                // Any field that is null or not a number makes the BigDecimal constructor throw.
                // The empty catch then skips the rings, but the name, rank, lists and visibility
                // below are still set.
                try {
                    // Each ring total is the sum of a self and an other part. For example,
                    // interactSelf "12.5" and interactOther "3" give 15.5.
                    final BigDecimal interactSum = new BigDecimal(interactSelf).add(new BigDecimal(interactOther));
                    final BigDecimal askSum = new BigDecimal(askOther).add(new BigDecimal(askSelf));
                    final BigDecimal publicGoodSum = new BigDecimal(publicGoodOther).add(new BigDecimal(publicGoodSelf));
                    final BigDecimal fansSum = new BigDecimal(fansOther).add(new BigDecimal(fansSelf));
                    // intValue drops any fraction, so a sum of 15.5 becomes a target of 15. The
                    // ring then counts from 0 to 15 while its label shows "15.5".
                    interactScore = interactSum.intValue();
                    askScore = askSum.intValue();
                    welfareScore = publicGoodSum.intValue();
                    fansScore = fansSum.intValue();

                    // The four weights are fixed text, not taken from the reply; together they
                    // make 100%.
                    tvPublicGood.setText("公益榜" + 50 + "%");
                    tvAsk.setText("问答榜" + 20 + "%");
                    tvInteract.setText("互动榜" + 20 + "%");
                    tvFans.setText("粉丝榜" + 10 + "%");

                    // Each ring animates on its own thread, one step every 10 ms from 0 to the
                    // score inclusive. A score of 150 takes 151 steps, about 1.5 s. The four rings
                    // run side by side, not one after another.
                    // Each thread keeps its ring, as the bound fields go null when the screen is left.
                    final CircleProgressBar welfareBar = progressBarWelfare, askBar = progressBarAsk, interactionBar = progressBarInteraction, fansBar = progressBarFans;
                    // The label passed with each step is the exact BigDecimal sum, so it stays the
                    // same while only the progress value climbs. A total of 0 still runs one step
                    // (i = 0).
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int i = 0;
                            while (i <= welfareScore) {
                                // setProgress is called directly from this worker thread, not
                                // posted to the main thread.
                                welfareBar.setProgress(i, "" + String.valueOf(publicGoodSum));
                                i++;
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int i = 0;
                            while (i <= askScore) {
                                askBar.setProgress(i, "" + String.valueOf(askSum));
                                i++;
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int i = 0;
                            while (i <= interactScore) {
                                interactionBar.setProgress(i, "" + String.valueOf(interactSum));
                                i++;
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {

                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            int i = 0;
                            while (i <= fansScore) {
                                fansBar.setProgress(i, "" + String.valueOf(fansSum));
                                i++;
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {

                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                } catch (Exception e) {
                }

                // Everything below runs whether or not the score parsing above succeeded.
                String name = member_rank.getName();
                String headImage = member_rank.getHeadImage();
                String totalCount = member_rank.getTotalCount();
                String yesterday = rankBean.getResult().getYestoday();
                // The server's auth flag takes the place of the IM-token check used by
                // refreshVisibility.
                int is_authLogin = rankBean.getResult().getIsAuthLogin();
                // The data block and map show only when identity is "1" and isAuthLogin is 1, and
                // ivGaozhong is hidden in that case. Every other combination hides the data and
                // map and shows ivGaozhong instead.
                if (Myapp.getIdentity().equals("1")) {
                    if (is_authLogin == 1) {
                        ivGaozhong.setVisibility(View.GONE);
                        llData.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.VISIBLE);
                    } else {
                        llData.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        ivGaozhong.setVisibility(View.VISIBLE);
                    }
                } else {
                    llData.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    ivGaozhong.setVisibility(View.VISIBLE);
                }
                // The reply's date text is shown as given, with no formatting.
                tvDate.setText(yesterday);
                tvName.setText(name);
                tvScore.setText(totalCount + "分");
                tvRanking.setText("目前排名第" + rank + "名");
                // Uses getActivity(), so this callback assumes the fragment is still attached when
                // the reply arrives.
                Glide.with(getActivity()).load(headImage).into(ivHead);
                // All five adapters share the item_ranking row layout and get new lists on every
                // successful reply, replacing the previous adapters.
                final AskRankAdapter askRankAdapter = new AskRankAdapter(R.layout.item_ranking, ask_rank_list);
                rvAsk.setAdapter(askRankAdapter);
                final FansRankAdapter fansRankAdapter = new FansRankAdapter(R.layout.item_ranking, fans_rank_list);
                rvFans.setAdapter(fansRankAdapter);
                final InteractRankAdapter interactRankAdapter = new InteractRankAdapter(R.layout.item_ranking, interact_rank_list);
                rvInteraction.setAdapter(interactRankAdapter);
                final PublicGoodRankAdapter publicGoodRankAdapter = new PublicGoodRankAdapter(R.layout.item_ranking, publicGood_rank_list);
                rvWelfare.setAdapter(publicGoodRankAdapter);
                final SyntheticalRankAdapter syntheticalRankAdapter = new SyntheticalRankAdapter(R.layout.item_ranking, synthetical_rank_list);
                rvColligate.setAdapter(syntheticalRankAdapter);
                // A tap on any child view of a row opens that member's profile. The adapter's item
                // at the tapped position supplies the name and the member id. The four listeners
                // below do the same for their own lists.
                askRankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ApiClient.openProfile(((Ranking_bean.ResultBean.AskRankListBean) askRankAdapter.getItem(position)).getName(), ((Ranking_bean.ResultBean.AskRankListBean) askRankAdapter.getItem(position)).getMemberId(), getActivity());
                    }
                });
                fansRankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ApiClient.openProfile(((Ranking_bean.ResultBean.FansRankListBean) fansRankAdapter.getItem(position)).getName(), ((Ranking_bean.ResultBean.FansRankListBean) fansRankAdapter.getItem(position)).getMemberId(), getActivity());
                    }
                });
                interactRankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ApiClient.openProfile(((Ranking_bean.ResultBean.InteractRankListBean) interactRankAdapter.getItem(position)).getName(), ((Ranking_bean.ResultBean.InteractRankListBean) interactRankAdapter.getItem(position)).getMemberId(), getActivity());
                    }
                });
                publicGoodRankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ApiClient.openProfile(((Ranking_bean.ResultBean.PublicGoodRankListBean) publicGoodRankAdapter.getItem(position)).getName(), ((Ranking_bean.ResultBean.PublicGoodRankListBean) publicGoodRankAdapter.getItem(position)).getMemberId(), getActivity());
                    }
                });
                syntheticalRankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ApiClient.openProfile(((Ranking_bean.ResultBean.SyntheticalRankListBean) syntheticalRankAdapter.getItem(position)).getName(), ((Ranking_bean.ResultBean.SyntheticalRankListBean) syntheticalRankAdapter.getItem(position)).getMemberId(), getActivity());
                    }
                });
            }

            // A failed request changes nothing, so the previous data and ring values stay on
            // screen.
            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Only the web view and the refresh handler are set up here; ranking data is requested from
     * initView.
     */
    @Override
    protected void initData() {
        setupWebView();
    }

    /**
     * Called again on every pull-to-refresh, so it reloads the map URL and installs a new client
     * and refresh listener each time.
     */
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The member id is appended as a query parameter to the map address.
        String mapUrl = AppConfig.mapUrl + "?memberId=" + Myapp.getImUserId();
        webView.loadUrl(mapUrl);
        //设置WebView自己处理url（不跳转到外部浏览器）
        webView.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL in the same view keeps every link inside this
            // WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Each refresh calls setupWebView again, which sets a new listener in place of the old
        // one, so only one listener is active at a time.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                setupWebView();
                loadRankData();
                // The spinner stops after a fixed 1000 ms delay, whether or not the ranking
                // request has answered by then.
                refresh.finishRefresh(1000);
            }
        });
    }

    /**
     * The type extras are 1 for welfare, 2 for ask, 3 for fans, 4 for interaction and 0 for the
     * combined list. Each is sent with a matching list title.
     */
    @OnClick({R.id.rl_welfare, R.id.rl_ask, R.id.rl_fans, R.id.rl_interaction, R.id.rl_colligate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_welfare:
                // Each branch builds a fresh intent, so no extras carry over from an earlier
                // click.
                navIntent = new Intent(getActivity(), ComprehensiveActivity.class);
                navIntent.putExtra("type", 1);
                navIntent.putExtra("title", "公益榜");
                startActivity(navIntent);
                break;
            case R.id.rl_ask:
                navIntent = new Intent(getActivity(), ComprehensiveActivity.class);
                navIntent.putExtra("type", 2);
                navIntent.putExtra("title", "问答榜");
                startActivity(navIntent);
                break;
            case R.id.rl_fans:
                navIntent = new Intent(getActivity(), ComprehensiveActivity.class);
                navIntent.putExtra("type", 3);
                navIntent.putExtra("title", "粉丝榜");
                startActivity(navIntent);
                break;
            case R.id.rl_interaction:
                navIntent = new Intent(getActivity(), ComprehensiveActivity.class);
                navIntent.putExtra("type", 4);
                navIntent.putExtra("title", "互动榜");
                startActivity(navIntent);
                break;
            case R.id.rl_colligate:
                navIntent = new Intent(getActivity(), ComprehensiveActivity.class);
                navIntent.putExtra("type", 0);
                navIntent.putExtra("title", "综合榜");
                startActivity(navIntent);
                break;
        }
    }
}
