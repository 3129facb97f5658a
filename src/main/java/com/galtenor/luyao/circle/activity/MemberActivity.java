/*
 * Lists the members of one hub with paging, tab filters and a tap action per member. initView
 * reads the hub data and purchase options from the launching intent, decides whether the filter
 * tabs show and calls loadMembers, which posts hubId, type and page and renders the reply. The
 * refresh, load-more and tab handlers share the page and type fields, resetting or advancing them
 * before calling loadMembers again. Tapping a member opens SayActivity for hub members, or
 * showJoinDialog, which forwards the saved extras to CirclePurchaseActivity.
 */
package com.galtenor.luyao.circle.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.circle.adapter.MemberAdapter;
import com.galtenor.luyao.circle.bean.HbPurchase_bean;
import com.galtenor.luyao.circle.bean.HubMemberList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class MemberActivity extends BaseActivity {


  @BindView(R.id.image_return)
  ImageView imageReturn;
  @BindView(R.id.text_title)
  TextView textTitle;
  @BindView(R.id.tv_whole)
  TextView tvWhole;
  @BindView(R.id.tv_leader)
  TextView tvLeader;
  @BindView(R.id.tv_my)
  TextView tvMy;
  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;
  @BindView(R.id.layout_nodata)
  LinearLayout layoutNodata;
  @BindView(R.id.ll_selection)
  LinearLayout llSelection;
  @BindView(R.id.rv_invite)
  RecyclerView rvInvite;

  /**
   * Recreated for page 0 and reused for later pages, so adapter and page together decide whether
   * results replace or extend the list.
   */
  private MemberAdapter adapter;
  /**
   * Zero-based page index; load-more raises it before the request and a failed request lowers it
   * again.
   */
  private int page = 0;
  /**
   * Member filter sent to the server: 0 for tv_whole, 2 for tv_leader and 1 for tv_my, as set in
   * onViewClicked.
   */
  private int type = 0;
  private Intent intent;
  private List<HbPurchase_bean> purchaseList;
  private int hubId;
  private String head;
  private String title;
  private String subtitle;
  private String ruleContent;
  private double price;
  private int payType;
  //标识是否是圈子成员 0：否 1：是
  private int ifMem;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_member;
  }

  @Override
  protected void initView() {
    rvInvite.setLayoutManager(new LinearLayoutManager(this));
    intent = getIntent();
    // getExtras() must be non-null, so the activity must be started with extras; this list is only
    // passed on to the purchase screen.
    purchaseList = (List<HbPurchase_bean>) intent.getExtras().getSerializable("tbItemBeanList");
    hubId = intent.getIntExtra("hubId", 0);
    ifMem = intent.getIntExtra("ifMem", 0);
    price = intent.getDoubleExtra("price", 0);
    payType = intent.getIntExtra("payType", 0);
    String memberId = intent.getStringExtra("memberId");
    String secondMemberId = intent.getStringExtra("secondMemberId");
    String thirdMemberId = intent.getStringExtra("thirdMemberId");
    head = intent.getStringExtra("head");
    title = intent.getStringExtra("title");
    subtitle = intent.getStringExtra("subtitle");
    ruleContent = intent.getStringExtra("ruleContent");

    // An empty push alias counts as a guest session and hides the tabs. Otherwise the tabs show
    // only when the IM user id equals one of the three member ids from the intent, and each id
    // compared must be non-null.
    if (Myapp.getPushAlias().equals(""))
    {//游客登录 不显示操作选项
      llSelection.setVisibility(View.GONE);
      textTitle.setText("成员");
    } else {  //用户登录
      if (memberId.equals(Myapp.getImUserId())) {
        llSelection.setVisibility(View.VISIBLE);
        textTitle.setText("我的成员");
      } else if (secondMemberId.equals(Myapp.getImUserId())) {
        llSelection.setVisibility(View.VISIBLE);
        textTitle.setText("我的成员");
      } else if (thirdMemberId.equals(Myapp.getImUserId())) {
        llSelection.setVisibility(View.VISIBLE);
        textTitle.setText("我的成员");
      } else {
        llSelection.setVisibility(View.GONE);
        textTitle.setText("成员");
      }
    }
    loadMembers();
  }

  /**
   * Sends hubId, type and page as strings; every successful reply refreshes the three tab counts,
   * whatever the page.
   */
  private void loadMembers() {
    HashMap<String, String> params = new HashMap<>();
    params.put("hubId", hubId + "");
    params.put("type", type + "");
    params.put("page", page + "");
    HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hubMemberListPath, params, new Callback2<HubMemberList_bean>() {
      @Override
      public void onSuccess(HubMemberList_bean obj) {
        HubMemberList_bean.ResultBean resultBean = obj.getResult();
        Log.e("result", resultBean.toString());
        List<HubMemberList_bean.ResultBean.HubMenListBean> hubMenList = resultBean.getHubMenList();
        tvWhole.setText("全部(" + resultBean.getTatalMenCount() + ")");
        tvLeader.setText("付费成员(" + resultBean.getPayMenCount() + ")");
        tvMy.setText("试用成员(" + resultBean.getFeeMenCount() + ")");
        // An empty page beyond 0 marks the end of data and returns early, leaving adapter and
        // listener as they were. On page 0 the empty layout shows but an adapter is still
        // installed. Example: page 3 returns nothing, so load-more stays off until a refresh or
        // tab tap calls resetNoMoreData.
        if (hubMenList.size() == 0) {
          if (page > 0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
          } else {
            layoutNodata.setVisibility(View.VISIBLE);
          }
        } else {
          layoutNodata.setVisibility(View.GONE);
        }

        // Page 0 replaces the adapter, dropping rows from the earlier tab or before the refresh;
        // later pages append to the existing one.
        if (adapter == null || page == 0) {
          adapter = new MemberAdapter(R.layout.item_member, hubMenList);
          rvInvite.setAdapter(adapter);
        } else {
          adapter.addItem(hubMenList);
          adapter.notifyDataSetChanged();
        }
        //点击对话
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Guests get no action when tapping a member.
            if (Myapp.getPushAlias().equals("")){
              return;
            }
            if (ifMem==1){//已经是圈子成员跳私密圈子
              Intent i = new Intent(MemberActivity.this, SayActivity.class);
              i.putExtra("hubId", MemberActivity.this.adapter.getItem(position).getHubId());
              i.putExtra("memberId", MemberActivity.this.adapter.getItem(position).getMemberId());
              i.putExtra("name", MemberActivity.this.adapter.getItem(position).getName());
              MemberActivity.this.startActivity(i);
            }else {//登录用户不是圈子成员 跳加入圈子
              showJoinDialog();
            }
          }
        });
      }

      @Override
      public void onFailure(String obj) {
        // Undoes the load-more increment so the next load-more asks for the same page; page 0
        // stays 0.
        if (page > 0) {
          --page;
        }
        Toast.makeText(MemberActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
      }
    });
  }

  @Override
  protected void initListener() {
    refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting no-more-data first lets load-more work again after an earlier empty page.
        refresh.resetNoMoreData();
        page = 0;
        loadMembers();
        // The spinner closes after a fixed 1000 ms delay, not when the request returns.
        refresh.finishRefresh(1000);
      }
    });
    refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances page before requesting; onFailure rolls this back.
        ++page;
        loadMembers();
        refresh.finishLoadMore(1000);
      }
    });
  }

  @OnClick({R.id.image_return, R.id.tv_whole, R.id.tv_leader, R.id.tv_my})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.image_return:
        finish();
        break;
      // Each tab highlights itself, clears the other two, resets paging and reloads with its own
      // type.
      case R.id.tv_whole:
        refresh.resetNoMoreData();
        tvWhole.setBackgroundResource(R.drawable.shape_circleselection);
        tvLeader.setBackgroundResource(R.drawable.shape_circlenoselection);
        tvMy.setBackgroundResource(R.drawable.shape_circlenoselection);
        page = 0;
        type = 0;
        loadMembers();
        break;
      case R.id.tv_leader:
        refresh.resetNoMoreData();
        tvWhole.setBackgroundResource(R.drawable.shape_circlenoselection);
        tvLeader.setBackgroundResource(R.drawable.shape_circleselection);
        tvMy.setBackgroundResource(R.drawable.shape_circlenoselection);
        page = 0;
        type = 2;
        loadMembers();
        break;
      case R.id.tv_my:
        refresh.resetNoMoreData();
        tvWhole.setBackgroundResource(R.drawable.shape_circlenoselection);
        tvLeader.setBackgroundResource(R.drawable.shape_circlenoselection);
        tvMy.setBackgroundResource(R.drawable.shape_circleselection);
        page = 0;
        type = 1;
        loadMembers();
        break;
    }
  }

  /**
   * Builds the join prompt from item_tipscircle and shows it through the shared AppDialog, which
   * both buttons dismiss.
   */
  private void showJoinDialog() {
    View inflate = LayoutInflater.from(this).inflate(R.layout.item_tipscircle, null);
    RelativeLayout rlCancel = (RelativeLayout) inflate.findViewById(R.id.rl_cancel);
    RelativeLayout rlDetermine = (RelativeLayout) inflate.findViewById(R.id.rl_determine);
    TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content);
    TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
    TextView tvDetermine = (TextView) inflate.findViewById(R.id.tv_determine);

    tvCancel.setText("以后再说");
    tvDetermine.setText("马上加入");

    tvContent.setText("你还没有加入圈子哦");
    rlCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppDialog.INSTANCE.dismissDialog();
      }
    });
    rlDetermine.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Overwrites the intent field and forwards the hub and purchase data read in initView,
        // then finishes this screen so back skips it.
        intent = new Intent(MemberActivity.this, CirclePurchaseActivity.class);
        intent.putExtra("tbItemBeanList", (Serializable) purchaseList);
        intent.putExtra("head", head);
        intent.putExtra("title", title);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("ruleContent", ruleContent);
        intent.putExtra("hubId", hubId);
        intent.putExtra("price", price);
        intent.putExtra("payType", payType);
        startActivity(intent);
        AppDialog.INSTANCE.dismissDialog();
        finish();
      }
    });
    AppDialog.INSTANCE.showDialog(this, inflate, false);
  }

}
