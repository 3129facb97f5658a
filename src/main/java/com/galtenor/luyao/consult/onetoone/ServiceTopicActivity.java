/*
 * Screen where the user picks a one-to-one consultation topic from a grid and moves on to
 * SpecificTopicActivity with that topic's menus. initView reads type and consultId from the
 * launching intent and makes the continue button non-clickable. initData then requests the menu
 * list; on success it fills the grid, selects the first result's menus and name, and makes the
 * button clickable. Each grid tap changes the highlighted cell and the chosen menus and name, and
 * the continue click packs the chosen values into the next intent. A static instance refers to the
 * live screen until it is destroyed.
 */
package com.galtenor.luyao.consult.onetoone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.adapter.ThemeAdapter;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ServiceTopicActivity extends BaseActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rv_topic)
    GridView rvTopic;
    @BindView(R.id.bt_xyb)
    Button btXyb;
    /**
     * menus and menuName hold the current choice; they stay null until the menu request succeeds,
     * which is why btXyb is not clickable before then.
     */
    private List<ConsultMenu_bean.ResultBean.MenusBean> menus;
    private Bundle extras;
    private String menuName;
    /**
     * Static handle for other screens to reach this activity; onDestroy clears it only if it still
     * points at this instance.
     */
    public static ServiceTopicActivity instance;
    private int type;
    private String consultId;

    @Override
    protected void initView() {
        btXyb.setClickable(false);
        instance = this;
        textTitle.setText("1对1主题");
        Intent intent = getIntent();
        // type defaults to 0 and consultId to null when the extras are absent; both are passed on
        // unchanged by the continue click.
        type = intent.getIntExtra("type", 0);
        consultId = intent.getStringExtra("consultId");
    }

    @Override
    protected void initData() {
        // One Bundle is reused for every continue click; putSerializable replaces the same key
        // each time.
        extras = new Bundle();
        rvTopic.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        loadMenus();
    }

    private void loadMenus() {
        HashMap<String, String> params = new HashMap<>();
        // The request always sends type "0", whatever type the intent carried.
        params.put("type", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultMenuListPath, params, new Callback2<ConsultMenu_bean>() {
            @Override
            public void onSuccess(ConsultMenu_bean consultMenuBean) {
                List<ConsultMenu_bean.ResultBean> results = consultMenuBean.getResult();
                // With no results the method returns early, leaving the grid empty and the
                // continue button not clickable.
                if (results.isEmpty()) {
                    return;
                }
                btXyb.setClickable(true);
                menus = results.get(0).getMenus();
                // The adapter receives the whole result list and shows one cell per result.
                ThemeAdapter adapter = new ThemeAdapter(results, ServiceTopicActivity.this);
                rvTopic.setAdapter(adapter);
                menuName = results.get(0).getMenuName();
                // The listener indexes the same results list the adapter shows; tapping the third
                // cell gives position 2, so menus and menuName come from results.get(2).
                rvTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapter.setCurrentItem(position);
                        menus = results.get(position).getMenus();
                        menuName = results.get(position).getMenuName();

                    }
                });

            }

            @Override
            public void onFailure(String msg) {
                // A failed request only shows the message; the button stays not clickable.
                Toast.makeText(ServiceTopicActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The check keeps an older instance being destroyed from clearing the reference to a newer
        // one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_topic;
    }

    @OnClick({R.id.image_return, R.id.bt_xyb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.bt_xyb:
                Intent intent=new Intent(ServiceTopicActivity.this,SpecificTopicActivity.class);
                // The cast relies on the list object returned by getMenus being Serializable at
                // run time, or it throws ClassCastException.
                extras.putSerializable("tbItemBeanList", (Serializable) menus);
                intent.putExtra("title",menuName);
                intent.putExtra("consultId",consultId);
                intent.putExtra("type",type);
                // putExtras adds the bundle's menu list to the intent next to title, consultId and
                // type.
                intent.putExtras(extras);
                startActivity(intent);
                break;
        }
    }
}
