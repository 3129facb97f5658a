/*
 * Binds the answers to a question into list rows and keeps each row's like, dislike and reward
 * state in step with user actions. The constructor hands the list both to the base adapter and to
 * the answers field. Row binding and the update methods work through that field. convert casts
 * each item and fills the row: avatar, names, text or voice length, counts and the like and
 * dislike icons. The update methods change one bean by position and then redraw every visible row
 * through notifyDataSetChanged.
 */
package com.galtenor.luyao.ask.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.AnswerList_bean;

import java.util.List;

public class AnswerListAdapter extends BaseQuickAdapter {

    /**
     * data must hold AnswerList_bean.ResultBean.DataBean items, because convert casts every item
     * to that type. Passing null leaves answers null, so appendItems and the per-position updates
     * would then throw.
     */
    public AnswerListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.answers = data;
    }

    /**
     * answerCount, playPosition and sortOrder are only stored here for callers; row binding never
     * reads them.
     */
    private int answerCount;

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    private int playPosition;
    private int rewardFlag;//打赏标识

    public int getPlayPosition() {
        return playPosition;
    }

    public int getRewardFlag() {
        return rewardFlag;
    }

    public void setRewardFlag(int rewardFlag) {
        this.rewardFlag = rewardFlag;
    }

    private int sortOrder;

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * The cast throws ClassCastException if the list holds any other type.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindAnswerDetail(baseViewHolder, (AnswerList_bean.ResultBean.DataBean) o);
    }

    /**
     * Reads from answers by index, so position must be within 0 to size minus one.
     */
    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    private List<AnswerList_bean.ResultBean.DataBean> answers;

    /**
     * These are overwritten on every bind, so they hold the counts of the last bound row only.
     */
    private int likeCount, dislikeCount;

    protected void bindAnswerDetail(BaseViewHolder baseViewHolder, AnswerList_bean.ResultBean.DataBean dataBean) {
        likeCount = dataBean.getLikeCount();
        dislikeCount = dataBean.getDislikeCount();
        // The circle crop makes the avatar round, and the placeholder image shows until the
        // download finishes.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        requestOptions.placeholder(R.mipmap.pic_edit_head);
        Glide.with(mContext).
                load(dataBean.getHeadImage()).
                apply(requestOptions).
                into((ImageView) baseViewHolder.getView(R.id.iv_head));
        // The row title joins school and name with a dash, for example "SchoolA-Li".
        baseViewHolder.setText(R.id.tv_name, dataBean.getSchoolName()
                + "-" + dataBean.getName());
        baseViewHolder.setText(R.id.tv_context, dataBean.getAnsContent());
        baseViewHolder.setText(R.id.tv_time, dataBean.getShowDate());//时间
        baseViewHolder.setText(R.id.tv_likenumber, "" + dataBean.getLikeCount());
        baseViewHolder.setText(R.id.tv_dislikenumber, "" + dataBean.getDislikeCount());
        baseViewHolder.setText(R.id.tv_comment, "" + dataBean.getCommAmount());
        try {
            // The voice time is a count of seconds in text form, shown as minutes and seconds:
            // "75" gives 75 / 60 = 1 and 75 % 60 = 15, which shows as 1'15". Text that is not a
            // number is caught, and the label is left as it was.
            int doubleTime = Integer.parseInt(dataBean.getAnsVoiceTime());
            baseViewHolder.setText(R.id.tv_voicetime, doubleTime / 60 + "'" + doubleTime % 60 + "\"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView img_like = baseViewHolder.getView(R.id.iv_lik);
        ImageView img_dislike = baseViewHolder.getView(R.id.iv_dislik);
        ImageView img_opt = baseViewHolder.getView(R.id.iv_optimum);
        TextView tv_context = baseViewHolder.getView(R.id.tv_context);
        RelativeLayout rl_audio = baseViewHolder.getView(R.id.rl_audio);
        // Zero means not liked; any other value shows the pressed icon. The dislike check below
        // follows the same rule.
        if (dataBean.getIsLike() == 0) {
            img_like.setImageResource(R.mipmap.ic_question_like_normal);
        } else {
            img_like.setImageResource(R.mipmap.ic_question_like_pressed);
        }
        // An empty voice string marks a text answer, which shows the text. Otherwise the audio
        // block replaces the text.
        if (dataBean.getAnsVoice().equals("")) {
            tv_context.setVisibility(View.VISIBLE);
            rl_audio.setVisibility(View.GONE);
        } else {
            tv_context.setVisibility(View.GONE);
            rl_audio.setVisibility(View.VISIBLE);
        }
        if (dataBean.getIsDislike() == 0) {
            img_dislike.setImageResource(R.mipmap.ic_question_dislike_normal);
        } else {
            img_dislike.setImageResource(R.mipmap.ic_question_dislike_pressed);
        }

        // Taps on these views go to the adapter's child-click listener, which gets the row
        // position.
        baseViewHolder.addOnClickListener(R.id.ll_data);
        baseViewHolder.addOnClickListener(R.id.iv_lik);
        baseViewHolder.addOnClickListener(R.id.iv_dislik);
    }


    /**
     * Adds to the list without notifying, so callers must refresh the view themselves.
     */
    public void appendItems(List<AnswerList_bean.ResultBean.DataBean> items) {
        this.answers.addAll(items);
    }

    public AnswerList_bean.ResultBean.DataBean getBean(int pos) {
        return answers.get(pos);
    }

    public void setLikeState(int state, int position) {
        answers.get(position).setIsLike(state);
        notifyDataSetChanged();
    }

    /**
     * Besides the bean, this sets the adapter-wide reward flag to 1. Only setRewardFlag changes it
     * back.
     */
    public void setRewardState(int state, int position) {
        answers.get(position).setIsReward(state);
        setRewardFlag(1);
        notifyDataSetChanged();
    }

    public void setDislikeState(int state, int position) {
        answers.get(position).setIsDislike(state);
        notifyDataSetChanged();
    }

    /**
     * flag is added to the stored count, so it can be +1 or -1: a count of 5 with flag -1 becomes
     * 4. The change shows on the next bind.
     */
    public void updateLikeCount(int flag, int position) {
        answers.get(position).setLikeCount(answers.get(position).getLikeCount() + flag);
        notifyDataSetChanged();
    }

    public void updateDislikeCount(int flag, int position) {
        answers.get(position).setDislikeCount(answers.get(position).getDislikeCount() + flag);
        notifyDataSetChanged();
    }


}
