/*
 * Shows an article screen made of a tab strip over a swipeable pager. initData sets the title and
 * seeds a fixed first tab whose menu id is "0", then loadMenus asks the server for the menu list.
 * On success, each returned menu name is added as a title and mapped to its id. One
 * SonArticleFragment is then built per title, in title order, and the LessonPagerAdapter gets both
 * lists, so position i of fragments must match position i of menuTitles. Finally the tab layout is
 * bound to the pager. The return image closes the activity.
 */
package com.galtenor.luyao.consult.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.spot.bean.ArticleMenuList_bean;
import com.galtenor.luyao.spot.fragment.SonArticleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    private ArrayList<String> menuTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Keyed by the shown title, so two menus with the same name share one entry: the later put
     * wins, and both tabs then load that id.
     */
    private HashMap<String, String> menuIdMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    protected void initData() {
        textTitle.setText("文章");

        // Created here before the first put; the network callback in loadMenus also writes to it.
        menuIdMap = new HashMap<>();

        // The fixed first tab is added before the request, so server menus always follow it and
        // its id "0" is passed to its fragment like any other id.
        menuTitles.add("推荐");
        menuIdMap.put("推荐", "0");
        loadMenus(); // 加载标签列表
    }

    @Override
    protected void initListeners() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadMenus() {
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.articleMenuListPath, null, new Callback2<ArticleMenuList_bean>() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(ArticleMenuList_bean article_bean) {
                List<ArticleMenuList_bean.ResultBean> result_been = article_bean.getResult();
                for (int i = 0; i < result_been.size(); i++) {
                    menuTitles.add(result_been.get(i).getMenuName());
                    // Appending "" turns the menu id into a String so it fits the String-to-String
                    // map.
                    menuIdMap.put(result_been.get(i).getMenuName(), result_been.get(i).getArticleMenuId() + "");
                }

                // Iterates over every title, including the fixed first one, so the fragment list
                // is built in exactly the same order and length as menuTitles.
                for (int i = 0; i < menuTitles.size(); i++) {
                    SonArticleFragment sonArticleFragment = SonArticleFragment.newInstance("", menuIdMap.get(menuTitles.get(i)));
                    fragments.add(sonArticleFragment);
                }
                // The adapter is created only after both lists are complete, because it receives
                // them whole.
                LessonPagerAdapter lessonPagerAdapter = new LessonPagerAdapter(getSupportFragmentManager(), fragments, menuTitles);
                vpPager.setAdapter(lessonPagerAdapter);
                //设置缓存数目
                vpPager.setOffscreenPageLimit(5);
                //绑定
                tabLayout.setupWithViewPager(vpPager);
            }
        });
    }
}
