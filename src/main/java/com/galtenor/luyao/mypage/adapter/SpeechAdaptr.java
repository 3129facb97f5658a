/*
 * Binds speech rows with counts and two styled images. convert casts each item, and bindSpeech
 * fills the title, name, school, play count and comment count, then loads the speech photo with
 * rounded corners and the head image cropped to a circle, and makes the row clickable. The
 * speeches field points at the list given to the base adapter, so addSpeeches grows the data it
 * displays.
 */
package com.galtenor.luyao.mypage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

public class SpeechAdaptr extends BaseQuickAdapter {
    List<Speech_bean.ResultBean> speeches;

    //    构造器，初始化数据
    public SpeechAdaptr(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.speeches = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSpeech(helper, (Speech_bean.ResultBean) item);
    }

    //    绑定数据
    protected void bindSpeech(BaseViewHolder holder, Speech_bean.ResultBean resultBean) {

        holder.setText(R.id.tv_title, resultBean.getTitle());
        holder.setText(R.id.tv_name, resultBean.getName());
        holder.setText(R.id.tv_schoolname, resultBean.getSchoolName());
        // Concatenating with "" makes the count a string, so setText's text overload is used
        // instead of the int overload, which would treat the number as a string resource id.
        holder.setText(R.id.tv_viewcnt,""+resultBean.getPlayAmount());
        holder.setText(R.id.tv_commentcnt, ""+resultBean.getCommentAmount());
        // The placeholder shows until the photo loads; new options are built on each bind, with
        // RoundedBitmapTransform given the adapter context and 3.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.image_bitmap)
                .transform(new RoundedBitmapTransform(mContext, 3));
        Glide.with(mContext).load(resultBean.getSpeechPhoto()).apply(requestOptions).into((ImageView)holder.getView(R.id.iv_speech));
        // circleCrop shows the head image as a circle, and its own placeholder covers the time
        // before loading finishes.
        RequestOptions Options = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        Glide.with(mContext).load(resultBean.getHeadImage()).apply(Options).into((ImageView) holder.getView(R.id.iv_head));
        holder.addOnClickListener(R.id.relative);
    }

    //    给集合添加数据
    public void addSpeeches(List<Speech_bean.ResultBean> speeches) {
        // No notify call follows the append, so the caller must refresh the list.
        this.speeches.addAll(speeches);
    }
}
