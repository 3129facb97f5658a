/*
 * Expandable ranking list for a ListView. Each row shows a member's name, school, total score,
 * rank and avatar, plus a detail panel with rank and score for four sub-rankings and two extra
 * scores. At most one row is expanded at a time, tracked by currentItem. Clicking a row's score
 * area or check box toggles it and redraws the whole list. type chooses which detail section the
 * expanded row shows, and tapping rl_ranking opens that member's profile through ApiClient.
 */
package com.galtenor.luyao.ranking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtenor.luyao.R;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.ranking.bean.Data_bean;

import java.util.List;

public class DrtailListAdapter extends BaseAdapter {

    /**
     * Backing list. The constructor keeps the caller's list, and addItemList appends to it without
     * notifying.
     */
    private List<Data_bean.ResultBean.DataBean> mList;
    LayoutInflater mLayoutInflater;
    private LinearLayout mLlinformation;
    private LinearLayout mLlwelfare;
    private LinearLayout mLlother;
    private CheckBox mCbagree;
    private boolean bl_click=true;

    /**
     * Position of the expanded row, or -1 when every row is collapsed. Appending items does not
     * reset it, so the same row stays open.
     */
    private int currentItem=-1;

    private Context mContext;
    private int second;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 0 shows the welfare section in the expanded row, and any other value shows the other
     * section. getView reads it on each bind, so a change shows on the next redraw.
     */
    private int type;

