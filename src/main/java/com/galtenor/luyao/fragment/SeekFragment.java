/*
 * Shows a paged, pull-to-refresh list of members with a school menu, and lets the user follow or
 * unfollow entries. initView registers the fragment with ApiClient and calls loadSchoolMenu, which
 * builds the menu and starts the first loadSeekList. Refresh and load-more repeat the last stored
 * query with a reset or incremented page number. Page number, list adapter, menu adapter and the
 * instance pointer are static, so they are shared across fragment instances. Follow results come
 * back through the ResultListener callbacks, where onSuccess2 shows a toast.
 */
package com.galtenor.luyao.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.net.ResultListener;
import com.galtenor.luyao.seek.adapter.SchMenuAdapter;
import com.galtenor.luyao.seek.adapter.SeekAdapter;
import com.galtenor.luyao.seek.bean.SchMenu_bead;
import com.galtenor.luyao.seek.bean.School_bean;
import com.galtenor.luyao.seek.bean.Seek_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeekFragment extends BaseFragment implements ResultListener {


    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.lv_head)
    ListView lvHead;
    @BindView(R.id.rv_option)
    RecyclerView rvOption;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    Unbinder unbinderExtra;
    /**
     * Rebuilt on each menu load in display order: optional fixed entries, then one entry per menu
     * item from the server, then an optional trailing fixed entry.
     */
    private ArrayList<School_bean> schools = new ArrayList<>();
    private School_bean selectedSchool = null;

    private List<SchMenu_bead.ResultBean> menuItems;

    /**
     * Zero-based page index shared with the callbacks, which compare against it to drop stale
     * responses and roll back failed load-more requests.
     */
    public static int pageNum = 0;
    public static SchMenuAdapter menuAdapter;
    public static SeekAdapter adapter;

    /**
     * Last query parameters, stored by loadSeekList so refresh and load-more can repeat the same
     * request.
     */
    private String requestUrl;
    private int sortType;

    //   获取对外接口对象
    public static SeekFragment instance;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seek;
    }

    @Override
    protected void initView() {


        // The page index is reset to 0 here because it is static and may still hold a previous
        // instance's value.
        instance = this;
        pageNum = 0;
        rvOption.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registers this fragment as the ApiClient result receiver, so follow and unfollow
        // outcomes arrive in onSuccess2.
        ApiClient.setCallback(this);

        //先加载学校list，作为初始请求参数
        loadSchoolMenu();

    }

    @Override
    protected void initData() {

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // resetNoMoreData re-enables load-more after an earlier empty page called
                // finishLoadMoreWithNoMoreData.
                pageNum = 0;
                refresh.resetNoMoreData();
                loadSeekList(requestUrl, sortType, selectedSchool);

                // The refresh animation ends after a fixed 1000 ms delay, whatever the state of
                // the request started above.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The index is incremented before the request; onFailure decrements it again, so a
                // failed page is retried on the next pull.
                pageNum++;
                loadSeekList(requestUrl, sortType, selectedSchool);

                refresh.finishLoadMore(1000);
            }
        });
    }

    public void loadSchoolMenu() {

        // The menu request sends no parameters; on success it builds the menu and starts the first
        // list load.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.schMenuPath, null, new Callback2<SchMenu_bead>() {
            @Override
            public void onSuccess(SchMenu_bead seekBean) {

                menuItems = seekBean.getResult();
                schools.clear();
                // With a non-empty push alias and three menu items, the list ends up with six
                // entries: two fixed ones first, the three schools, then one fixed entry last.
                // With an empty alias it holds only the three schools.
                if (!Myapp.getPushAlias().equals("")) {
                    schools.add(new School_bean("为你推荐", 1000000000, 0));
                    schools.add(new School_bean("已关注", 1333300000, 0));
                }

                for (int i = 0; i < menuItems.size(); i++) {
                    schools.add(new School_bean(menuItems.get(i).getSchoolName(), menuItems.get(i).getSchoolId(), menuItems.get(i).getSchoolType()));
                }

                if (!Myapp.getPushAlias().equals(""))
                schools.add(new School_bean("经常访问",1333300000,0));

                //第一次加载数据
                if (!Myapp.getPushAlias().equals("")) {

                    // With a non-empty alias, the first load uses the recommendation path with
                    // sort 0 and no school. Otherwise it filters by the first menu school with
                    // sort 3, which needs at least one menu item.
                    loadSeekList(AppConfig.recoMemberPath, 0, null);
                } else {

                    loadSeekList(AppConfig.askMemberThirdPath, 3, new School_bean(menuItems.get(0).getSchoolName(), menuItems.get(0).getSchoolId(), menuItems.get(0).getSchoolType()));
                }

                menuAdapter = new SchMenuAdapter(schools, getActivity());
                lvHead.setAdapter(menuAdapter);


            }


            @Override
            public void onFailure(String errMsg) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    public void loadSeekList(final String requestPath, final int sortValue, School_bean school) {

        HashMap<String, String> maps = new HashMap<>();
        maps.put("token", Myapp.getPushAlias());
        maps.put("page", pageNum + "");

        // 排序方式 3：按所选学校筛选
        if (sortValue == 3) {
            maps.put("sortby", 2 + "");
            maps.put("type", school.getSchoolid() + "");
            maps.put("schoolType", school.getSchoolType() + "");
        }

        selectedSchool = school;
        requestUrl = requestPath;
        sortType = sortValue;
        final int requestPage = pageNum;

        HttpClient.getInstance().postJson(AppConfig.baseHost, requestPath, maps, new Callback2<Seek_bean>() {
            @Override
            public void onSuccess(Seek_bean seekBean) {
                // Drops a response whose page no longer matches the current index. For example,
                // page 2 is in flight when a refresh sets pageNum to 0; the response keeps
                // requestPage 2, so it is ignored.
                if (requestPage != pageNum) {
                    return;
                }
                List<Seek_bean.ResultBean> results = seekBean.getResult();
                // An empty result past the first page calls refresh.finishLoadMoreWithNoMoreData() and returns, keeping the
                // current list. On the first page it shows the no-data view and still installs an
                // empty adapter.
                if (results.size() == 0) {
                    if (pageNum > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    layoutNodata.setVisibility(View.GONE);
                }

                // A new adapter is built on page 0 or when none exists, and follow mode is set
                // only then. Later pages append to the existing static adapter.
                if (adapter == null || pageNum == 0) {
                    adapter = new SeekAdapter(R.layout.item_seek, results);
                    adapter.setFollowMode(sortValue);
                    rvOption.setAdapter(adapter);

                } else {
                    adapter.appendData(results);
                    adapter.notifyDataSetChanged();
                }

                // Set again on every response, replacing the previous listener, so one handler
                // stays attached to the current adapter.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, final int position) {

                        int viewId = view.getId();
                        // findViewById checks the view itself first, so for the iv_follow case
                        // this returns the clicked image. It is read only in that case.
                        final ImageView imageview = (ImageView) view.findViewById(R.id.iv_follow);
                        switch (viewId) {
                            case R.id.iv_follow:
                                if (Myapp.getPushAlias().equals("")) {

                                    Intent logintent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(logintent);
                                    return;
                                }
                                else {
                                    // 如果已经关注了， 则取消关注，否则添加关注
                                    if (imageview.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.btn_find_attention_normal).getConstantState())) {
                                        // The image is switched before the server call, so the
                                        // icon reflects the new state at once; updateFollow
                                        // records it in the adapter's data.
                                        imageview.setImageResource(R.mipmap.btn_find_attention_press);
                                        ApiClient.followMember(adapter.getBean(position).getMemberId(), Myapp.getPushAlias());
                                        adapter.updateFollow(1, position);
                                    } else {

                                        // Unfollowing waits for the dialog. The request and the
                                        // image reset run only on the positive button.
                                        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定取消关注?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                ApiClient.unfollowMember(adapter.getBean(position).getMemberId(), Myapp.getPushAlias());
                                                imageview.setImageResource(R.mipmap.btn_find_attention_normal);
                                                adapter.updateFollow(0, position);
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // Cancelling sets the followed image again, keeping
                                                // the icon in the followed state.
                                                imageview.setImageResource(R.mipmap.btn_find_attention_press);
                                            }
                                        }).create().show();

                                    }
                                }
                                break;
                            case R.id.rl_entry:
                                // The entry row opens a profile from the member's name and id at
                                // the clicked position.
                                ApiClient.openProfile(adapter.getBean(position).getName(), adapter.getBean(position).getMemberId(), getActivity());
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Rolls back only when this request is still the current page and beyond the
                // first. For example, a failed page 3 sets the index to 2, and the next load-more
                // requests page 3 again.
                if (requestPage == pageNum && pageNum > 0) {
                    pageNum--;
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    @Override
    public void onDestroy() {
        // Cleared only when it still points to this fragment, so a newer instance that already set
        // itself is not wiped.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * No action is taken for this callback.
     */
    @Override
    public void onLoginInvalid() {

    }

    @Override
    public void onSuccessWithKey(String key, String data) {

    }

    @Override
    public void onSuccess2(String key) {
        if (getActivity() == null) {
            return;
        }
        // The key is compared by reference with the two path constants. A toast is shown only when
        // ApiClient passes back that same string object.
        if (key == AppConfig.followPutPath) {
            Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_SHORT).show();
        }
        if (key == AppConfig.followCancelPath) {
            Toast.makeText(getActivity(), "取消关注", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onFinish() {

    }

}
