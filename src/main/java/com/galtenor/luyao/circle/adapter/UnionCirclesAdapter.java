/*
 * Fills rows of the item_unioncircle layout from a list of sub-circle records: title, subtitle,
 * round head image, a label whose colours follow the hub type, a price block chosen by pay type, a
 * live icon, up to two comma-separated tags and up to three co-founder heads. The Type field picks
 * one of two modes: Type 1 hides the choice marker, and any other value shows a marker when the
 * list has more than two entries. In that mode position 0 is drawn as mandatory and position
 * currentItem as selected. Taps on the choice marker, the row and the live icon pass the bound
 * position to OnItemClickListener. Selection changes only through setCurrentItem, which rebinds
 * every visible row.
 */
package com.galtenor.luyao.circle.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtenor.luyao.R;
import com.galtenor.luyao.circle.bean.UnionHubDetail_bean;
import com.galtenor.luyao.utils.PriceFormatter;

import java.util.List;

/**
 * 联名圈子适配器
 */
public class UnionCirclesAdapter extends RecyclerView.Adapter<UnionCirclesAdapter.ViewHolder> {
    /**
     * Called with no null check by all three click handlers, so it must be set before the user can
     * tap a bound row.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the selected optional entry. It starts at 1 because position 0 is always drawn
     * with the mandatory icon and never as selected or unselected.
     */
    public int currentItem=1;
    /**
     * Held by reference, so addItem appends to the caller's own list, and bound rows read the
     * current contents of that list.
     */
    private List<UnionHubDetail_bean.ResultBean.SubHublistBean> data;
    private Context context;
    /**
     * A value of 1 hides the choice marker and can set the member background. Any other value,
     * including the default 0, uses the selectable-marker mode.
     */
    private int Type;

    public void setType(int type) {
        Type = type;
    }

