/*
 * Shows consultation lists for one parent menu in a tabbed pager: a leading catch-all tab plus one
 * list fragment per child menu, with a drop-down panel of five sort orders. initData reads the
 * menus from the launching intent, fills the id maps and calls setupTabs to build the fragments.
 * initListeners records the sort labels and reacts to page changes. Each page's chosen sort code
 * is kept in sortSelections under its page index as a string. On a page switch the matching radio
 * button and label are restored and the code is pushed to the static sortBy field of
 * ConsultDetailsListFragment.
 */
package com.galtenor.luyao.consult.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;
import com.galtenor.luyao.consult.fragment.ConsultDetailsListFragment;
import com.galtenor.luyao.lesson.adapter.LessonPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConsultDetailsListActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    @BindView(R.id.ll_sortlist)
    LinearLayout llSortlist;
    @BindView(R.id.rb_comprehensive)
    RadioButton rbComprehensive;
    @BindView(R.id.rb_most)
    RadioButton rbMost;
    @BindView(R.id.rb_praise)
    RadioButton rbPraise;
    @BindView(R.id.rb_pricehighest)
    RadioButton rbPricehighest;
    @BindView(R.id.rb_priceminimum)
    RadioButton rbPriceminimum;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;

    /**
     * The child menus passed in by the caller. Their order fixes tab order from index 1 onward.
     */
    private List<ConsultMenu_bean.ResultBean.MenusBean> menus;
    private int parentMenuId;
    private String title;
    /**
     * Maps both a tab title and a page-index string to a menu id. For child menus with ids 12 and
     * 15 the map holds the catch-all title and "0" to "000", first name and "1" to "12", second
     * name and "2" to "15".
     */
    private HashMap<String, String> menuIds;
    /**
     * Page-index string to sort code. "0" means no choice yet on that page, and "1" to "5"
     * correspond to the five radio buttons.
     */
    private HashMap<String, String> sortSelections;
    private HashMap<String, String> sortNames;
    /**
     * Static, so it is shared by every instance and readable from other classes. It is true while
     * llSortlist is hidden and is updated wherever the panel's visibility changes.
     */
    public static boolean sortPanelHidden = true;
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page on screen. It is the key for sortSelections, menuIds and fragments alike.
     */
    private int currentPage;
    private int initialPosition;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_details_list;
    }

    @Override
    protected void initData() {
        menus = new ArrayList<>();

        Intent intent = getIntent();

        // The caller must put a serializable menu list under "tbItemBeanList". An empty list makes
        // get(0) throw, and every fragment receives this first entry's parent menu id.
        menus = (List<ConsultMenu_bean.ResultBean.MenusBean>) intent.getExtras().getSerializable("tbItemBeanList");
        parentMenuId = menus.get(0).getParentMenuId();

        initialPosition = intent.getIntExtra("position", 0);

        title = intent.getStringExtra("title");
        tvTitle.setText(title);
        // Starts the static flag in step with the panel's visibility as declared in the layout.
        sortPanelHidden = llSortlist.getVisibility() != View.VISIBLE;


        // The catch-all tab goes first, so child menus occupy pager indices 1 to n.
        tabTitles.add("全部");



        menuIds = new HashMap<String, String>();
        menuIds.put("全部", "000");
        menuIds.put("0", "000");

        sortSelections = new HashMap<String, String>();

        // currentPage starts at initialPosition, the same index setupTabs passes to
        // setCurrentItem.
        currentPage = initialPosition;
        setupTabs();
    }

    @Override
    protected void initListeners() {
        // Codes "1" to "5" are the same codes the radio buttons store in onViewClicked.
        sortNames = new HashMap<String, String>();
        sortNames.put("1", "综合排序");
        sortNames.put("2", "约过最多");
        sortNames.put("3", "好评最高");
        sortNames.put("4", "价格最高");
        sortNames.put("5", "价格最低");
        vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;


                // Keys are built with ""+index, matching how setupTabs and onViewClicked write
                // them.
                String sortSelection = sortSelections.get(""+currentPage);

                // The button matching the order that page has stored is checked on every page
                // change; "0" checks the comprehensive button.
                RadioButton[] sortButtons = {rbComprehensive, rbMost, rbPraise, rbPricehighest, rbPriceminimum};
                // A stored "4" selects index 3, rbPricehighest, while "0" and "1" both select
                // index 0, rbComprehensive.
                sortButtons[sortSelection.equals("0") ? 0 : Integer.parseInt(sortSelection) - 1].setChecked(true);
                if (sortSelection.equals("0")) {
                    tvSort.setText("综合排序");
                    // A page with no stored choice shows the comprehensive label and sets the
                    // shared sortBy to "1".
                    ConsultDetailsListFragment.sortBy = "1";
                }

                else {
                    String sortName = sortNames.get(sortSelection);
                    tvSort.setText(sortName);

                    // sortBy is static, so one value serves all fragments. The selected page's
                    // fragment is reloaded through changeFilter with its own menu id and code.
                    ConsultDetailsListFragment.sortBy = sortSelection;
                    ((ConsultDetailsListFragment) fragments.get(currentPage)).changeFilter(menuIds.get(""+currentPage), sortSelection);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void setupTabs() {
        for (int ii = 0; ii < menus.size(); ii++) {
            tabTitles.add(menus
                    .get(ii).getMenuName());
            // Each id is stored under both the menu name and its one-based index. If two menus
            // share a name, the later id wins under the name key.
            menuIds.put(menus.get(ii).getMenuName(), menus.get(ii).getConsultMenuId() + "");
            menuIds.put(ii + 1 + "", menus.get(ii).getConsultMenuId() + "");
        }




        for (int ii = 0; ii < tabTitles.size(); ii++) {
            // "0" means no sort order has been picked on this page yet
            sortSelections.put(ii + "", "0");
            // Resolved by tab title, so tab 0 gets "000" and child tabs get their menu ids.
            String menuId = menuIds.get(tabTitles.get(ii));
            ConsultDetailsListFragment fragment = ConsultDetailsListFragment.newInstance(parentMenuId + "", menuId);
            fragments.add(fragment);
        }
        // fragments and tabTitles are parallel lists of length n+1 and feed the same adapter.
        LessonPagerAdapter pagerAdapter = new LessonPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        vpPager.setAdapter(pagerAdapter);
        vpPager.setCurrentItem(initialPosition);
        // Wired after the adapter is set, so the tab strip takes its titles from the adapter.
        tabLayout.setupWithViewPager(vpPager);
    }

    @OnClick({R.id.iv_return, R.id.rl_sort, R.id.ll_sortlist, R.id.rb_comprehensive, R.id.rb_most, R.id.rb_praise, R.id.rb_pricehighest, R.id.rb_priceminimum})
    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_sortlist:
                // Tapping the open panel itself closes it and restores the collapsed arrow icon.
                llSortlist.setVisibility(View.GONE);
                sortPanelHidden = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                break;
            // Each sort button reloads the current page's fragment with that page's menu id and
            // the button's code, shows its label, and closes the panel.
            case R.id.rb_comprehensive:
                ((ConsultDetailsListFragment) fragments.get(currentPage)).changeFilter(menuIds.get(""+currentPage),"1");
                tvSort.setText(rbComprehensive.getText());

                llSortlist.setVisibility(View.GONE);
                sortPanelHidden = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                // Remembered per page so onPageSelected can restore this choice when the user
                // returns to the page.
                sortSelections.put(""+currentPage, "1");
                break;
            case R.id.rb_most:
                ((ConsultDetailsListFragment) fragments.get(currentPage)).changeFilter(menuIds.get(""+currentPage),"2");
                tvSort.setText(rbMost.getText());

                llSortlist.setVisibility(View.GONE);
                sortPanelHidden = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                sortSelections.put(""+currentPage, "2");
                break;
            case R.id.rb_praise:
                ((ConsultDetailsListFragment) fragments.get(currentPage)).changeFilter(menuIds.get(""+currentPage),"3");
                tvSort.setText(rbPraise.getText());

                llSortlist.setVisibility(View.GONE);
                sortPanelHidden = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                sortSelections.put(""+currentPage, "3");
                break;
            case R.id.rb_pricehighest:
                ((ConsultDetailsListFragment) fragments.get(currentPage)).changeFilter(menuIds.get(""+currentPage),"4");
                tvSort.setText(rbPricehighest.getText());

                llSortlist.setVisibility(View.GONE);
                sortPanelHidden = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                sortSelections.put(""+currentPage, "4");
                break;
            case R.id.rb_priceminimum:
                ((ConsultDetailsListFragment) fragments.get(currentPage)).changeFilter(menuIds.get(""+currentPage),"5");
                tvSort.setText(rbPriceminimum.getText());

                llSortlist.setVisibility(View.GONE);
                sortPanelHidden = true;
                ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                sortSelections.put(""+currentPage, "5");
                break;
            case R.id.rl_sort:
                // Toggles the panel, and the arrow icon follows its state.
                if (sortPanelHidden) {
                    llSortlist.setVisibility(View.VISIBLE);
                    sortPanelHidden = false;
                    ivMark.setImageResource(R.mipmap.ic_zhbang_rank);
                }
                else {
                    llSortlist.setVisibility(View.GONE);
                    sortPanelHidden = true;
                    ivMark.setImageResource(R.mipmap.ic_zhbang_rank_more);
                }
                break;
            default:
                break;
        }
    }
}
