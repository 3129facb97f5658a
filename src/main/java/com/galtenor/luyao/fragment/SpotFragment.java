/*
 * Runs a screen that holds a four-tab pager of content fragments, a notice button, an add button
 * that opens a full-screen popup menu, and two red-dot indicators. initView inflates the popup
 * content once, wires its listeners, starts the server dot request and builds the tab pages. The
 * menu buttons first check for login (an empty push alias), then use Myapp.getIdentity() to pick
 * both their icons and the screen they open, with identity "1" also needing a verification flag.
 * Both dots are refreshed in initView, on resume, when the fragment becomes visible again, and
 * (server dot only) on request code 90.
 */
package com.galtenor.luyao.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.LookPeopleActivity;
import com.galtenor.luyao.ask.activity.PutQuestionsActivity;
import com.galtenor.luyao.ask.base.BaseFragment;
import com.galtenor.luyao.ask.fragment.FilmFragment;
import com.galtenor.luyao.consult.onetoone.ServicesTypeActivity;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.news.bean.GetRedDot_bean;
import com.galtenor.luyao.speech.fragment.ChinaFragment;
import com.galtenor.luyao.speech.fragment.StudentFragment;
import com.galtenor.luyao.speech.fragment.WorldFragment;
import com.galtenor.luyao.spot.activity.NewsActivity;
import com.galtenor.luyao.spot.activity.ReleaseActivity;
import com.galtenor.luyao.web.IdentityWebActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SpotFragment extends BaseFragment {
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    //红点
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.nos_viewpager)
    ViewPager viewpager;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.iv_article)
    ImageView ivArticle;
    @BindView(R.id.iv_oneduione)
    ImageView ivOneduione;
    //文章和一对一按钮
    private ImageView ivArticleMenu,ivOneDuiOneMenu;
    private RelativeLayout menuLayout;
    /**
     * Second dot driven by local state rather than the network: visible unless Myapp.getCity()
     * equals "0".
     */
    @BindView(R.id.iv_reds)
    ImageView ivReds;
    /**
     * A new window is created on each add-button tap; the menu listeners dismiss whichever one was
     * created last.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated once in initView and reused as the content of every popup, so its listeners and the
     * icons set in onViewClicked carry over between showings.
     */
    private View popupView;
    private boolean loaded = true;
    /**
     * Static handle set in initView so other code can reach this fragment, for example to call
     * updateRedDot; it points to the most recently initialised instance.
     */
    public static SpotFragment instance;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spot;
    }

    @Override
    protected void initView() {
        instance=this;
        // Inflated with a null parent because the view goes into a PopupWindow, not into this
        // fragment's layout.
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_menu, null);
        ivArticleMenu = (ImageView) popupView.findViewById(R.id.iv_article);
        ivOneDuiOneMenu = (ImageView) popupView.findViewById(R.id.iv_oneduione);
        menuLayout = (RelativeLayout) popupView.findViewById(R.id.ll_menu);
        // The listeners use the three popup views found above, so this call must come after the
        // findViewById calls.
        setClickListeners();
        loadRedDot();
        //需要显示的tab
        ArrayList<String> tabTitle = new ArrayList<>();
        //需要显示的fragment
        ArrayList<Fragment> fragmentsList = new ArrayList<>();
        // Titles pair with fragments by index, so tab i shows title i over fragmentsList entry i;
        // both lists must keep the same length and order.
        tabTitle.add("学长风采");
        tabTitle.add("演讲对话");
        tabTitle.add("中国大学");
        tabTitle.add("世界名校");
        StudentFragment studentFragment = new StudentFragment();
        FilmFragment filmFragment = new FilmFragment();
        ChinaFragment chinaFragment = new ChinaFragment();
        WorldFragment worldFragment = new WorldFragment();
        fragmentsList.add(studentFragment);
        fragmentsList.add(filmFragment);
        fragmentsList.add(chinaFragment);
        fragmentsList.add(worldFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        LessonPagerAdapter lessonPagerAdapter = new LessonPagerAdapter(getChildFragmentManager(), fragmentsList, tabTitle);
        //设置Tablayout的fragment
        viewpager.setAdapter(lessonPagerAdapter);
        // The limit is above the page count of four, so every page stays alive once created and
        // switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(viewpager);
        updateRedDot();
    }

    /**
     * Makes no network call and only reads the city value from Myapp: "0" hides ivReds, any other
     * value shows it.
     */
    public void updateRedDot()
    {
        if(!Myapp.getCity().equals("0")){
            ivReds.setVisibility(View.VISIBLE);
        }else{
            ivReds.setVisibility(View.GONE);
        }
    }
    /*
     * 请求红点
     *
     * */
    public void loadRedDot() {
        HashMap<String, String> map = new HashMap<>();
        // The push alias is sent as the token; the click handlers treat an empty alias as not
        // logged in.
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance()
                .postJson(AppConfig.baseHost, AppConfig.appointRedDotPath, map, new Callback2<GetRedDot_bean>() {
                    @Override
                    public void onSuccess(GetRedDot_bean data) {
                        // Only the first entry of the result list is read, so the list must hold
                        // at least one entry: a count of 0 hides ivRed, while any other count,
                        // e.g. 3, shows it.
                        if(data.getResult().get(0).getCount()==0){
                            ivRed.setVisibility(View.GONE);
                        }else{
                            ivRed.setVisibility(View.VISIBLE);
                        }
                    }
                    // On failure the dot keeps its current visibility.
                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
    /*
     * 请求码为90时刷新红点
     *
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 90 reloads the server dot; results with other codes are passed to
        // super and nothing more.
        if (requestCode == 90) {
            loadRedDot();
        }
    }

    @Override
    protected void initData() {


    }

    /**
     * Both header buttons reach this method through the generated binding's click listeners.
     */
    @OnClick({R.id.iv_notice, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_notice:
                // An empty push alias means no login, so the login screen opens instead of
                // NewsActivity.
                if (Myapp.getPushAlias().equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.iv_add:
                // Icons are chosen by the same getIdentity() test that the menu listeners use, so
                // each icon matches the screen it opens.
                if (Myapp.getIdentity().equals("1")) {
                    ivArticleMenu.setImageResource(R.mipmap.ic_yiduiyi_fbwz);
                    ivOneDuiOneMenu.setImageResource(R.mipmap.ic_yiduiyi_fbydy);
                } else {
                    ivArticleMenu.setImageResource(R.mipmap.ic_yiduiyi_fbtw);
                    ivOneDuiOneMenu.setImageResource(R.mipmap.ic_yiduiyi_zr);
                }
                // The popup is shown at the bottom of the tapped button's window at full size, so
                // it covers the fragment.
                this.showPopup(view, popupView);
                break;
        }
    }

    private void showPopup(View parent, View popupContent) {

        // Passing true already makes the window focusable; setFocusable below repeats it.
        popupWindow = new PopupWindow(popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);

        popupWindow.setTouchable(true);
        // Outside touches do not close the window; instead a tap on the full-screen menuLayout
        // closes it.
        popupWindow.setOutsideTouchable(false);
        // A background drawable is set because on older platform versions PopupWindow only handles
        // back-key dismissal when one is present.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void setClickListeners() {
        // Tapping the menu's background closes the popup without opening any screen.
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        ivArticleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The early return skips the dismiss at the end, so the popup is still open when
                // the user comes back from the login screen.
                if (Myapp.getPushAlias().equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Identity "1" must also have Myapp.getImToken() equal to "1" before
                // ReleaseActivity opens; other identities go straight to PutQuestionsActivity.
                if (Myapp.getIdentity().equals("1")) {
                    if (!Myapp.getImToken().equals("1")) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("请先进行学校认证哦")
                                .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The verification page opens for a result with request
                                        // code 10; onActivityResult here acts only on 90, so
                                        // coming back from it does not reload the dot.
                                        Intent intent = new Intent(getContext(), IdentityWebActivity.class);
                                        intent.putExtra("url", AppConfig.verifyUrl);
                                        intent.putExtra("title", "专属认证");
                                        startActivityForResult(intent, 10);
                                    }
                                }).setNegativeButton("取消", null)
                                .create()
                                .show();
                    } else {
                        Intent intent = new Intent(getActivity(), ReleaseActivity.class);
                        startActivity(intent);
                    }

                } else {
                    Intent intent = new Intent(getActivity(), PutQuestionsActivity.class);
                    startActivity(intent);
                }
                // Reached on every path except the login redirect, including after the dialog is
                // shown, so the dialog stays while the popup closes.
                popupWindow.dismiss();
            }
        });
        ivOneDuiOneMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Myapp.getPushAlias().equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Same gate as the article button, but verification is read from
                // Myapp.getProvince() instead of getImToken().
                if (Myapp.getIdentity().equals("1")) {
                    if (!Myapp.getProvince().equals("1")) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("请先进行学校认证哦")
                                .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getContext(), IdentityWebActivity.class);
                                        intent.putExtra("url", AppConfig.verifyUrl);
                                        intent.putExtra("title", "专属认证");
                                        startActivityForResult(intent, 10);
                                    }
                                }).setNegativeButton("取消", null)
                                .create()
                                .show();
                    } else {
                        Intent intent = new Intent(getActivity(), ServicesTypeActivity.class);
                        startActivity(intent);
                    }

                } else {
                    Intent intent = new Intent(getActivity(), LookPeopleActivity.class);
                    startActivity(intent);
                }
                popupWindow.dismiss();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The local dot updates at once; the server dot changes only when the request returns.
        updateRedDot();
        loadRedDot();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching fragments by show/hide does not call onResume, so both refreshes are repeated
        // here each time the fragment is shown again.
        if(!hidden){
            updateRedDot();
            loadRedDot();
        }
    }
}
