/*
 * Shows a lesson screen with a category list on the left, a paged lesson list fed by network
 * calls, a full-screen popup menu and two badge icons. initView builds the popup and calls
 * loadMenus, and the menu response fills the category list and starts the first loadLessons for
 * the first category. Pull-to-refresh and load-more run loadLessons again with the last stored
 * category and price type, using the shared static pageNumber to pick the page, and either replace
 * the adapter or append to it. The badges are updated from stored app state and from a red-dot
 * request on resume, when the fragment is shown, and on request code 90.
 */
package com.galtenor.luyao.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.LookPeopleActivity;
import com.galtenor.luyao.ask.activity.PutQuestionsActivity;
import com.galtenor.luyao.ask.adapter.LessonListAdapter;
import com.galtenor.luyao.ask.adapter.MenuListAdapter;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.bean.LessonList_bean;
import com.galtenor.luyao.ask.bean.MenuList_bean;
import com.galtenor.luyao.consult.onetoone.ServicesTypeActivity;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.news.bean.GetRedDot_bean;
import com.galtenor.luyao.spot.activity.ReleaseActivity;
import com.galtenor.luyao.web.IdentityWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 课程
 */

public class StudyFragment extends BaseFragment {
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.lv_classification)
    ListView lvClassification;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_reds)
    ImageView ivReds;

    /**
     * Zero-based page index sent with every lesson request. initView and pull-to-refresh reset it
     * to 0, load-more increments it, and a failed load-more steps it back. Because it is static,
     * every instance shares it and other classes can read it.
     */
    public static int pageNumber = 0;

    private ImageView articleView;
    private ImageView oneToOneView;
    private RelativeLayout menuLayout;

    private RongChatManager imHelper;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * bigClassify, smallClassify and priceType hold the last filter passed to loadLessons, so that
     * refresh and load-more request the same category again.
     */
    private String bigClassify;
    private String smallClassify;
    private int priceType;
    // kept across requests so that loaded pages are appended to the same list
    private LessonListAdapter lessonAdapter;

    /**
     * Gives static access to the last fragment that ran initView.
     */
    public static StudyFragment instance = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    protected void initView() {
        instance = this;
        // Each new view starts at the first page, since the static counter may still hold a value
        // from an earlier instance.
        pageNumber = 0;
        //弹出界面
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_menu, null);
        // The popup is inflated once and reused by every showPopup call. The menu images depend on
        // the identity: "1" gets one pair and any other value gets the other pair, and the click
        // handlers below branch on the same check.
        articleView = popupView.findViewById(R.id.iv_article);
        oneToOneView = popupView.findViewById(R.id.iv_oneduione);
        menuLayout = popupView.findViewById(R.id.ll_menu);
        if (Myapp.getIdentity().equals("1")) {
            articleView.setImageResource(R.mipmap.ic_yiduiyi_fbwz);
            oneToOneView.setImageResource(R.mipmap.ic_yiduiyi_fbydy);
        } else {
            articleView.setImageResource(R.mipmap.ic_yiduiyi_fbtw);
            oneToOneView.setImageResource(R.mipmap.ic_yiduiyi_zr);
        }
        // Must run after the three popup views are found, because it attaches listeners to them.
        bindPopupListeners();
        title_name.setText("课程");
        rvClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The menu response starts the first lesson load, so no lesson request is made here.
        loadMenus();
        imHelper = new RongChatManager(getActivity());
        // Sets ivReds from the cached count without a network call.
        refreshBadge();
    }

    public void refreshBadge() {
        // Any stored count string other than exactly "0", for example "3", shows the badge.
        if (!Myapp.getRedDotCount().equals("0")) {
            ivReds.setVisibility(View.VISIBLE);
        } else {
            ivReds.setVisibility(View.GONE);
        }
    }

    private void bindPopupListeners() {
        // popupWindow is created only in showPopup, so these listeners rely on the popup having
        // been shown first. Tapping the popup background closes it.
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        articleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the user is sent to login, and the early return leaves the popup
                // open. Every other branch falls through to the dismiss at the end.
                if (Myapp.getToken().equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                } else {
                    if (Myapp.getIdentity().equals("1")) {
                        if (!Myapp.getSchoolAuth().equals("1")) {
                            // For identity "1" without school auth, a dialog offers verification
                            // in the web screen with request code 10. onActivityResult here acts
                            // only on code 90, so that result triggers nothing in this fragment.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                    .setTitle("提示")
                                    .setMessage("请先进行学校认证哦")
                                    .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //资质认证
                                            Intent intent = new Intent(getContext(), IdentityWebActivity.class);
                                            intent.putExtra("url", AppConfig.verifyUrl);
                                            intent.putExtra("title", "专属认证");
                                            startActivityForResult(intent, 10);
                                        }
                                    })
                                    .setNegativeButton("取消", null);
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            //发布文章
                            Intent intent = new Intent(getActivity(), ReleaseActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        //提问
                        Intent intent = new Intent(getActivity(), PutQuestionsActivity.class);
                        startActivity(intent);
                    }
                }
                popupWindow.dismiss();
            }
        });

        oneToOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Myapp.getToken().equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                } else {
                    if (Myapp.getIdentity().equals("1")) {
                        // Same flow as the article button, but gated on service auth. It leads to
                        // ServicesTypeActivity, or to LookPeopleActivity for other identities.
                        if (!Myapp.getServiceAuth().equals("1")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                    .setTitle("提示")
                                    .setMessage("请先进行学校认证哦")
                                    .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //资质认证
                                            Intent intent = new Intent(getContext(), IdentityWebActivity.class);
                                            intent.putExtra("url", AppConfig.verifyUrl);
                                            intent.putExtra("title", "专属认证");
                                            startActivityForResult(intent, 10);
                                        }
                                    })
                                    .setNegativeButton("取消", null);
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            Intent intent = new Intent(getActivity(), ServicesTypeActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        //我的一对一
                        Intent intent = new Intent(getActivity(), LookPeopleActivity.class);
                        startActivity(intent);
                    }
                }
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 0 and clears the no-more-data state, so
                // load-more works again after the end was reached.
                pageNumber = 0;
                refresh.resetNoMoreData();
                loadLessons(bigClassify, smallClassify, priceType);
                // Ends the refresh animation after 1000 ms, whether or not the request has
                // returned.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, onFailure in
                // loadLessons steps it back, so the next load-more asks for the same page again.
                pageNumber++;
                loadLessons(bigClassify, smallClassify, priceType);
                refresh.finishLoadMore(1000);
            }
        });
    }
    //渲染左侧列表
    private void loadMenus() {
        // The request sends no parameters. The first top-level entry of the result decides the
        // initial lesson query.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.lessonMenuListPath, null, new Callback2<MenuList_bean>() {
            @Override
            public void onSuccess(MenuList_bean response) {
                final List<MenuList_bean.ResultBean> result = response.getResult();
                //渲染菜单列表
                MenuListAdapter menuListAdapter = new MenuListAdapter(result, getActivity());
                lvClassification.setAdapter(menuListAdapter);
                //渲染第一列表的课程
                if (result.get(0).getMenus().size() == 0) {
                    loadLessons(result.get(0).getLessonMenuId() + "", "", result.get(0).getIsFree());
                } else {
                    loadLessons(result.get(0).getLessonMenuId() + "", result.get(0).getMenus().get(0).getLessonMenuId() + "", result.get(0).getIsFree());
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    //获取课程列表,渲染课程列表
    public void loadLessons(String bigClassValue, String smallClassValue, int priceTypeValue) {
        HashMap<String, String> map = new HashMap<>();
        // The page comes from the shared pageNumber at call time, not from an argument.
        map.put("page", pageNumber + "");
        map.put("token", Myapp.getToken());
        map.put("bigClassify", bigClassValue + "");
        map.put("smallClassify", smallClassValue + "");
        map.put("priceType", priceTypeValue + "");
        // Stored so that later refresh and load-more requests repeat this filter. A later call
        // with new values changes what those gestures load.
        bigClassify = bigClassValue;
        smallClassify = smallClassValue;
        priceType = priceTypeValue;
        // Records the page this request asked for, since pageNumber may change before the response
        // arrives.
        final int requestPage = pageNumber;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.newLessonListPath, map, new Callback2<LessonList_bean>() {
            @Override
            public void onSuccess(LessonList_bean response) {
                //可以拿到获取的数据
                List<LessonList_bean.ResultBean.LessonsBean> lessons = response.getResult().getLessons();
                // An empty page after the first marks the end of the data and returns without
                // touching the adapter. An empty first page shows the no-data layout and still
                // installs an empty adapter.
                if (lessons.size() == 0) {
                    //第一次加载为空时才显示空状态
                    if (pageNumber > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutNodata.setVisibility(View.GONE);
                }
                // Page 0, or the first response of all, replaces the adapter with a new one
                // holding only this page. Later pages are appended to the existing adapter, which
                // is why lessonAdapter is kept as a field.
                if (lessonAdapter == null || pageNumber == 0) {
                    lessonAdapter = new LessonListAdapter(R.layout.item_curriculum, lessons);
                    lessonAdapter.setListType(priceTypeValue);
                    rvClass.setAdapter(lessonAdapter);
                } else {
                    lessonAdapter.addLessons(lessons);
                    lessonAdapter.notifyDataSetChanged();
                }
                //传递点击课程的lessonId去LessonDetailActivity界面

                lessonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
                        intent.putExtra("type", priceTypeValue);
                        intent.putExtra("lessonId", lessonAdapter.getLessonAt(position).getLessonId());
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onFailure(String msg) {
                //获取失败
                if (requestPage > 0 && pageNumber == requestPage) {
                    pageNumber--;
                }
            }
        });

    }

    /**
     * 获取红点状态
     */
    public void loadRedDot() {
        // Shows ivRed only when the first result entry's count is nonzero. ivRed is separate from
        // ivReds, which uses the stored count, and a failure leaves the icon as it is.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.appointRedDotPath, map, new Callback2<GetRedDot_bean>() {
            @Override
            public void onSuccess(GetRedDot_bean response) {
                List<GetRedDot_bean.ResultBean> result = response.getResult();
                if (result.get(0).getCount() == 0) {
                    ivRed.setVisibility(View.GONE);
                } else {
                    ivRed.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 90 reloads the red dot. Other codes, including 10 from the
        // verification dialogs, are ignored here.
        switch (requestCode) {
            case 90:
                //刷新红点
                loadRedDot();
                break;
        }
    }

    @OnClick({R.id.iv_notice, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_notice:
                // A tap while logged out goes to login. With a token, a new RongChatManager is
                // created for this tap and asked to fetch a token and connect.
                if (Myapp.getToken().equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    RongChatManager rongChatManager = new RongChatManager(getActivity());
                    rongChatManager.fetchTokenAndConnect(false, "", "", "", true);
                }
                break;
            case R.id.iv_add:
                // Always shows the same popupView. showPopup builds a new PopupWindow each time
                // and stores it in popupWindow for the dismiss calls in the listeners.
                showPopup(view, popupView);
                break;
        }
    }

    private void showPopup(View parentView, View popupView) {
        // The popup fills the screen and is shown at the bottom of parentView's window. Outside
        // touches are not set to dismiss it, so the background click listener is what closes it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 进入界面时刷新红点
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both badges are updated each time the fragment resumes.
        refreshBadge();
        loadRedDot();
    }

    /**
     * Fragment显示与隐藏
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching fragments with show and hide does not call onResume, so the badges are also
        // updated when the fragment becomes visible.
        if (!hidden) {
            refreshBadge();
            loadRedDot();
        }
    }
}
