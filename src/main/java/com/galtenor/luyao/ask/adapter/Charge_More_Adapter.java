/*
 * Binds answered questions into a RecyclerView through BaseQuickAdapter, each with a
 * free-listening countdown. buildCountdownList stores each bean's remaining free time.
 * countdownTask, running only while the adapter is attached to a RecyclerView, takes a second off
 * every bean each second and rebinds all items. items holds the same beans the base adapter binds,
 * so bindItem sees each decrement.
 */
package com.galtenor.luyao.ask.adapter;

import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.bean.Ask_bean;
import com.galtenor.luyao.utils.PhoneUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Charge_More_Adapter extends BaseQuickAdapter {
    List<Ask_bean.ResultBean> items;
    private Handler countdownHandler = new Handler();
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items must be Ask_bean.ResultBean; any other type fails the cast.
        bindItem(baseViewHolder, (Ask_bean.ResultBean) o);
    }

    public Charge_More_Adapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        // data must be non-null here, because buildCountdownList calls size() on it.
        items = buildCountdownList(data);

    }

    //把新一页的数据加进来，并为它们建立倒计时
    public void addItems(List<Ask_bean.ResultBean> data) {
        items.addAll(buildCountdownList(data));
        // items gets the countdown state, while addData appends the same beans to the base list
        // and tells the RecyclerView about the new rows.
        addData(data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removing before posting keeps a second attach from starting a second loop that would
        // count down twice a second.
        countdownHandler.removeCallbacks(countdownTask);
        countdownHandler.postDelayed(countdownTask, 0);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        countdownHandler.removeCallbacks(countdownTask);
    }

    private Runnable countdownTask = new Runnable() {

        @Override
        public void run() {
            for (Ask_bean.ResultBean item : items) {
                // Only steps that keep the value at or above 0 are applied; a remainder under 1000
                // ms stays as it is and is hidden by bindItem.
                int i = (int) (item.getCountDown() - 1000);
                if (i > -1) {
                    item.setCountDown(i);
                }
            }
            countdownHandler.postDelayed(this, 1000);
            // A full rebind refreshes the countdown text of every visible item.
            notifyDataSetChanged();
        }
    };

    protected void bindItem(BaseViewHolder item, Ask_bean.ResultBean bean) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        item.setText(R.id.tv_title, bean.getAskContent());
        Glide.with(mContext)
                .load(bean.getHeadImage())
                .into((ImageView) item.getView(R.id.iv_head));
        item.setText(R.id.tv_name, bean.getSchoolName() + "-" + bean.getName() + " 的回答");
        //当价格不为0，且问答发布者不为自己的话，价格显示
        if (bean.getPrice() != 0 && !bean.getMemberId().equals(Myapp.getMemberId())) {
            item.setText(R.id.one_money_id, "1元旁听");
        } else {
            item.setText(R.id.one_money_id, "免费旁听");
        }

        String voiceTime = bean.getVoiceTime();
        // A null duration shows blank; an empty or non-numeric string makes parseInt throw. 125
        // shows as 2'5''.
        if (voiceTime == null) {
            item.setText(R.id.tv_timespan, "");
        } else {
            int voiceTime2 = Integer.parseInt(bean.getVoiceTime());
            item.setText(R.id.tv_timespan, voiceTime2 / 60 + "'" + voiceTime2 % 60 + "''");
        }

        item.setText(R.id.tv_playamount, bean.getPlayAmount() + "人听过");

        // Taps on this area reach the adapter's child-click listener instead of being handled
        // here.
        item.addOnClickListener(R.id.relative);
        TextView countdownText = (TextView) item.getView(R.id.tv_countdown);
        TextView priceText = (TextView)item.getView(R.id.one_money_id);
        //设置倒计时时间
        if (bean.getCountDown() / 1000 > 0) {
            // Minutes are not split into hours here: 3725000 ms shows as 62 minutes and 3725 -
            // 3720 = 5 seconds.
            countdownText.setText("剩余：" + String.format("%d分钟%d秒",
                    TimeUnit.MILLISECONDS.toMinutes(bean.getCountDown()),
                    TimeUnit.MILLISECONDS.toSeconds(bean.getCountDown()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(bean.getCountDown()))
            ));
            countdownText.setVisibility(View.VISIBLE);
        } else {
            countdownText.setVisibility(View.GONE);
        }

    }


    //构建倒计时的列表
    private List<Ask_bean.ResultBean> buildCountdownList(List<Ask_bean.ResultBean> data) {
        List<Ask_bean.ResultBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Ask_bean.ResultBean item = data.get(i);
            long sTime = PhoneUtils.getTimeMillis(item.getServiceTime(), "yyyy-MM-dd HH:mm:ss");
            long aTime = PhoneUtils.getTimeMillis(item.getAnsTime(), "yyyy-MM-dd HH:mm:ss");
            long timeDiff = sTime - aTime;
            long validTime = Long.parseLong(item.getValidTime()) * 1000;
            if (timeDiff <= validTime) {
                item.setCountDown(validTime - timeDiff);
                item.setTimeStatus("限时免费");
            } else {
                item.setCountDown(0);
                item.setTimeStatus("1元旁听");
                if (item.getIsBuy() == 1 || item.getAnsMemId().equals(Myapp.getMemberId())) {
                    item.setTimeStatus("点击播放");
                }


            }

            list.add(item);
        }
        return list;
    }

}
