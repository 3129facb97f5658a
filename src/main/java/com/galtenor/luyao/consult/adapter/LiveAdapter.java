/*
 * Binds live-session records into rows. Each row shows a title, a start time, a rounded cover
 * image and a status icon chosen from the play status and enrolment flag. convert casts each item
 * and passes it to bindBean. The icon and the whole row both report child clicks. addBeans appends
 * to the held list, and getItem returns typed beans from it.
 */
package com.galtenor.luyao.consult.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.bean.LiveList_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

/**
 * 直播列表
 */
public class LiveAdapter extends BaseQuickAdapter{
    private List<LiveList_bean.ResultBean> beans;

    public LiveAdapter(int layoutResId, @Nullable List beans) {
        super(layoutResId, beans);
        this.beans = beans;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        final LiveList_bean.ResultBean bean = (LiveList_bean.ResultBean) item;
        bindBean(helper, bean);
    }

    protected void bindBean(BaseViewHolder helper, LiveList_bean.ResultBean bean) {
        //标题
        helper.setText(R.id.tv_title,bean.getHeadline());
        //时间
        helper.setText(R.id.tv_time,bean.getShowStartTime());
        //图片
        RequestOptions options = new RequestOptions();
        // The cover uses an image_bitmap placeholder and corners rounded by 5.
        options.placeholder(R.mipmap.image_bitmap);
        RoundedBitmapTransform roundedBitmapTransform =  new RoundedBitmapTransform(mContext, 5);
        options.transform(roundedBitmapTransform);
        Glide.with(mContext).load(bean.getLiveImage()).apply(options).into((ImageView) helper.getView(R.id.iv_speech));
        // The play status picks the icon: 2 shows the video icon, 0 the enter-live icon, and 1 the
        // sign-up or registered icon depending on isEnroll. Any other status leaves iv_type
        // showing its previous image.
        if (bean.getPlayStatus() == 2){
            Glide.with(mContext).load(R.mipmap.ic_public_class_video).into((ImageView) helper.getView(R.id.iv_type));
        }else if (bean.getPlayStatus() == 0){
            Glide.with(mContext).load(R.mipmap.ic_enter_live).into((ImageView) helper.getView(R.id.iv_type));
        }else if (bean.getPlayStatus() == 1){
            if (bean.getIsEnroll()==0){
                Glide.with(mContext).load(R.mipmap.ic_public_class_sign_up).into((ImageView) helper.getView(R.id.iv_type));
            }else {
                Glide.with(mContext).load(R.mipmap.ic_my_registration_registered).into((ImageView) helper.getView(R.id.iv_type));
            }
        }
        // iv_type and relative both report through the child-click listener, so the handler must
        // check the view id.
        helper.addOnClickListener(R.id.iv_type);
        helper.addOnClickListener(R.id.relative);


    }
    /**
     * Appends without notifying, so the caller must refresh for the new rows to appear.
     */
    public void addBeans(List<LiveList_bean.ResultBean> beans){
        this.beans.addAll(beans);
    }

    public LiveList_bean.ResultBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }
}
