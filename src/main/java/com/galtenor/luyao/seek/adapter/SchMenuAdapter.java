/*
 * Fills a vertical menu of School_bean rows and tracks one selected row in currentItem. The
 * selected row gets a visible line image, a white background and darker text, and the other rows
 * get the alternate background and lighter text. Tapping a row makes it the selected one and
 * resets SeekFragment.pageNum to 0. It then asks SeekFragment.instance to load a list, choosing
 * the path and a type number from 0 to 3 by the row's school name, and redraws every row so the
 * highlight moves. The list given to the constructor is held by reference, so later changes to it
 * show here after a refresh.
 */
package com.galtenor.luyao.seek.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.fragment.SeekFragment;
import com.galtenor.luyao.seek.bean.School_bean;

import java.util.ArrayList;
import java.util.List;

public class SchMenuAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<School_bean> mList = new ArrayList<>();
    /**
     * Index of the highlighted row. It starts at 0, so the first row is selected before any tap,
     * and it is public so outside code can read or set it.
     */
    public int currentItem = 0;


    public SchMenuAdapter(List<School_bean> data, Context mContext){
        // Replaces the empty list made at the field with the caller's own list object.
        this.mList = data;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);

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
        return i;
    }


    /**
     * Empties the held list, which is the same object the caller passed in, and refreshes so the
     * menu shows no rows.
     */
    public void dataleList(){
        mList.clear();
        notifyDataSetChanged();
        if (mList==null)
        {
            mList.size();
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Reuses the holder stored on a recycled row, so the three findViewById lookups run once
        // per inflated row only.
        MenuViewHolder holder;
        if(view==null){
            view=mLayoutInflater.inflate(R.layout.item_schmenu,null);
            holder=new MenuViewHolder();
            holder.lineImage = (ImageView)view.findViewById(R.id.iv_line);
            holder.oftenText=(TextView)view.findViewById(R.id.tv_often);
            holder.entryLayout =(RelativeLayout) view.findViewById(R.id.rl_entry);//获取整个布局然后设置点击里面的item就会选定setbackgroung
            view.setTag(holder);

        }else{
            holder=(MenuViewHolder)view.getTag();
        }
        //设置内容
        holder.oftenText.setText(mList.get(position).getSchoolname());
        holder.entryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag set further down on entryLayout carries this row's position, so the
                // tapped index is read from the view itself.
                int pos = (int)view.getTag();
                if(pos == currentItem){
                    currentItem = pos;
                }else{
                    currentItem = pos;
                }
                String schoolname = mList.get(position).getSchoolname();
                School_bean schoolBean = mList.get(position);
                // Restarts paging so the newly chosen list loads from its first page.
                SeekFragment.pageNum=0;//点击顶部item时，加载列表数据时，pagenum=0
                // The type number follows the branch: the first fixed label gives 0, the second 1
                // and the third 2. Any other name, such as a real school, goes to
                // askMemberThirdPath with type 3. For example, a row named "已关注" loads
                // followListPath with type 1 and its own bean.
                if(schoolname.equals("为你推荐")){
                    SeekFragment.instance.loadSeekList(AppConfig.recoMemberPath,0,schoolBean);//人脉查找接口，传入地址，types,和schoolBean
                }else if(schoolname.equals("已关注")){
                    SeekFragment.instance.loadSeekList(AppConfig.followListPath,1,schoolBean);
                }else if(schoolname.equals("经常访问")){
                    SeekFragment.instance.loadSeekList(AppConfig.oftenAccMemberPath,2,schoolBean);
                }
                else{
                    SeekFragment.instance.loadSeekList(AppConfig.askMemberThirdPath,3,schoolBean);
                }
                // Rebinds every row so the old highlight clears and the new currentItem draws as
                // selected.
                notifyDataSetChanged();
            }
        });
        // The tag is set on every bind, so a recycled view always carries its current position to
        // the click handler.
        holder.entryLayout.setTag(position);//使用setTag（）将Id标记在view上，View控件点击事件传过来的参数view其实就是我们初始化条目的view.
        // Both branches set all three looks, because a recycled view keeps whatever styling it had
        // last.
        if(currentItem==position){
            holder.lineImage.setVisibility(View.VISIBLE);//设置指定元素为可见(默认,占据空间)
            holder.entryLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.oftenText.setTextColor(Color.parseColor("#333333"));//点击字体颜色
        }else {
            holder.lineImage.setVisibility(View.GONE);
            holder.entryLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorRelativelayout));
            holder.oftenText.setTextColor(Color.parseColor("#999999"));
        }
        return view;
    }

    /**
     * Caches the three child views of one row and is stored on the row view with setTag.
     */
    class MenuViewHolder{
        ImageView lineImage;
        RelativeLayout entryLayout;//包围上面选择的字体，如果被选择，那么该布局就会setbackgrounf
        TextView oftenText;
    }




}
