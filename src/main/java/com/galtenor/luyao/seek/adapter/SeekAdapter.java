/*
 * Binds Seek_bean.ResultBean records into a BaseQuickAdapter list: name, school name, a
 * circle-cropped head image loaded through Glide with a placeholder, and a follow icon. The icon
 * is hidden when followMode is 99, shown as followed on every row when followState is 1, and
 * otherwise set by each item's isFollow. The adapter keeps its own reference to the constructor's
 * list, and updateFollow and appendData change that list in place, leaving the refresh to the
 * caller. Taps on the follow icon and on the whole row are registered as child clicks for the
 * owning screen to handle.
 */
package com.galtenor.luyao.seek.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.seek.bean.Seek_bean;

import java.util.List;

public class SeekAdapter extends BaseQuickAdapter {

    /**
     * A value of 1 draws every row as followed whatever its isFollow; any other value leaves the
     * icon to each item.
     */
    public int followState;//根据种类并且判断当前数据是否已经关注
    /**
     * A value of 99 hides the follow icon on every row; any other value shows it.
     */
    public int followMode;//如果是关注页面
    public int getFollowMode(){
        return followMode;
    }
    public void setFollowMode(int followMode){
        this.followMode = followMode;
    }
    public int getFollowState() {
        return followState;
    }
    public void setFollowState(int followState) {
        this.followState = followState;
    }

    /**
     * The same reference the constructor received, typed to ResultBean. It must be non-null for
     * getBean, updateFollow and appendData to work.
     */
    private List<Seek_bean.ResultBean> data;
    public SeekAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data = data;
    }

    //更新单条关注状态
    public void updateFollow(int isCancel ,int pos){
        // Only writes the flag; the row shows the change after the caller notifies the adapter.
        // The value is stored as given, and bindItem reads 1 as followed and anything else as not
        // followed.
        data.get(pos).setIsFollow(isCancel);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast expects every item in the list to be a ResultBean.
        bindItem(baseViewHolder, (Seek_bean.ResultBean )o);
    }

    @Override
    public Object getItem(int position) {
        // Reads from this adapter's own list reference through getBean.
        return getBean(position);
    }

    protected void bindItem(BaseViewHolder helper, Seek_bean.ResultBean item) {

        helper.setText(R.id.tv_name,item.getName());//姓名
        helper.setText(R.id.tv_schoolname,item.getSchoolName());//学校名字
            //头像
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_edit_head).circleCrop();
            Glide.with(mContext).
                    load(item.getHeadImage()).
                    apply(options).
                    into((ImageView)helper.getView(R.id.iv_head));
            //关注状态
            int isFollow = item.getIsFollow();//1是已经关注，0是未关注
            View viewFollow = helper.getView(R.id.iv_follow);
            // The mode is checked first, so with mode 99 neither followState nor isFollow has any
            // effect.
            if(getFollowMode() == 99){
                //隐藏关注按钮
                viewFollow.setVisibility(View.GONE);

            }else{
                viewFollow.setVisibility(View.VISIBLE);

                // Example: followState 1 with isFollow 0 still gets the pressed icon, while
                // followState 0 with isFollow 0 gets the normal one.
                if (getFollowState()==1){
                    //表示全部关注
                    helper.setImageResource(R.id.iv_follow, R.mipmap.btn_find_attention_press);
                }
                else if(isFollow == 1){
                    helper.setImageResource(R.id.iv_follow, R.mipmap.btn_find_attention_press);
                }else{
                    helper.setImageResource(R.id.iv_follow, R.mipmap.btn_find_attention_normal);
                }
            }
            //设置监听事件ImageView
            helper.addOnClickListener(R.id.iv_follow);
            //点击item
            helper.addOnClickListener(R.id.rl_entry);
    }

    //Rview添加更多的数
    public void appendData(List<Seek_bean.ResultBean> posts) {
        // Appends without notifying; the caller must notify the adapter for the new rows to
        // appear.
        data.addAll(posts);
    }
    //获取指定bean
    public Seek_bean.ResultBean getBean(int position){
        return data.get(position);
    }
}
