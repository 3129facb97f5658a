package com.galtenor.luyao.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.mypage.activity.FollowerActivity;
import com.galtenor.luyao.mypage.activity.KinshipListActivity;
import com.galtenor.luyao.mypage.activity.MytraineeActivity;
import com.galtenor.luyao.mypage.bean.Put_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.news.activity.CommentActivity;
import com.galtenor.luyao.news.activity.ExamineActivity;
import com.galtenor.luyao.news.activity.ReceivablesActivity;
import com.galtenor.luyao.news.adapter.MessageAdapter;
import com.galtenor.luyao.news.bean.GetRedDot_bean;
import com.galtenor.luyao.news.bean.MessageList_bean;
import com.galtenor.luyao.ranking.activity.ComprehensiveActivity;
import com.galtenor.luyao.utils.layoutManager.ColligateLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 消息
 */
public class NewsFragment extends BaseFragment {
    @BindView(R.id.tv_receivables)
    TextView tvReceivables;
    @BindView(R.id.rl_receivables)
    RelativeLayout rlReceivables;
    @BindView(R.id.tv_interaction)
    TextView tvInteraction;
    @BindView(R.id.rl_interaction)
    RelativeLayout rlInteraction;
    @BindView(R.id.iv_interaction)
    ImageView ivInteraction;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.title_name)
    TextView titleName;
    /*
      消息list
     */
    private MessageAdapter adapter;
    Unbinder unbinder;
    private int pageIndex = 0;
    private RongChatManager imManager;
    private boolean needRefresh = true;
    private Intent intent;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        titleName.setText("消息");
        ColligateLayoutManager layoutManager = new ColligateLayoutManager(getActivity());
        layoutManager.setScrollEnabled(false);
        rvMessage.setLayoutManager(layoutManager);
        loadRedDot();
        loadMessages();
        //初始化im聊天管理器
        imManager = new RongChatManager(getActivity());
    }

    @Override
    protected void initData() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh.resetNoMoreData();
                // Resetting to page 0 makes the reply replace the list instead of appending to it.
                pageIndex = 0;
                loadMessages();
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex is raised before the request and lowered only on failure. After an
                // empty page, the next load-more asks for the page after it.
                pageIndex++;
                loadMessages();
                refresh.finishLoadMore(1000);
            }
        });

    }

    /**
     * 加载未读消息个数
     */
    private void loadRedDot() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointRedDotPath, params, new Callback2<GetRedDot_bean>() {
            @Override
            public void onSuccess(GetRedDot_bean bean) {
                List<GetRedDot_bean.ResultBean> result = bean.getResult();
                // Reads the entries at index 1 and 2 and ignores index 0. The result needs at
                // least three entries, or get throws IndexOutOfBoundsException.
                GetRedDot_bean.ResultBean bean1 = result.get(1);
                GetRedDot_bean.ResultBean bean2 = result.get(2);
                bean1.getBigType();
                if (bean1.getCount() == 0) {
                    tvReceivables.setVisibility(View.GONE);
                } else {
                    tvReceivables.setVisibility(View.VISIBLE);
                }
                if (bean2.getCount() == 0) {
                    tvInteraction.setVisibility(View.GONE);
                } else {
                    tvInteraction.setVisibility(View.VISIBLE);
                }
                // The count text is set even when the badge is hidden; a count of 0 writes "0"
                // into a GONE view.
                tvReceivables.setText("" + bean1.getCount());
                tvInteraction.setText("" + bean2.getCount());
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /*
    加载消息列表
     */
    private void loadMessages() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("page", "" + pageIndex);
        // The list always asks for bigType 3, with the page number sent as a string.
        params.put("bigType", "3");
        final int requestPage = pageIndex;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.messageNewListPath, params, new Callback2<MessageList_bean>() {

            @Override
            public void onSuccess(final MessageList_bean bean) {
                List<MessageList_bean.ResultBean> result = bean.getResult();
                // An empty first page shows the no-data layout. An empty later page returns before
                // the adapter or its listener is touched, so the list keeps what it had.
                if (result.size() == 0) {
                    if (pageIndex > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Pages after 0 are appended to the existing adapter. Page 0, or a first reply
                // with no adapter yet, builds a new adapter that replaces the whole list.
                if (adapter != null && pageIndex != 0) {
                    adapter.appendBeans(result);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new MessageAdapter(R.layout.item_messagelist, result);
                    rvMessage.setAdapter(adapter);
                }

                // The listener is set again on every reply, on whichever adapter is now current.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The callback parameter shadows the field, so the field is named
                        // explicitly to read the current adapter.
                        MessageList_bean.ResultBean resultBean = NewsFragment.this.adapter.getBean(position);
                        int contentId = resultBean.getContentId();
                        int type = resultBean.getType();
                        // The read mark is sent before navigating, and its reply is ignored.
                        markRead("" + resultBean.getMessageId(), 0);
                        Intent intent = null;
                        // Types 1, 2/4/51/52, 3, 6, 71/72, 9 and 10 each open their own screen.
                        // Any other type opens nothing but is still marked read.
                        if (type == 1) {
                            intent = new Intent(getActivity(), FollowerActivity.class);
                            intent.putExtra("title", "我的粉丝");
                            intent.putExtra("memberId", Myapp.getImUserId());
                            startActivityForResult(intent, 100);
                        } else if (type == 2 || type == 4 || type == 51 || type == 52) {
                            intent = new Intent(getActivity(), AskDetailsActivity.class);
                            intent.putExtra("askId", contentId);
                            startActivityForResult(intent, 100);
                        } else if (type == 3) {
                            intent = new Intent(getActivity(), AnswerDetailsActivity.class);
                            intent.putExtra("answerId", contentId);
                            // The same contentId is sent as both answerId and askId.
                            intent.putExtra("askId", contentId);
                            Log.e("回答信息", "" + contentId);
                            startActivityForResult(intent, 100);
                        } else if (type == 6) {
                            intent = new Intent(getActivity(), ComprehensiveActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "综合榜");
                            startActivityForResult(intent, 100);
                        } else if (type == 71 || type == 72) {
                            intent = new Intent(getActivity(), ExamineActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("content", NewsFragment.this.adapter.getBean(position).getContent());
                            startActivityForResult(intent, 100);
                        } else if (type == 9) {
                            intent = new Intent(getActivity(), KinshipListActivity.class);
                            startActivityForResult(intent, 100);
                        } else if (type == 10) {
                            intent = new Intent(getActivity(), MytraineeActivity.class);
                            // A device id of "1" selects the first title.
                            if (Myapp.getIdentity().equals("1")) {
                                intent.putExtra("title", "待办事项");
                            } else {
                                intent.putExtra("title", "我约的学长");
                            }
                            // Type 10 is started without a request code, unlike the other
                            // branches, which use 100.
                            startActivity(intent);
                        }
                        // The row is set to status 1 locally whatever the server answers,
                        // including for types that open nothing.
                        NewsFragment.this.adapter.updateStatus(1, position);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                if (requestPage > 0 && pageIndex == requestPage) {
                    pageIndex--;
                }
            }
        });
    }

    @OnClick({R.id.rl_receivables, R.id.rl_interaction, R.id.rl_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_receivables:
                // Passing 10 adds bigType 1 to the request, and no single message id is given.
                markRead("", 10);
                intent = new Intent(getActivity(), ReceivablesActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_interaction:

                intent = new Intent(getActivity(), CommentActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_feedback:
                imManager.fetchTokenAndConnect(false, "", "", "", true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badge counts are reloaded on every resume, so returning from a detail screen updates
        // them.
        loadRedDot();
        // Any exception here, including a null instance, is swallowed so that onResume always
        // completes.
        try {
            MainActivity.instance.onTabReselected();
        } catch (Exception e) {

        }
    }

    /*
    标记消息为已读
     */
    private void markRead(String messageId, int bigtitle) {
        HashMap<String, String> params = new HashMap<>();
        params.put("messageId", messageId);
        if (bigtitle == 10) {
            params.put("bigType", "1");
        }
        params.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.messageNewChangeStatusPath, params, new Callback2<Put_bean>() {
            @Override
            public void onSuccess(Put_bean bean) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            needRefresh = true;
        }
    }


}
