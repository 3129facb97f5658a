// Stand-in for jameson CardAdapterHelper: b is CardAdapterHelper under its obfuscated name.
package com.view.jameson.library;

import android.view.View;
import android.view.ViewGroup;

public class b extends CardAdapterHelper {

    /** onCreateViewHolder */
    public void a(ViewGroup parent, View itemView) {
        onCreateViewHolder(parent, itemView);
    }

    /** onBindViewHolder */
    public void a(View itemView, int position, int itemCount) {
        onBindViewHolder(itemView, position, itemCount);
    }
}
