/*
 * Screen for one-to-one access with a fixed title: the add button opens ServiceTopicActivity and
 * the back icon closes this screen.
 */
package com.galtenor.luyao.consult.onetoone;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;

public class AddtoActivity extends BaseActivity {
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_Preservation)
    TextView textPreservation;
    @BindView(R.id.bt_add)
    Button btAdd;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        intent.getStringExtra("title");
        // The heading is set to a fixed text whatever the launching intent carries.
        textTitle.setText("1对1权限");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addto;
    }

    @Override
    protected void initData() {

    }

    /**
     * Both bound clicks arrive here and are told apart by view id. The add button leaves this
     * screen in the back stack, while the back icon finishes it.
     */
    @OnClick({R.id.bt_add, R.id.image_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add:
                Intent intent = new Intent(AddtoActivity.this, ServiceTopicActivity.class);
                startActivity(intent);
                break;
            case R.id.image_return:
                finish();
                break;
        }
    }
}
