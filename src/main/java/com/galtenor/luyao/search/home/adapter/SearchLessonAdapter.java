/*
 * Binds lesson search results into RecyclerView rows through BaseQuickAdapter, whose convert
 * delegates to bindView. Each row shows the title, up to two comma-separated label parts, a
 * rounded cover image and a price label. Whether the price label may show a paid price depends on
 * the mode the caller sets. getItem, getBean and addItems all use the list given to the
 * constructor.
 */
package com.galtenor.luyao.search.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtenor.luyao.R;
import com.galtenor.luyao.search.home.bean.QueryAll_bean;
import com.galtenor.luyao.utils.RoundedBitmapTransform;

import java.util.List;

public class SearchLessonAdapter extends BaseQuickAdapter<QueryAll_bean.ResultBean.LessonListBean,BaseViewHolder> {
     /**
      * 0 forces every row to read as free; any other value lets the bean's price decide.
      */
     public  int mode;
    private List<QueryAll_bean.ResultBean.LessonListBean> data;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public SearchLessonAdapter(int layoutResId, @Nullable List<QueryAll_bean.ResultBean.LessonListBean> data) {
        super(layoutResId, data);
        this.data=data;
    }
    @Override
    public QueryAll_bean.ResultBean.LessonListBean getItem(int position) {
        return getBean(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAll_bean.ResultBean.LessonListBean item) {
        bindView(helper, item);
    }

    protected void bindView(BaseViewHolder viewHolder, QueryAll_bean.ResultBean.LessonListBean bean) {
        viewHolder.setText(R.id.tv_context, bean.getTitle());

        String lable = bean.getLabel();
        if (!lable.equals("")){
            // Splits on commas. Braces are replaced with spaces, not removed, so "{a},{b}" gives "
            // a " and " b ". With one part, tv_college is not set here.
            String[] lableArr = lable.split("[,]");
            viewHolder.setText(R.id.tv_school, lableArr[0].replace("{"," ").replace("}"," "));
            if (lableArr.length > 1) {
                viewHolder.setText(R.id.tv_college,  lableArr[1].replace("{"," ").replace("}"," "));
            }
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.noimage)
                .transform(new RoundedBitmapTransform(mContext, 10));
        Glide.with(mContext).load(bean.getImage()).apply(options).into((ImageView)viewHolder.getView(R.id.iv_image));

        ImageView imageView = viewHolder.getView(R.id.iv_vip);
        if (mode == 0){
            viewHolder.setText(R.id.tv_present, "免费");
            imageView.setVisibility(View.GONE);
        }else {
            // Prices below 0.01 count as free, which absorbs tiny floating-point values; example:
            // 0.005 shows "免费", while 12.5 shows "¥12.5" and the VIP icon.
            if (bean.getPrice() < 0.01) {
                viewHolder.setText(R.id.tv_present, "免费");
                imageView.setVisibility(View.GONE);
            }else {
                viewHolder.setText(R.id.tv_present, "¥" + bean.getPrice());
                imageView.setVisibility(View.VISIBLE);
            }
        }

        // Exposes rl_lesson to the caller's OnItemChildClickListener.
        viewHolder.addOnClickListener(R.id.rl_lesson);
    }

    /**
     * Appends without notifying; the caller must refresh the adapter.
     */
    public void addItems(List<QueryAll_bean.ResultBean.LessonListBean> newsList){
        data.addAll(newsList);
    }
    public QueryAll_bean.ResultBean.LessonListBean getBean(int position) {
        return data.get(position);
    }
}
