/*
 * Backs a country list in which each row shows a name and "+code", and the first row of each
 * sortLetter group also shows that letter as a heading. A section is identified by the char value
 * of the first character of sortLetter, which lets a side index jump to a letter through
 * SectionIndexer. Headings appear once per group only if the list is already grouped by
 * sortLetter, for example by sorting with CountryComparator. updateListView swaps in a new backing
 * list.
 */
package com.galtenor.luyao.login.Tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.galtenor.luyao.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择国籍 列表
 */
public class CountrySortAdapter extends BaseAdapter implements SectionIndexer {

    private List<SortCountryBean> mList;
    private Context mContext;
    LayoutInflater mInflater;

    public CountrySortAdapter(Context mContext,
                              List<SortCountryBean> mList) {
        this.mContext = mContext;
        // Null becomes an empty list, so getCount returns 0. A non-null list is kept by reference.
        if (mList == null) {
            this.mList = new ArrayList<SortCountryBean>();
        } else {
            this.mList = mList;
        }

    }


    public int getCount() {
        return this.mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        SortCountryBean mContent = mList.get(position);
        ViewHolder viewHolder;
        // Rows are inflated once and then reused through the ViewHolder stored in the view's tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.coogame_country_item, null);
            viewHolder.catalogView = (TextView) convertView.findViewById(R.id.country_catalog);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.country_name);
            viewHolder.numberView = (TextView) convertView.findViewById(R.id.country_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A heading shows when this row is the first with its section. For sortLetters [A, A, B],
        // rows 0 and 2 show headings.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.catalogView.setVisibility(View.VISIBLE);
            viewHolder.catalogView.setText(mContent.sortLetter);
        } else {
            viewHolder.catalogView.setVisibility(View.GONE);
        }

        viewHolder.nameView.setText(mList.get(position).name);
        viewHolder.numberView.setText("+" + mList.get(position).code);
        return convertView;

    }


    public static class ViewHolder {
        public TextView catalogView;
        public TextView nameView;
        public TextView numberView;
    }


    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Linear scan for the first row whose upper-cased sortLetter starts with the section char. '*'
     * maps to row 0, and an absent letter returns -1, which callers must check before scrolling.
     * sortLetter must be non-empty here, or charAt(0) throws.
     */
    public int getPositionForSection(int section) {
        if (section != (int) '*') {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = mList.get(i).sortLetter;
                char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        } else {
            return 0;
        }
    }


    public int getSectionForPosition(int position) {
        // Returns the char code of the first letter; for example, "B" gives 66. Unlike
        // getPositionForSection, it is not upper-cased.
        return mList.get(position).sortLetter.charAt(0);
    }


    /**
     * Null becomes an empty list. The list is redrawn immediately afterwards.
     */
    public void updateListView(List<SortCountryBean> list) {
        if (list == null) {
            this.mList = new ArrayList<SortCountryBean>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

}
