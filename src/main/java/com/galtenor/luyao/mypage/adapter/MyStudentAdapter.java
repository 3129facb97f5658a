package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.mypage.bean.MyAppointInfo_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

/**
 * 页面名称：我的约课的适配器
 */

public class MyStudentAdapter extends BaseQuickAdapter{

    private List<MyAppointInfo_bean.ResultBean> items;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Rows must be MyAppointInfo_bean.ResultBean, or the cast fails.
        bindItem(helper, (MyAppointInfo_bean.ResultBean) item);
    }

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MyStudentAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        items = data;
    }

    protected void bindItem(BaseViewHolder helper, MyAppointInfo_bean.ResultBean item) {

        // 设置圆角
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.noimage)
                //圆角
                .transform(new RoundedBitmapTransform(mContext, 5));

        helper.setText(R.id.tv_time,item.getShowDate());
        helper.setText(R.id.tv_school,item.getTitle());

        View mRedText=helper.getView(R.id.iv_red);
        ImageView mConnectionImage=(ImageView)helper.getView(R.id.iv_connection);
        ImageView mImmediatelyImage=(ImageView)helper.getView(R.id.iv_immediately);

        // Province "1" shows the gz head and name and the immediate icon, with the red dot while
        // dxRead is 0. Any other value shows head and name and the connection icon, with the red
        // dot while gzRead is 0.
        if(Myapp.getProvince().equals("1")){
            helper.setText(R.id.tv_rate,"未接来电");
            Glide.with(mContext).load(item.getGzHeadImage())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_image));
            mImmediatelyImage.setVisibility(View.VISIBLE);
            mConnectionImage.setVisibility(View.GONE);
            helper.setText(R.id.tv_context,item.getGzName());
            if(item.getDxRead()==0){
                mRedText.setVisibility(View.VISIBLE);
            }else{
                mRedText.setVisibility(View.GONE);
            }
        }else{
            item.getDescription();
            // Status 4 shows no answer. Status 3 shows cancelled when refuseContent is "1" and
            // hung up otherwise, so refuseContent must be non-null here.
            if(item.getStatus()==4){
                helper.setText(R.id.tv_rate,"对方无应答");
            }else if(item.getStatus()==3){
                if(item.getRefuseContent().equals("1")){
                    helper.setText(R.id.tv_rate,"已取消");
                }else{
                    helper.setText(R.id.tv_rate,"对方已挂断");
                }
            }
            mImmediatelyImage.setVisibility(View.GONE);
            mConnectionImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getHeadImage())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tv_context,item.getName());
            if(item.getGzRead()==0){
                mRedText.setVisibility(View.VISIBLE);
            }else {
                mRedText.setVisibility(View.GONE);
            }
            // The ll_seniors click is registered only when province is not "1".
            helper.addOnClickListener(R.id.ll_seniors);
        }

        // Both icons get click listeners on every row. Only the visible one can be tapped.
        helper.addOnClickListener(R.id.iv_connection);
        helper.addOnClickListener(R.id.iv_immediately);
    }

    /**
     * Appends without notifying the adapter.
     */
    public void addItems(List<MyAppointInfo_bean.ResultBean> datas) {
        this.items.addAll(datas);
    }

    public MyAppointInfo_bean.ResultBean getItemAt(int position){
        return items.get(position);
    }


}
