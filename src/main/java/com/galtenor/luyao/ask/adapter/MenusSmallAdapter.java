/*
 * Lists one menu's sub-menus inside a row of MenuListAdapter, which creates a new instance on each
 * bind. Clicking an entry makes it current, resets StudyFragment.pageNumber to 0 and calls
 * StudyFragment.instance.loadLessons with the parent menu id, the entry's own id and its free
 * flag. It then redraws, so only the current entry's title is dark.
 */
package com.galtenor.luyao.ask.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.MenuList_bean;
import com.galtenor.luyao.fragment.StudyFragment;

import java.util.ArrayList;
import java.util.List;

public class MenusSmallAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the list given to the constructor, so dataleList clears the caller's sub-menu list,
     * and it does not notify.
     */
    private List<MenuList_bean.ResultBean.MenusBean> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Starts at 0, so the first sub-menu is highlighted, which matches MenuListAdapter loading
     * that same first sub-menu when the parent row is clicked.
     */
    public int currentItem = 0;
    public int mSelect = 0;


    public MenusSmallAdapter(List<MenuList_bean.ResultBean.MenusBean> list, Context context) {
        mList = list;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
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


    class SmallHolder {
        TextView titleView;
        RelativeLayout itemLayout;
    }

    public void dataleList() {
        if (mList == null || mList.size() == 0) {


        } else {

            mList.clear();
        }
    }


    /**
     * Updates mSelect and redraws only for a new position; getView ignores mSelect.
     */
    public void changeSelected(int positon) {
        //刷新
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        SmallHolder holder = null;
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.item_lessontwo, null);
            holder = new SmallHolder();
            holder.titleView = (TextView) view.findViewById(R.id.tv_second);
            holder.itemLayout = (RelativeLayout) view.findViewById(R.id.rl_second);
            view.setTag(holder);
        } else {
            holder = (SmallHolder) view.getTag();
        }
        holder.titleView.setText(mList.get(position).getMenuName());

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds this row's position, written on every bind, so a recycled view
                // reports the right entry.
                int clickTag = (int) view.getTag();
                if (clickTag == currentItem) {
                    currentItem = clickTag;
                } else {
                    currentItem = clickTag;
                }
                // Paging restarts at 0 before the load. Ids go over as strings, so parent 7 and
                // entry 13 become "7" and "13".
                StudyFragment.pageNumber = 0;
                //加载课程
                StudyFragment.instance.loadLessons(mList.get(position).getParentmenuId() + "", mList.get(position).getLessonMenuId() + "", mList.get(position).getIsFree());
                notifyDataSetChanged();
            }
        });
        holder.itemLayout.setTag(position);

        if (currentItem == position) {
            holder.titleView.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.titleView.setTextColor(Color.parseColor("#999999"));
        }

        return view;
    }
}
