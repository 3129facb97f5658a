package com.galtenor.luyao.consult.onetoone;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.adapter.ThemeClassifyAdapter;
import com.galtenor.luyao.consult.bean.ConsultMenu_bean;

import java.util.List;

/**
 * Second step of creating a one-to-one topic: pick one sub-topic of the group chosen in
 * ServiceTopicActivity ("tbItemBeanList" menus, "title" group name), then go on to FillinActivity
 * with the group and sub-topic ids. "consultId" and "type" are passed through unchanged.
 */
public class SpecificTopicActivity extends BaseActivity {

    /**
     * Reassigned in initView, so it holds the most recent instance; FillinActivity closes it
     * through this when the topic is saved.
     */
    public static SpecificTopicActivity instance;

    private ImageView imageReturn;
    private TextView textTitle;
    private GridView rvTopic;
    private Button btXyb;
    private List<ConsultMenu_bean.ResultBean.MenusBean> menus;
    private ThemeClassifyAdapter adapter;
    private String title;
    private String consultId;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specific_topic;
    }

    @Override
    protected void initView() {
        instance = this;
        imageReturn = (ImageView) findViewById(R.id.image_return);
        textTitle = (TextView) findViewById(R.id.text_title);
        rvTopic = (GridView) findViewById(R.id.rv_topic);
        btXyb = (Button) findViewById(R.id.bt_xyb);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        consultId = intent.getStringExtra("consultId");
        type = intent.getIntExtra("type", 0);
        textTitle.setText(title);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        rvTopic.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        menus = (List<ConsultMenu_bean.ResultBean.MenusBean>) getIntent().getSerializableExtra("tbItemBeanList");
        if (menus == null || menus.isEmpty()) {
            // Nothing to choose from: the next step stays disabled.
            btXyb.setClickable(false);
            return;
        }
        // The first sub-topic counts as chosen until another cell is tapped.
        adapter = new ThemeClassifyAdapter(menus, this);
        rvTopic.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setCurrentItem(position);
            }
        });
        btXyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) {
                    Toast.makeText(SpecificTopicActivity.this, "暂无可选的话题", Toast.LENGTH_SHORT).show();
                    return;
                }
                ConsultMenu_bean.ResultBean.MenusBean menu = adapter.getId(adapter.currentItem);
                Intent intent = new Intent(SpecificTopicActivity.this, FillinActivity.class);
                intent.putExtra("bigClassify", menu.getParentMenuId() + "");
                intent.putExtra("smallClassify", menu.getConsultMenuId() + "");
                intent.putExtra("title", menu.getMenuName());
                intent.putExtra("consultId", consultId);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }
}
