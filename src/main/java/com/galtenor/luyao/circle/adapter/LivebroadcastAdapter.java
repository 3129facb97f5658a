/*
 * Binds one live course per row and picks its status view from the item's type: 0 not started, 1
 * live, 2 finished. For type 0 it compares the begin time with the item's server time. Within 301
 * seconds of the start it shows the enter icon and rewrites the item to type 1, so later binds of
 * that item take the live branch. Replay icons for finished courses depend on the adapter-wide
 * ifMem flag.
 */
package com.galtenor.luyao.circle.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.bean.HubCourseList_bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 直播adpater
 */
public class LivebroadcastAdapter extends BaseQuickAdapter<HubCourseList_bean.ResultBean, BaseViewHolder> {
    private List<HubCourseList_bean.ResultBean> mList;

    public int getIfMem() {
        return ifMem;
    }

    public void setIfMem(int ifMem) {
        this.ifMem = ifMem;
    }

    /**
     * Held per adapter, not per item, so a change reaches only rows bound afterwards.
     */
    private int ifMem;//是否为零元会员

    public LivebroadcastAdapter(int layoutResId, @Nullable List<HubCourseList_bean.ResultBean> data) {
        super(layoutResId, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HubCourseList_bean.ResultBean item) {
        helper.setText(R.id.tv_title, item.getCourseTitle());
        helper.setText(R.id.tv_time, item.getShowBegiCourTime());
        View iv_live = helper.getView(R.id.iv_live);//直播图标
        View tv_live = helper.getView(R.id.tv_live);//直播提示
        if (item.getType() == 0) {//未开始
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date begin = sdf.parse(item.getBegiCourse());//直播時間
                Date end = sdf.parse(item.getServiceTime());//当前时间
                // Both strings use yyyy-MM-dd HH:mm:ss. A begin of 10:00:00 against a server time
                // of 09:55:00 gives 300 seconds, which is not above 301, so the enter icon shows;
                // 09:54:58 gives 302 and shows 未开始. A start already past gives a negative value
                // and also shows the enter icon.
                long between = (begin.getTime() - end.getTime()) / 1000;//除以1000是为了转换成秒
                if (Integer.parseInt(between + "") > 301) {
                    iv_live.setVisibility(View.GONE);
                    tv_live.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_live, "未开始");
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.ic_circle_enter_live)
                            .into(((ImageView) helper.getView(R.id.iv_live)));
                    iv_live.setVisibility(View.VISIBLE);
                    tv_live.setVisibility(View.GONE);
                    // Writes back to the bean, so the next bind of this item loads
                    // ic_circle_inlive through the type 1 branch instead of repeating the time
                    // check.
                    item.setType(1);
                }
            } catch (Exception e) {
            }
        } else if (item.getType() == 1) {
            iv_live.setVisibility(View.VISIBLE);
            tv_live.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(R.mipmap.ic_circle_inlive)
                    .into(((ImageView) helper.getView(R.id.iv_live)));
        } else if (item.getType() == 2) {//已完毕
            // An empty replay URL shows 回放上架中 as text; otherwise an icon is chosen by membership
            // and freeView.
            if (item.getLookBackUrl().equals("")) {
                iv_live.setVisibility(View.GONE);
                tv_live.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_live, "回放上架中");
            } else {
                iv_live.setVisibility(View.VISIBLE);
                tv_live.setVisibility(View.GONE);
                // Zero-yuan members (ifMem 1) always get the replay icon; other users get the free
                // icon only when freeView is 1.
                if (getIfMem() == 1) {//零元会员
                    Glide.with(mContext)
                            .load(R.mipmap.ic_circle_replay)
                            .into(((ImageView) helper.getView(R.id.iv_live)));
                } else {
                    if (item.getFreeView() == 1) {//免费
                        Glide.with(mContext)
                                .load(R.mipmap.ic_circle_mianfei_free)
                                .into(((ImageView) helper.getView(R.id.iv_live)));
                    } else {
                        Glide.with(mContext)
                                .load(R.mipmap.ic_circle_replay)
                                .into(((ImageView) helper.getView(R.id.iv_live)));
                    }
                }
            }
        }
        // Both the whole row and the status icon report through the same base-adapter child-click
        // callback, which receives the view id and the row position.
        helper.addOnClickListener(R.id.rl_layout);
        helper.addOnClickListener(R.id.iv_live);
    }

    public void addItem(List<HubCourseList_bean.ResultBean> list) {
        mList.addAll(list);
    }

    @Override
    public HubCourseList_bean.ResultBean getItem(int position) {
        return mList.get(position);
    }


}
