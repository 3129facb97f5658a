/*
 * Shows a searchable, letter-indexed list of countries or regions and returns the tapped one to
 * the caller. loadCountries splits each string-array entry into a name and a dialling code and
 * derives pinyin and a sort letter. It then sorts the list with CountryComparator and hands it to
 * CountrySortAdapter. Typing in the search box swaps the adapter's data for a filtered list, and
 * the side bar jumps to a letter's section. A tap sends the name and code back through setResult
 * before finishing; the "type" extra only chooses the class set on that result intent.
 */
package com.galtenor.luyao.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.login.Tools.CharacterParser;
import com.galtenor.luyao.login.Tools.CountryComparator;
import com.galtenor.luyao.login.Tools.CountrySearchHelper;
import com.galtenor.luyao.login.Tools.CountrySortAdapter;
import com.galtenor.luyao.login.Tools.SideBar;
import com.galtenor.luyao.login.Tools.SortCountryBean;
import com.galtenor.luyao.mypage.activity.KinshipInviteActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryActivity extends Activity {
    String TAG = "CountryActivity";
    private ListView listView;
    private EditText searchEdit;
    private ImageView clearButton;
    private TextView dialogText;
    private SideBar sideBar;
    private CharacterParser characterParser;
    private CountrySearchHelper countryFilter;
    private List<SortCountryBean> countryList;
    private CountrySortAdapter adapter;
    private CountryComparator pinyinComparator;
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_title)
    TextView textTitle;
    /**
     * Caller code from the "type" extra, 0 if absent; onItemClick maps 10, 20, 30 and 40 to a
     * login-flow class.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coogame_country);
        // FLAG_SECURE keeps the window out of screenshots and the recent-apps thumbnail.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ButterKnife.bind(this);
        Intent in = getIntent();
        type = in.getIntExtra("type", 0);
        // initViews must run before setListeners and loadCountries, since both use the views,
        // adapter and helpers it creates.
        initViews();
        Myapp.applyWhiteStatusBar(this);
        setListeners();
        loadCountries();
        textTitle.setText("选择国家/地区");
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * dialogText 上滑时显示选中的字体
     */
    private void initViews() {
        searchEdit = (EditText) findViewById(R.id.country_et_search);
        listView = (ListView) findViewById(R.id.country_lv_list);
        clearButton = (ImageView) findViewById(R.id.country_iv_cleartext);
        dialogText = (TextView) findViewById(R.id.country_dialog);
        sideBar = (SideBar) findViewById(R.id.country_sidebar);
        sideBar.setTextView(dialogText);
        countryList = new ArrayList<SortCountryBean>();
        pinyinComparator = new CountryComparator();
        countryFilter = new CountrySearchHelper();
        characterParser = new CharacterParser();
        Collections.sort(countryList, pinyinComparator);
        adapter = new CountrySortAdapter(this, countryList);
        listView.setAdapter(adapter);
    }

    private void setListeners() {
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires afterTextChanged below, which hides this button;
                // the full sorted list is then shown again.
                searchEdit.setText("");
                Collections.sort(countryList, pinyinComparator);
                adapter.updateListView(countryList);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edi) {
                String keyWord = searchEdit.getText().toString();
                if (keyWord.equals("")) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
                if (keyWord.length() > 0) {
                    // The adapter gets the filter result while the countryList field is not
                    // reassigned, so an empty keyword shows every entry again.
                    ArrayList<SortCountryBean> filteredList = (ArrayList<SortCountryBean>) countryFilter.filterCountries(keyWord, countryList);
                    adapter.updateListView(filteredList);
                } else {
                    adapter.updateListView(countryList);
                }
                // Scrolls back to the top after each change so the first match is visible.
                listView.setSelection(0);
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = adapter.getPositionForSection(s.charAt(0)); // 获取当前选中字母所在SectionItem的位置
                // A position of -1 means no section exists for the touched letter, so the list
                // stays where it is.
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                String countryName = null;
                String countryNumber = null;
                String keyWord = searchEdit.getText().toString();

                // The filtered list is rebuilt from the current keyword, the same inputs
                // afterTextChanged gave the adapter, so position indexes the rows the user saw.
                if (keyWord.length() > 0) {
                    ArrayList<SortCountryBean> filteredList = (ArrayList<SortCountryBean>) countryFilter.filterCountries(keyWord, countryList);
                    countryName = filteredList.get(position).name;
                    countryNumber = filteredList.get(position).code;
                } else {
                    countryName = countryList.get(position).name;
                    countryNumber = countryList.get(position).code;
                }
                Intent intent = new Intent();

                // The class only labels the result intent, which goes back through setResult and
                // is not started. A type outside 10, 20, 30 and 40 leaves the intent without a
                // component.
                if (type == 10) {
                    intent.setClass(CountryActivity.this, LoginActivity.class);
                } else if (type == 20) {
                    intent.setClass(CountryActivity.this, RegisterActivity.class);
                } else if (type == 30) {
                    intent.setClass(CountryActivity.this, QuickLoginActivity.class);
                } else if (type == 40) {
                    intent.setClass(CountryActivity.this, ForgetActivity.class);
                } else if (type == 40) {
                    intent.setClass(CountryActivity.this, KinshipInviteActivity.class);
                }

                intent.putExtra("countryName", countryName);
                intent.putExtra("countryNumber", countryNumber);
                // The caller reads countryName and countryNumber from the RESULT_OK data.
                setResult(RESULT_OK, intent);
                Log.e(TAG, "countryName: + " + countryName + "countryNumber: " + countryNumber);
                finish();
            }
        });
    }

    /**
     * 从字符串中解析出国家
     */
    private void loadCountries() {
        String[] countries = getResources().getStringArray(R.array.country_code_list_ch);
        for (String item : countries) {
            // split takes a regex, so the star is escaped. An entry like "Name*86" gives name
            // "Name" and code "86", and an entry without a star throws when index 1 is read.
            String[] nameCodePair = item.split("\\*");
            String countryName = nameCodePair[0];
            String countryCode = nameCodePair[1];
            String pinyin = characterParser.toPinyin(countryName);
            SortCountryBean sortCountry = new SortCountryBean(countryName, countryCode, pinyin);
            String sortString = countryFilter.getFirstLetter(pinyin);
            // getFirstLetter gives null when the pinyin yields no letter; the raw name is tried
            // instead.
            if (sortString == null) {
                // 英文的名字
                sortString = countryFilter.getFirstLetter(countryName);
            }
            sortCountry.sortLetter = sortString;
            countryList.add(sortCountry);
        }
        // A-Z sort
        Collections.sort(countryList, pinyinComparator);
        // The adapter is refreshed once, after all entries are added and sorted.
        adapter.updateListView(countryList);
        Log.e(TAG, "changdu" + countryList.size());
    }
}
