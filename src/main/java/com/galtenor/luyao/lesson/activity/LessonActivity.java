/*
 * Paged lesson list for one of three zones, chosen by the "type" extra (0, 1 or 2). onCreate finds
 * the views by hand, wires back, pull-to-refresh and load-more, then makes the first request.
 * loadLessons registers this activity with ApiClient and asks for page pageIndex of category
 * categoryPosition. onSuccessWithKey parses the reply, rebuilds the category grid and either
 * replaces or extends the lesson adapter. Refresh and category taps reset pageIndex to 0, and
 * load-more increments it, so these calls decide whether a reply replaces or appends.
 */
package com.galtenor.luyao.lesson.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.base.BaseActivity;
import com.galtenor.luyao.lesson.adapter.Category_adapter;
import com.galtenor.luyao.lesson.adapter.NoFree_adapter;
import com.galtenor.luyao.lesson.bean.NoFree_bean;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.ResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LessonActivity extends BaseActivity implements ResultListener{

	private TextView titleName;
	private RelativeLayout backLayout;
	private GridView categoryGrid;
	private ListView lessonList;
	private SmartRefreshLayout refreshLayout;
	private NoFree_adapter lessonAdapter;
	private LinearLayout noDataLayout;
	/**
	 * Must be 0 to 2 because it indexes tabNames for the title.
	 */
	private int type;//0,免费 1,北大 2,清华
	private int categoryPosition=0;
	private String[] tabNames={"免费专区", "北大精品课", "清华精品课"};
	private int pageIndex=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lesson);
		Myapp.applyWhiteStatusBar(this);
		titleName = (TextView) findViewById(R.id.title_name);
		backLayout = (RelativeLayout) findViewById(R.id.rl_back);
		categoryGrid = (GridView) findViewById(R.id.gv_category);
		lessonList = (ListView) findViewById(R.id.lv_lesson);
		refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
		noDataLayout = (LinearLayout) findViewById(R.id.layout_nodata);

		Intent intent = getIntent();
		type=intent.getIntExtra("type",0);
		titleName.setText(tabNames[type]);
		// The free zone hides the grid, although every reply still gives the grid a new adapter.
		if (type==0)categoryGrid.setVisibility(View.GONE);

		//返回
		backLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		//下拉刷新
		refreshLayout.setOnRefreshListener((new OnRefreshListener(){

			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// resetNoMoreData clears the end-of-list state set for an empty later page, so
				// load-more works again after a refresh.
				pageIndex=0;
				refreshLayout.resetNoMoreData();
				loadLessons();
				// The spinner closes after 1000 ms whether or not the request has answered.
				refreshLayout.finishRefresh(1000);
			}
		}));
		//上拉加载
		refreshLayout.setOnLoadMoreListener((new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// Incremented before the request, so the reply handler sees a page above 0 and
				// appends instead of replacing.
				pageIndex++;
				loadLessons();
				refreshLayout.finishLoadMore(1000);
			}
		}));
		//访问接口
		loadLessons();

	}

	private void loadLessons(){
		// Set again before every request so this activity receives the reply.
		ApiClient.setCallback(this);
		switch (type){
			case 0://免费
				// Zones differ only in the third and fourth arguments: (0,0), (1,1) and (1,2).
				ApiClient.loadSchoolList(pageIndex,categoryPosition,0,0,2, Myapp.getPushAlias());
				break;
			case 1://北大
				ApiClient.loadSchoolList(pageIndex,categoryPosition,1,1,2, Myapp.getPushAlias());
				break;
			case 2://清华
				ApiClient.loadSchoolList(pageIndex,categoryPosition,1,2,2, Myapp.getPushAlias());
				break;
		}
	}

	@Override
	public void onSuccessWithKey(String key, String json) {
		// Gson fills the bean from the reply, and getResult() is then used without a null check.
		NoFree_bean bean = new Gson().fromJson(json, NoFree_bean.class);
		List<NoFree_bean.ResultBean.LessonsBean> lessonlist = bean.getResult().getLessons();
		List<String> categoryList = bean.getResult().getType();
		String[] scategoryList = categoryList.toArray(new String[categoryList.size()]);//将List转换为String[]

		//分类
		Category_adapter category_adapter = new Category_adapter(scategoryList, this);
		// Keeps the tapped category highlighted after each reload, since the grid adapter is
		// rebuilt every time.
		category_adapter.setPosition(categoryPosition);
		categoryGrid.setAdapter(category_adapter);
		categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Restarts at page 0 so the reply replaces the list rather than appending the new
				// category to the old one.
				categoryPosition=position;
				pageIndex=0;
				loadLessons();
			}
		});

		//课程
		if (lessonlist.size()==0){
			if (pageIndex==0){
				noDataLayout.setVisibility(View.VISIBLE);
			}else{
				refreshLayout.finishLoadMoreWithNoMoreData();
			}
		}else{
			noDataLayout.setVisibility(View.GONE);
		}

		// A new adapter is built when none exists or the reply is for page 0, for example after a
		// refresh or a category tap. Later pages are appended to the existing adapter.
		if (lessonAdapter==null||pageIndex==0){
			lessonAdapter = new NoFree_adapter(lessonlist, this);
			lessonList.setAdapter(lessonAdapter);
		}else {
			lessonAdapter.addItemList(lessonlist);
			lessonAdapter.notifyDataSetChanged();
		}

		lessonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads the lessonAdapter field when the click happens, so it uses the adapter
				// that is current after any replacement.
				int lessonId = lessonAdapter.getItem(position).getLessonId();
				Intent intent = new Intent(LessonActivity.this, LessonDetailActivity.class);
				intent.putExtra("type", type);
				intent.putExtra("lessonId", lessonId);
				startActivity(intent);
			}
		});
	}

	/**
	 * The remaining ResultListener callbacks are empty, so only onSuccessWithKey changes the
	 * screen, and it never checks key.
	 */
	@Override
	public void onSuccess2(String data) {

	}

	@Override
	public void onWarning(String warningMsg) {

	}

	@Override
	public void onLoginInvalid() {

	}

	@Override
	public void onFinish() {

	}
}