    /**
     * 公共适配器的构造函数
     * @param context
     * @param data
     */
    public UnionCirclesAdapter(Context context,List<UnionHubDetail_bean.ResultBean.SubHublistBean> data){
        this.context=context;
        this.data=data;
    }
    /**
     * notifyDataSetChanged rebinds all rows, so both the previously selected row and the new one
     * redraw their markers.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem=currentItem;
        notifyDataSetChanged();
    }
    public int getCurrentItem() {
        return currentItem;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed only to supply layout params; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_unioncircle,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tv_title.setText(data.get(position).getTitle());
        // The empty-string concatenation turns the subtitle into a String before it is set on the
        // view.
        viewHolder.tv_context.setText(""+data.get(position).getSubtitle());
        viewHolder.tv_name.setText(data.get(position).getName());
        // The same options are reused for the main head and for all three co-founder heads: a
        // placeholder while loading, then a circular crop.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.pic_edit_head)
                .circleCrop();
        Glide.with(context)
                .load(data.get(position).getHeadImage())
                .apply(options)
                .into(viewHolder.iv_image);
        // hubType 1 gets the first background with black label text; every other value gets the
        // second background with white text.
        if(data.get(position).getHubType() == 1){
            viewHolder.rl_layout.setBackgroundResource(R.drawable.shape_circle_age_color);
            viewHolder.tv_age.setTextColor(context.getResources().getColor(R.color.black));
        }else{
            viewHolder.rl_layout.setBackgroundResource(R.drawable.shape_circle_age_color_two);
            viewHolder.tv_age.setTextColor(context.getResources().getColor(R.color.white));
        }
        viewHolder.ll_price.setVisibility(View.VISIBLE);
        viewHolder.tv_number.setText("火热报名中");
        if(Type == 1){
            viewHolder.iv_choice.setVisibility(View.GONE);
            // The circle background is applied only when getIfMem() returns 1.
            if(data.get(position).getIfMem() == 1){
                viewHolder.rl_cirles.setBackgroundResource(R.mipmap.ic_circle_bg);
            }
        }
        else{
            // Example with three entries and currentItem 2: position 0 shows ic_mandatory, 1 shows
            // ic_optional_no and 2 shows ic_optional_yes.
            if(data.size() > 2){//当选项圈子大于2时选择点生效
                viewHolder.iv_choice.setVisibility(View.VISIBLE);
                if(position == 0){
                    viewHolder.iv_choice.setImageResource(R.mipmap.ic_mandatory);
                }else{
                    if(currentItem== position){
                        viewHolder.iv_choice.setImageResource(R.mipmap.ic_optional_yes);
                    }else{
                        viewHolder.iv_choice.setImageResource(R.mipmap.ic_optional_no);
                    }
                }
            }
            // Only the bound position is forwarded. The adapter does not change currentItem here,
            // so the listener has to call setCurrentItem to move the selection.
            viewHolder.iv_choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.setChoice(position);
                }
            });
        }
        viewHolder.tv_labelone.setText(data.get(position).getSchoolName());
        viewHolder.tv_age.setText(data.get(position).getLabel());
        // payType 1 shows the one-off price with the currency symbol and no year suffix. payType 2
        // shows the free text and hides the symbol, suffix and original price. Any other value
        // shows the twelve-month price with the year suffix.
        if(data.get(position).getPayType() == 1){
            viewHolder.tv_price.setText(""+ PriceFormatter.format(data.get(position).getPrice()));
            viewHolder.tv_year.setVisibility(View.GONE);
            viewHolder.tv_symbol.setVisibility(View.VISIBLE);
            // The struck-through original price appears only when it is above zero, so 0 or a
            // negative value hides it.
            if(data.get(position).getOriginalPice()>0){
                viewHolder.tv_jiaqian.setVisibility(View.VISIBLE);
                viewHolder.tv_jiaqian.setText("￥"+PriceFormatter.format(data.get(position).getOriginalPice()));
            }else{
                viewHolder.tv_jiaqian.setVisibility(View.GONE);
            }
        }else if(data.get(position).getPayType() == 2){
            viewHolder.tv_price.setText("免费");
            viewHolder.tv_year.setVisibility(View.GONE);
            viewHolder.tv_symbol.setVisibility(View.GONE);
            viewHolder.tv_jiaqian.setVisibility(View.GONE);
        }else{
            viewHolder.tv_price.setText(""+PriceFormatter.format(data.get(position).getTwelvePrice()));
            viewHolder.tv_year.setVisibility(View.VISIBLE);
            viewHolder.tv_symbol.setVisibility(View.VISIBLE);
            if(data.get(position).getOriginalPice()>0){
                viewHolder.tv_jiaqian.setVisibility(View.VISIBLE);
                // In the yearly case the original price gets the "/年" suffix. For example, an
                // original price of 99 shows as "￥" followed by PriceFormatter's text for 99, then
                // "/年".
                viewHolder.tv_jiaqian.setText("￥"+PriceFormatter.format(data.get(position).getOriginalPice())+"/年");
            }else{
                viewHolder.tv_jiaqian.setVisibility(View.GONE);
            }
        }

        // Only ifLive 1 shows the live icon, whose tap goes to setLive.
        if(data.get(position).getIfLive()==1){
            viewHolder.iv_live.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_live.setVisibility(View.GONE);
        }

        // getLabels() must not be null, because equals is called on it directly.
        String labels = data.get(position).getLabels();
        if(!labels.equals("")){
            // The pattern "[,]" matches a single comma. For example, "a,b,c" puts "a" in the
            // second label and "b" in the third, and "c" is not shown; "a" alone hides the third
            // label container.
            String[] ss = labels.split("[,]");
            viewHolder.tv_labeltwo.setText(ss[0]);
            if(ss.length > 1){
                viewHolder.tv_labelthree.setText(ss[1]);
                viewHolder.rl_labelthree.setVisibility(View.VISIBLE);
            }else{
                viewHolder.rl_labelthree.setVisibility(View.GONE);
            }
            viewHolder.rl_labeltwo.setVisibility(View.VISIBLE);
        }else{
            viewHolder.rl_labeltwo.setVisibility(View.GONE);
        }
        // Both secondary names must be non-null. When both are empty the plain name row is shown.
        // Otherwise the co-founder block is shown, with slot one filled from this hub's own head,
        // name and school, and slots two and three shown only when their names are non-empty.
        if(data.get(position).getSecName().equals("")&&data.get(position).getTriName().equals("")){//当没有联名时
            viewHolder.ll_name.setVisibility(View.VISIBLE);
            viewHolder.llCircle.setVisibility(View.GONE);
        }else{//有联名，显示这头三个用户
            viewHolder.ll_name.setVisibility(View.GONE);
            viewHolder.llCircle.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(data.get(position).getHeadImage())
                    .apply(options)
                    .into(viewHolder.iv_headone);
            viewHolder.tv_nameone.setText(data.get(position).getName());
            viewHolder.tv_schoolone.setText(data.get(position).getSchoolName());
            if(!data.get(position).getSecName().equals("")){
                viewHolder.llTwo.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(data.get(position).getSecHeadImage())
                        .apply(options)
                        .into(viewHolder.iv_headtwo);
                viewHolder.tv_nametwo.setText(data.get(position).getSecName());
                viewHolder.tv_schooltwo.setText(data.get(position).getSecSchoolName());
            }else{
                viewHolder.llTwo.setVisibility(View.GONE);
            }
            if(!data.get(position).getTriName().equals("")){
                viewHolder.llThree.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(data.get(position).getTriHeadImage())
                        .apply(options)
                        .into(viewHolder.iv_headthree);
                viewHolder.tv_namethree.setText(data.get(position).getTriName());
                viewHolder.tv_schoolthree.setText(data.get(position).getTriSchoolName());
            }else{
                viewHolder.llThree.setVisibility(View.GONE);
            }
        }
        // The row tap forwards the position that was captured when this row was bound.
        viewHolder.rl_cirles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemClick(position);
            }
        });
        viewHolder.iv_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setLive(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count is the current size of the shared list, so data must not be null.
        return data.size();
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void setChoice(int position);
        void setOnItemClick(int position);
        void setLive(int position);
    }
    /**
     * Reads straight from the list, so a position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public UnionHubDetail_bean.ResultBean.SubHublistBean getItem(int position){
        return data.get(position);
    }
    /**
     * Appends without notifying the RecyclerView, so the caller must call a notify method for the
     * new rows to be drawn.
     */
    public void addItem(List<UnionHubDetail_bean.ResultBean.SubHublistBean> list){
        data.addAll(list);
    }
    /**
     * Looks up every child view once per inflated row, so onBindViewHolder only sets values on
     * cached references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_context;
        private TextView tv_name;
        private TextView tv_number;
        private TextView tv_price;
        private TextView tv_labeltwo;
        private TextView tv_labelthree;
        private TextView tv_labelone;
        private TextView tv_nameone;
        private TextView tv_nametwo;
        private TextView tv_namethree;
        private TextView tv_schoolone;
        private TextView tv_schooltwo;
        private TextView tv_schoolthree;
        private ImageView iv_image;
        private ImageView iv_choice;
        private ImageView iv_headone;
        private ImageView iv_headtwo;
        private ImageView iv_headthree;
        private RelativeLayout rl_layout;
        private final TextView tv_establish;
        private final TextView tv_jiaqian;
        private final TextView tv_year;
        private final TextView tv_symbol;
        private final LinearLayout ll_name;
        private final LinearLayout llCircle;
        private final LinearLayout llTwo;
        private final LinearLayout llThree;
        private final LinearLayout ll_price;
        private final RelativeLayout rl_labeltwo;
        private final RelativeLayout rl_labelthree;
        private final RelativeLayout rl_cirles;
        private final RelativeLayout rl_layout1;
        private final ImageView iv_live;
        private final ImageView iv_joined;
        private final TextView tv_time1;
        private final TextView tv_age;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_context = itemView.findViewById(R.id.tv_context);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_labeltwo = itemView.findViewById(R.id.tv_labeltwo);
            tv_labelthree = itemView.findViewById(R.id.tv_labelthree);
            tv_labelone = itemView.findViewById(R.id.tv_labelone);
            tv_nameone = itemView.findViewById(R.id.tv_nameone);
            tv_nametwo = itemView.findViewById(R.id.tv_nametwo);
            tv_namethree = itemView.findViewById(R.id.tv_namethree);
            tv_schoolone = itemView.findViewById(R.id.tv_schoolone);
            tv_schooltwo = itemView.findViewById(R.id.tv_schooltwo);
            tv_schoolthree = itemView.findViewById(R.id.tv_schoolthree);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_choice = itemView.findViewById(R.id.iv_choice);
            iv_headone = itemView.findViewById(R.id.iv_headone);
            iv_headtwo = itemView.findViewById(R.id.iv_headtwo);
            iv_headthree = itemView.findViewById(R.id.iv_headthree);
            rl_layout = itemView.findViewById(R.id.rl_layout);
            tv_establish = itemView.findViewById(R.id.tv_establish);
            tv_jiaqian = itemView.findViewById(R.id.tv_jiaqian);
            tv_year = itemView.findViewById(R.id.tv_year);
            tv_symbol = itemView.findViewById(R.id.tv_symbol);
            // setFlags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing is switched back on in the next step.
            tv_jiaqian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_jiaqian.getPaint().setAntiAlias(true);
            ll_name = itemView.findViewById(R.id.ll_name);
            llCircle = itemView.findViewById(R.id.ll_circle);
            llTwo = itemView.findViewById(R.id.ll_two);
            llThree = itemView.findViewById(R.id.ll_three);
            ll_price = itemView.findViewById(R.id.ll_price);
            rl_labeltwo = itemView.findViewById(R.id.rl_labeltwo);
            rl_labelthree = itemView.findViewById(R.id.rl_labelthree);
            rl_cirles = itemView.findViewById(R.id.rl_cirles);
            // Uses the same id as rl_layout, so both fields refer to the same view.
            rl_layout1 = itemView.findViewById(R.id.rl_layout);
            iv_live = itemView.findViewById(R.id.iv_live);
            iv_joined = itemView.findViewById(R.id.iv_joined);
            tv_time1 = itemView.findViewById(R.id.tv_time);
            tv_age = itemView.findViewById(R.id.tv_age);
        }
    }
}
