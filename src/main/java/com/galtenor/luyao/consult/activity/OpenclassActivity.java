/*
 * Shows open-class lessons in three stacked lists, built by splitting one paged server response by
 * play status. Taps on the lists go to login, signup, enrollment, a live player or LiveActivity.
 * initView attaches layout managers and requests the first page, and initListener wires
 * pull-to-refresh (page back to 0, reload) and load-more (page up by one, reload). The shared page
 * field decides whether a response replaces each section's adapter (page 0) or is appended to it
 * (later pages). enrollOpenClass updates the tapped row in place, and returning from any activity
 * started with request code 100 reloads everything from page 0.
 */
package com.galtenor.luyao.consult.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.adapter.LiveAdapter;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.consult.bean.LiveList_bean;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.zhibo.LivePlayerLauncher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpenclassActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ll_beginning)
    LinearLayout llBeginning;
    @BindView(R.id.rv_beginning)
    RecyclerView rvBeginning;
    @BindView(R.id.ll_notstarted)
    LinearLayout llNotstarted;
    @BindView(R.id.rv_notstarted)
    RecyclerView rvNotstarted;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.rv_end)
    RecyclerView rvEnd;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.text_Preservation)
    TextView text_Preservation;


    /**
     * Holds the dialog shown while an enrollment request is in flight; enrollOpenClass's callbacks
     * close whatever dialog this field points to when they run.
     */
    private LoadingDialog loadingDialog;
    /**
     * Zero-based page index sent with every list request; 0 makes a response rebuild the sections,
     * higher values append to them, and a failed loadAllLives moves it back by one.
     */
    private int page=0;
    private Intent liveIntent;

    /**
     * Kept across requests so later pages can be appended; each stays null until a response
     * creates it, and the click handlers read beans back from these fields by position.
     */
    private LiveAdapter endAdapter = null;
    private LiveAdapter beginningAdapter = null;
    private LiveAdapter notStartedAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openclass;
    }

    @Override
    protected void initView() {
        textTitle.setText("");
        // Each RecyclerView gets its own LinearLayoutManager because one manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBeginning.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNotstarted.setLayoutManager(layoutManager2);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvEnd.setLayoutManager(layoutManager3);
        loadAllLives();
    }

    @Override
    protected void initListener() {

        text_Preservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty push alias sends the user to LoginActivity; any other value opens
                // SignupActivity.
                if ( Myapp.getPushAlias().equals("")) {
                    startActivity(new Intent(OpenclassActivity.this, LoginActivity.class));
                }else {
                    startActivity(new Intent(OpenclassActivity.this, SignupActivity.class));
                }
            }
        });

        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the no-more-data flag lets load-more work again after paging had ended,
                // and resetting page makes the response rebuild the adapters instead of appending.
                refresh.resetNoMoreData();
                page=0;
                loadAllLives();
                // The indicator closes after a fixed 1000 ms, whether or not the request has
                // answered by then.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; if it fails, onFailure moves it back, so a
                // failed page 2 leaves page at 1 and the next load-more asks for page 2 again.
                page++;
                loadAllLives();
                refresh.finishLoadMore(1000);
            }
        });
    }


    /**
     * Posts the token, the current page and type 2 to the lesson list path; on success it sorts
     * the lessons into the three sections and sets click handlers on whichever adapters exist, so
     * all three lists share one request and one page counter.
     */
    private void loadAllLives() {
        HashMap<String, String> values = new HashMap<>();
        values.put("token", Myapp.getPushAlias());
        values.put("page", "" + page);
        values.put("type", "2");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassLessonListPath,
                values, new Callback2<LiveList_bean>() {
                    @Override
                    public void onSuccess(LiveList_bean body) {
                        List<LiveList_bean.ResultBean> result = body.getResult();

                        List<LiveList_bean.ResultBean> NotStarted = new ArrayList<>();
                        List<LiveList_bean.ResultBean> beginning = new ArrayList<>();
                        List<LiveList_bean.ResultBean> end = new ArrayList<>();


                        // split the lessons by play status
                        for (int i = 0; i < result.size(); i++) {
                            // Play status 0 goes to the in-progress section, 1 to not-started and
                            // 2 to ended; a lesson with any other status is left out of all three.
                            if (result.get(i).getPlayStatus() == 0) {
                                beginning.add(result.get(i));
                            } else if (result.get(i).getPlayStatus() == 1) {
                                NotStarted.add(result.get(i));
                            } else if (result.get(i).getPlayStatus() == 2) {
                                end.add(result.get(i));
                            }

                        }
                        // On page 0 a new adapter replaces the old one, and later pages append to
                        // it. If page 0 has no in-progress lessons the section is hidden and any
                        // earlier adapter stays attached. Example: page 1 with two in-progress
                        // lessons and an existing adapter appends them; page 1 with no adapter yet
                        // creates one holding only page 1's items.
                        if (beginningAdapter != null&&page!=0) {
                            beginningAdapter.addBeans(beginning);
                            beginningAdapter.notifyDataSetChanged();
                        } else if (beginning.size() == 0) {
                            llBeginning.setVisibility(View.GONE);
                        } else {
                            llBeginning.setVisibility(View.VISIBLE);
                            beginningAdapter = new LiveAdapter(R.layout.item_live, beginning);
                            rvBeginning.setAdapter(beginningAdapter);
                        }
                        // A later page that comes back wholly empty ends paging: load-more is
                        // closed for good, and the method returns before the ended and not-started
                        // lists or any listeners are touched. On page 0 with no ended lessons the
                        // section is hidden; a later page with lessons but none ended leaves
                        // visibility as it was.
                        if (end.size() == 0) {
                            if (page>0){
                                if (result.size() == 0) {
                                    refresh.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                            }else {
                                llEnd.setVisibility(View.GONE);

                            }

                        } else {
                            llEnd.setVisibility(View.VISIBLE);
                        }
                        // Unlike the other two sections, once the method gets this far the ended
                        // list gets an adapter even when it holds nothing.
                        if (endAdapter != null&&page!=0) {
                            endAdapter.addBeans(end);
                            endAdapter.notifyDataSetChanged();
                        } else  {
                            endAdapter = new LiveAdapter(R.layout.item_live, end);
                            rvEnd.setAdapter(endAdapter);
                        }
                        // Same rule as the in-progress section: append on later pages, and on page
                        // 0 either hide an empty section or replace the adapter.
                        if (notStartedAdapter != null&&page!=0) {

                            notStartedAdapter.addBeans(NotStarted);
                            notStartedAdapter.notifyDataSetChanged();
                        } else if (NotStarted.size() == 0){
                            llNotstarted.setVisibility(View.GONE);
                        }else {
                            llNotstarted.setVisibility(View.VISIBLE);
                            notStartedAdapter = new LiveAdapter(R.layout.item_live, NotStarted);
                            rvNotstarted.setAdapter(notStartedAdapter);
                        }
                        // Listeners are set again after every successful response; setting one
                        // replaces the adapter's previous listener, so repeated loads do not stack
                        // handlers.
                        if (beginningAdapter!=null) {
                            beginningAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    int id = view.getId();
                                    // When the tapped child is iv_type itself, findViewById
                                    // returns that same view.
                                    ImageView iv_type = (ImageView) view.findViewById(R.id.iv_type);
                                    if (id == R.id.iv_type) {
                                        // The alias is checked before any bean is read, so a user
                                        // with an empty alias only reaches LoginActivity.
                                        if ( Myapp.getPushAlias().equals("")){
                                            startActivity(new Intent(OpenclassActivity.this, LoginActivity.class));
                                            return;
                                        }
                                        // Content types 1 and 2 both open the live player for the
                                        // room number parsed from the bean and differ only in the
                                        // last argument (1 versus AppConfig.liveMode).
                                        // Integer.parseInt throws NumberFormatException if the
                                        // room number is not an int. Any other content type opens
                                        // LiveActivity instead.
                                        if (beginningAdapter.getBean(position).getContentType() == 1) {
                                            if (beginningAdapter.getBean(position).getPlayStatus() == 0) {
                                                Myapp.setAccessToken(beginningAdapter.getBean(position).getHelperMemberId());
                                                int limit = 1;
                                                new LivePlayerLauncher(OpenclassActivity.this).startLive(Integer.parseInt(beginningAdapter.getBean(position).getRoomNo()),
                                                        beginningAdapter.getBean(position).getMemberId(), beginningAdapter.getBean(position).getHeadline(),
                                                        beginningAdapter.getBean(position).getOpenClassId(),  AppConfig.liveArgument,"","", limit);
                                            }
                                        }else if (beginningAdapter.getBean(position).getContentType() == 2) {
                                            if (beginningAdapter.getBean(position).getPlayStatus() == 0) {
                                                Myapp.setAccessToken(beginningAdapter.getBean(position).getHelperMemberId());
                                                new LivePlayerLauncher(OpenclassActivity.this).startLive(Integer.parseInt(beginningAdapter.getBean(position).getRoomNo()),
                                                        beginningAdapter.getBean(position).getMemberId(), beginningAdapter.getBean(position).getHeadline(),
                                                        beginningAdapter.getBean(position).getOpenClassId(),  AppConfig.liveArgument,"","", AppConfig.liveMode);
                                            }
                                        } else {
                                            liveIntent = new Intent(OpenclassActivity.this, LiveActivity.class);
                                            liveIntent.putExtra("openClassId", beginningAdapter.getBean(position).getOpenClassId());
                                            // Request code 100 makes onActivityResult reload all
                                            // lists from page 0 when LiveActivity returns.
                                            startActivityForResult(liveIntent, 100);
                                        }
                                    } else if (id == R.id.relative) {
                                        liveIntent = new Intent(OpenclassActivity.this, LiveActivity.class);
                                        liveIntent.putExtra("openClassId", beginningAdapter.getBean(position).getOpenClassId());
                                        startActivityForResult(liveIntent, 100);
                                    }
                                }
                            });
                        }
                        if (endAdapter!=null) {
                            endAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    int id = view.getId();
                                    // Ended lessons open LiveActivity with plain startActivity, so
                                    // coming back from them does not reload the lists.
                                    if (id == R.id.iv_type || id == R.id.relative) {
                                        liveIntent = new Intent(OpenclassActivity.this, LiveActivity.class);
                                        liveIntent.putExtra("openClassId", endAdapter.getBean(position).getOpenClassId());
                                        startActivity(liveIntent);
                                    }
                                }
                            });
                        }
                        if (notStartedAdapter!=null) {
                            notStartedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    int id = view.getId();
                                    ImageView iv_type = (ImageView) view.findViewById(R.id.iv_type);
                                    if (id == R.id.iv_type) {
                                        if ( Myapp.getPushAlias().equals("")){
                                            startActivity(new Intent(OpenclassActivity.this, LoginActivity.class));
                                            return;
                                        }
                                        // An isEnroll of 0 starts enrollment behind a loading
                                        // dialog; any other value opens LiveActivity.
                                        if (notStartedAdapter.getBean(position).getIsEnroll() == 0) {
                                            loadingDialog = new LoadingDialog(OpenclassActivity.this);
                                            loadingDialog.setLoadingText("")
                                                    .setSuccessText(" ").setFailedText(" ").show();
                                            // The adapter, position and icon view are passed along
                                            // so the enrollment callback can update this row
                                            // without reloading the list.
                                            enrollOpenClass(notStartedAdapter.getBean(position).getOpenClassId(), notStartedAdapter, position, iv_type);
                                        } else {
                                            liveIntent = new Intent(OpenclassActivity.this, LiveActivity.class);
                                            liveIntent.putExtra("openClassId", notStartedAdapter.getBean(position).getOpenClassId());
                                            startActivityForResult(liveIntent, 100);
                                        }
                                    } else if (id == R.id.relative) {
                                        liveIntent = new Intent(OpenclassActivity.this, LiveActivity.class);
                                        liveIntent.putExtra("openClassId", notStartedAdapter.getBean(position).getOpenClassId());
                                        startActivityForResult(liveIntent, 100);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Rolling back only above 0 keeps page from going negative; a failed page
                        // 0 simply stays at 0.
                        if (page > 0) {
                            page = page - 1;
                        }
                    }
                });
    }


    /**
     * Requests type 3 and fills only the ended section with the same rule as loadAllLives,
     * replacing on page 0 and appending later. Here an empty later page ends paging by itself, and
     * a failure leaves page unchanged.
     */
    private void loadEndedList() {
        HashMap<String, String> values = new HashMap<>();
        values.put("token", Myapp.getPushAlias());
        values.put("page", "" + page);
        values.put("type", "3");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassLessonListPath,
                values, new Callback2<LiveList_bean>() {
                    @Override
                    public void onSuccess(LiveList_bean body) {
                        List<LiveList_bean.ResultBean> result = body.getResult();

                        if (result.size() == 0) {
                            if (page>0){
                                refresh.finishLoadMoreWithNoMoreData();
                                return;
                            }else {

                                llEnd.setVisibility(View.GONE);

                            }

                        } else {
                            llEnd.setVisibility(View.VISIBLE);
                        }
                        if (endAdapter != null&&page!=0) {
                            endAdapter.addBeans(result);
                            endAdapter.notifyDataSetChanged();
                        } else {
                            endAdapter = new LiveAdapter(R.layout.item_live, result);
                            rvEnd.setAdapter(endAdapter);
                        }
                        // endAdapter is non-null by this point, since one of the two branches
                        // above either kept or created it.
                        endAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                int id = view.getId();
                                if (id == R.id.iv_type || id == R.id.relative) {
                                    liveIntent = new Intent(OpenclassActivity.this, LiveActivity.class);
                                    liveIntent.putExtra("openClassId", endAdapter.getBean(position).getOpenClassId());
                                    startActivity(liveIntent);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
    }

    /**
     * Requests type 1 and, when lessons come back, builds a fresh local adapter for the
     * not-started section without storing it in notStartedAdapter, so nothing here appends pages;
     * its handler reads beans from that local adapter.
     */
    private void loadNotStartedList() {
        HashMap<String, String> values = new HashMap<>();
        values.put("token", Myapp.getPushAlias());
        values.put("page", "" + page);
        values.put("type", "1");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassLessonListPath,
                values, new Callback2<LiveList_bean>() {
                    @Override
                    public void onSuccess(LiveList_bean body) {
                        List<LiveList_bean.ResultBean> result = body.getResult();
                        if (result.size() == 0) {
                            // An empty result hides the section and leaves whatever adapter was
                            // already attached.
                            llNotstarted.setVisibility(View.GONE);
                        } else {
                            llNotstarted.setVisibility(View.VISIBLE);

                            LiveAdapter liveAdapter = new LiveAdapter(R.layout.item_live, result);
                            rvNotstarted.setAdapter(liveAdapter);
                            liveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    int id = view.getId();
                                    ImageView iv_type = (ImageView) view.findViewById(R.id.iv_type);
                                    if (id == R.id.iv_type) {
                                        if ( Myapp.getPushAlias().equals("")){
                                            startActivity(new Intent(OpenclassActivity.this, LoginActivity.class));
                                            return;
                                        }
                                        if (liveAdapter.getBean(position).getIsEnroll() == 0) {
                                            loadingDialog = new LoadingDialog(OpenclassActivity.this);
                                            loadingDialog.setLoadingText("")
                                                    .setSuccessText(" ").setFailedText(" ").show();
                                            enrollOpenClass(liveAdapter.getBean(position).getOpenClassId(), liveAdapter, position, iv_type);
                                        } else {
                                            liveIntent = new Intent(OpenclassActivity.this, LiveActivity.class);
                                            liveIntent.putExtra("openClassId", liveAdapter.getBean(position).getOpenClassId());
                                            startActivityForResult(liveIntent, 100);
                                        }
                                    } else if (id == R.id.relative) {
                                        liveIntent = new Intent(OpenclassActivity.this, LiveActivity.class);
                                        liveIntent.putExtra("openClassId", liveAdapter.getBean(position).getOpenClassId());
                                        startActivityForResult(liveIntent, 100);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });


    }


    @OnClick(R.id.image_return)
    public void onViewClicked() {
        // Closes the screen; the back icon's click is bound to this method.
        finish();
    }

    /**
     * Posts the token and lesson id to the enrollment path. On success it marks the bean enrolled,
     * swaps the row's icon and refreshes the adapter. Every outcome closes the loading dialog,
     * which must already be set in loadingDialog before this is called.
     */
    private void enrollOpenClass(int openClassId, LiveAdapter adapter, int position, ImageView iv_type) {
        HashMap<String, String> values = new HashMap<>();
        values.put("token", Myapp.getPushAlias());
        values.put("openClassId", "" + openClassId);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.openClassAddEnrollPath,
                values, new Callback2<Expect_bean>() {
                    @Override
                    public void onSuccess(Expect_bean body) {
                        // A result status of 0 is the only case treated as success; any other
                        // status only closes the dialog and shows a toast.
                        if (body.getResultstatus() == 0) {
                            loadingDialog.close();
                            // Setting isEnroll to 1 makes the next tap on this icon open
                            // LiveActivity instead of enrolling again.
                            adapter.getBean(position).setIsEnroll(1);
                            iv_type.setImageResource(R.mipmap.ic_enter_live);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(OpenclassActivity.this, "报名成功，请准时来看直播哦", Toast.LENGTH_SHORT).show();
                        } else {
                            loadingDialog.close();
                            Toast.makeText(OpenclassActivity.this, "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failed request leaves the bean unenrolled, so the user can tap the
                        // icon again to retry.
                        loadingDialog.close();
                        Toast.makeText(OpenclassActivity.this, "报名失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns from activities started with request code 100 reload; other request codes
        // leave the lists as they are.
        if (requestCode == 100) {
            // Same reset as pull-to-refresh, so paging starts over and the response rebuilds every
            // section.
            refresh.resetNoMoreData();
            page=0;
            loadAllLives();
        }
    }
}