    public DrtailListAdapter(List<Data_bean.ResultBean.DataBean> list, Context context) {

        mList = list;
        mContext=context;
        mLayoutInflater=LayoutInflater.from(context);
    }



    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they do not stay the same when items shift.
        return i;
    }

    public void addItemList(List<Data_bean.ResultBean.DataBean> list) {
        mList.addAll(list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // A row view is inflated only when ListView has none to recycle. The holder caches every
        // child lookup and is stored as the view's tag.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.item_bangdan, null);
            holder = new ViewHolder();
            holder.headImage= (ImageView) view.findViewById(R.id.iv_head);
            holder.crownImage=view.findViewById(R.id.iv_crown);
            holder.angleImage=view.findViewById(R.id.iv_angle);
            holder.nameText=view.findViewById(R.id.tv_name);
            holder.schoolText=view.findViewById(R.id.tv_school);
            holder.scoreText=view.findViewById(R.id.tv_score);
            holder.rankingText=view.findViewById(R.id.tv_ranking);

            holder.welfareRankingText=view.findViewById(R.id.tv_welfare_ranking);
            holder.fansRankingText=view.findViewById(R.id.tv_fans_ranking);
            holder.fansFractionText=view.findViewById(R.id.tv_fans_fraction);
            holder.welfareFractionText=view.findViewById(R.id.tv_welfare_fraction);
            holder.askRankingText=view.findViewById(R.id.tv_ask_ranking);
            holder.askFractionText=view.findViewById(R.id.tv_ask_fraction);
            holder.interactionRankingText=view.findViewById(R.id.tv_interaction_ranking);
            holder.interactionFractionText=view.findViewById(R.id.tv_Interaction_fraction);
            holder.otherFractionText=view.findViewById(R.id.tv_other_fraction);
            holder.selfFractionText=view.findViewById(R.id.tv_self_fraction);
            holder.circularLayout = (RelativeLayout) view.findViewById(R.id.rl_circular);
            holder.scoreLayout = (RelativeLayout) view.findViewById(R.id.rl_score);
            holder.rankingLayout = (RelativeLayout) view.findViewById(R.id.rl_ranking);
            holder.informationLayout=view.findViewById(R.id.ll_information);
            holder.welfareLayout=view.findViewById(R.id.ll_welfare);
            holder.otherLayout=view.findViewById(R.id.ll_other);
            holder.lineLayout=view.findViewById(R.id.ll_line);
            holder.agreeCheckBox=view.findViewById(R.id.cb_agree);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.nameText.setText(mList.get(position).getName());
        // A null college would print as the text null, so the school name is shown alone in that
        // case.
        if(mList.get(position).getCollege()==null){
            holder.schoolText.setText(mList.get(position).getSchoolName());
        }
        else {
            holder.schoolText.setText(mList.get(position).getSchoolName()+mList.get(position).getCollege());
        }
        holder.scoreText.setText(mList.get(position).getTotalStr()+"分");
        // "" makes the rank text; an int passed to setText would be taken as a resource id.
        holder.rankingText.setText(mList.get(position).getRank()+"");
        Glide
                .with(mContext)
                .load(mList.get(position).getHeadImage())
                .into(holder.headImage);
        int rank=mList.get(position).getRank();
        // Ranks below 4 show the crown image and hide the circular rank badge, and higher ranks do
        // the reverse. For example, rank 2 shows ic_bang_second, while rank 9 shows the circle
        // with 9 in rankingText.
        if(rank<4){
            holder.crownImage.setVisibility(View.VISIBLE);
            holder.circularLayout.setVisibility(View.GONE);
            if(rank==1){
                holder.crownImage.setImageResource(R.mipmap.ic_bang_first);
            }
            else if(rank==2){
                holder.crownImage.setImageResource(R.mipmap.ic_bang_second);
            }
            else if(rank==3){
                holder.crownImage.setImageResource(R.mipmap.ic_bang_third);
            }
        }
        else {
            holder.crownImage.setVisibility(View.GONE);
            holder.circularLayout.setVisibility(View.VISIBLE);
        }
        // Each row's detail and all four of its sub-rankings must be non-null, since they are
        // dereferenced directly.
        Data_bean.ResultBean.DataBean.DetailBean.PublicRankBean publicRankBean=mList.get(position).getDetail().getPublicRank();
        Data_bean.ResultBean.DataBean.DetailBean.AskRankBean askRankBean=mList.get(position).getDetail().getAskRank();
        Data_bean.ResultBean.DataBean.DetailBean.FansRankBean fansRankBean=mList.get(position).getDetail().getFansRank();
        Data_bean.ResultBean.DataBean.DetailBean.InteractRankBean interactRankBean=mList.get(position).getDetail().getInteractRank();
        holder.welfareRankingText.setText("排名"+publicRankBean.getRank());
        holder.welfareFractionText.setText(publicRankBean.getCore());
        holder.fansRankingText.setText("排名"+fansRankBean.getRank());
        holder.fansFractionText.setText(fansRankBean.getCore());
        holder.askRankingText.setText("排名"+askRankBean.getRank());
        holder.askFractionText.setText(askRankBean.getCore());
        holder.interactionRankingText.setText("排名"+interactRankBean.getRank());
        holder.interactionFractionText.setText(interactRankBean.getCore());

        holder.otherFractionText.setText(mList.get(position).getDetail().getOtherCore());
        holder.selfFractionText.setText(mList.get(position).getDetail().getSelfCore());

        // clickView is the same view as holder.scoreLayout, found again by id. The position is
        // read from its tag when clicked.
        final View clickView = view.findViewById(R.id.rl_score);
        final View clickRalnking= view.findViewById(R.id.rl_ranking);
        // Tags are rewritten on every bind, so a recycled view reports the position it shows now
        // and not the one it was created for.
        holder.scoreLayout.setTag(position);
        holder.agreeCheckBox.setTag(position);
        // For type 0, the expanded row shows the information and welfare sections, the angle
        // marker and a checked box, and hides the other section and the divider line. Collapsed
        // rows hide information and the marker, uncheck the box and show the line.
        if(type==0){
            if(currentItem==position){
                bl_click=false;
                holder.informationLayout.setVisibility(View.VISIBLE);
                holder.welfareLayout.setVisibility(View.VISIBLE);
                holder.angleImage.setVisibility(View.VISIBLE);
                holder.otherLayout.setVisibility(View.GONE);
                holder.lineLayout.setVisibility(View.GONE);
                holder.agreeCheckBox.setChecked(true);
            }
            else {
                bl_click=true;
                holder.informationLayout.setVisibility(View.GONE);
                holder.agreeCheckBox.setChecked(false);
                holder.angleImage.setVisibility(View.GONE);
                holder.lineLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            if(currentItem==position){
                bl_click=false;
                holder.informationLayout.setVisibility(View.VISIBLE);
                holder.angleImage.setVisibility(View.VISIBLE);
                holder.welfareLayout.setVisibility(View.GONE);
                holder.lineLayout.setVisibility(View.GONE);
                holder.otherLayout.setVisibility(View.VISIBLE);
                holder.agreeCheckBox.setChecked(true);
            }
            else {
                bl_click=true;
                holder.informationLayout.setVisibility(View.GONE);
                holder.agreeCheckBox.setChecked(false);
                holder.angleImage.setVisibility(View.GONE);
                holder.lineLayout.setVisibility(View.VISIBLE);
            }
        }
        // Clicking the expanded row again collapses it; otherwise it becomes the expanded one
        clickView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // For example, with row 3 open, a tap on row 5 sets currentItem to 5 and row 3
              // collapses on redraw. A second tap on row 5 sets it back to -1.
              int pos= (int)view.getTag();
              if(pos==currentItem){
                  currentItem=-1;
              }else {
                  currentItem=pos;
              }
              // notifyDataSetChanged rebinds every visible row, which is how the previously
              // expanded row gets collapsed.
              notifyDataSetChanged();
            }
        });
        // The check box toggles the same state as the score area. Its checked state is then set
        // again from currentItem during the redraw.
        holder.agreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos= (int)view.getTag();
                if(pos==currentItem){
                    currentItem=-1;
                }else {
                    currentItem=pos;
                }
                notifyDataSetChanged();
            }
        });


        this.second = position;
        this.mLlinformation=holder.informationLayout;
        this.mLlwelfare=holder.welfareLayout;
        this.mLlother=holder.otherLayout;
        this.mCbagree=holder.agreeCheckBox;
        // position is captured by the listener, and the listener is replaced on each bind, so the
        // profile opened belongs to the member this row shows now.
        clickRalnking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiClient.openProfile(mList.get(position).getName(), (mList.get(position).getMemberId()), mContext);
            }
        });
        return view;
    }
    /**
     * Caches one row's child views so that recycled rows skip the findViewById calls.
     */
    class ViewHolder {
        ImageView headImage;
        ImageView crownImage;
        ImageView angleImage;
        TextView nameText;
        TextView schoolText;
        TextView scoreText;
        TextView rankingText;

        TextView welfareRankingText;
        TextView welfareFractionText;
        TextView fansRankingText;
        TextView fansFractionText;
        TextView askRankingText;
        TextView askFractionText;
        TextView interactionRankingText;
        TextView interactionFractionText;
        TextView otherFractionText;
        TextView selfFractionText;

        CheckBox agreeCheckBox;
        RelativeLayout circularLayout;
        RelativeLayout scoreLayout;
        RelativeLayout rankingLayout;
        LinearLayout informationLayout;
        LinearLayout welfareLayout;
        LinearLayout otherLayout;
        LinearLayout lineLayout;
    }
}
