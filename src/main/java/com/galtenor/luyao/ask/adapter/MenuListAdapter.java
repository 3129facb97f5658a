/*
 * Drives a ListView of top-level lesson menus, where each row holds a nested ListView backed by a
 * fresh MenusSmallAdapter of its sub-menus. Clicking a row makes it currentItem, resets
 * StudyFragment.pageNumber to 0 and asks StudyFragment.instance to load lessons for that menu. It
 * then redraws, so only the current row shows its underline, its sub-list and the highlighted
 * colours. StudyFragment.instance must be set before any row is clicked.
 */
package com.galtenor.luyao.ask.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.bean.MenuList_bean;
import com.galtenor.luyao.fragment.StudyFragment;

import java.util.ArrayList;
import java.util.List;

public class MenuListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this with its argument, so the adapter works on the caller's own
     * list, and dataleList clears that same list.
     */
    private List<MenuList_bean.ResultBean> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Position of the expanded, highlighted row; 0 makes the first row start expanded.
     */
    public int currentItem = 0;
    /**
     * Only changeSelected reads or writes this; getView draws from currentItem instead.
     */
    public int mSelect = 0;


    public MenuListAdapter(List<MenuList_bean.ResultBean> list, Context context) {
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


    class MenuHolder {
        TextView titleView;
        ImageView lineView;
        RelativeLayout itemLayout;
        ListView subList;
    }

    /**
     * Empties the list when it holds anything but does not call notifyDataSetChanged, so the
     * caller must refresh the list view.
     */
    public void dataleList() {
        if (mList == null || mList.size() == 0) {


        } else {

            mList.clear();
        }
    }


    /**
     * Redraws only when the position differs from mSelect, so a repeated call costs no refresh.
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
        MenuHolder holder = null;
        // A recycled view already carries its MenuHolder as its tag, so the findViewById lookups
        // run once per inflated row.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.item_lessonone, null);
            holder = new MenuHolder();
            holder.lineView = (ImageView) view.findViewById(R.id.iv_line);
            holder.titleView = (TextView) view.findViewById(R.id.tv_often);
            holder.itemLayout = (RelativeLayout) view.findViewById(R.id.rl_entry);
            holder.subList = (ListView) view.findViewById(R.id.lv_lesson);
            view.setTag(holder);
        } else {
            holder = (MenuHolder) view.getTag();
        }
        holder.titleView.setText(mList.get(position).getMenuName());

        final List<MenuList_bean.ResultBean.MenusBean> menus = mList.get(position).getMenus();
        // A new sub-adapter is built on every bind, so its highlighted entry goes back to the
        // first sub-menu whenever this list redraws.
        MenusSmallAdapter smallAdapter = new MenusSmallAdapter(menus, mContext);
        holder.subList.setAdapter(smallAdapter);

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the row position written below on each bind, so it stays correct
                // after the view is recycled for another row.
                int clickTag = (int) view.getTag();
                if (clickTag == currentItem) {
                    currentItem = clickTag;
                } else {
                    currentItem = clickTag;
                }

                // A menu with no sub-menus loads with an empty sub-menu id; otherwise the first
                // sub-menu's id is used. For example, menu 7 with sub-menus 12 and 13 loads "7"
                // and "12".
                if (menus.size() == 0) {
                    StudyFragment.pageNumber = 0;
                    StudyFragment.instance.loadLessons(mList.get(position).getLessonMenuId() + "", "", mList.get(position).getIsFree());
                } else {
                    StudyFragment.pageNumber = 0;
                    StudyFragment.instance.loadLessons(mList.get(position).getLessonMenuId() + "", menus.get(0).getLessonMenuId() + "", mList.get(position).getIsFree());
                }
                notifyDataSetChanged();
            }
        });
        holder.itemLayout.setTag(position);

        if (currentItem == position) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.subList.setVisibility(View.VISIBLE);
            holder.itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.titleView.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.subList.setVisibility(View.GONE);
            holder.itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorRelativelayout));
            holder.titleView.setTextColor(Color.parseColor("#999999"));
        }

        return view;
    }
}
