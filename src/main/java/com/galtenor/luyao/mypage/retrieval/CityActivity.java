/*
 * Shows a two-level list on one ListView. initData parses the asset into provinces, and
 * showProvinces and showCities swap the adapter and the title between the two levels. openProvince
 * records which level is showing, so the item-click and back handlers know whether a position
 * means a province or a city. showProvinces uses textTitle and lvCity, so initView must have run
 * before initData.
 */
package com.galtenor.luyao.mypage.retrieval;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.utils.dp.GetJsonDataUtil;
import com.galtenor.luyao.utils.dp.JsonBean;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a city from the bundled province.json: first a province, then one of its cities. The
 * choice goes back as the "province" and "city" extras of RESULT_OK. The "title" extra names the
 * screen.
 */
public class CityActivity extends BaseActivity {

    private ImageView imageReturn;
    private TextView textTitle;
    private ListView lvCity;
    private String title;
    /**
     * Filled once in initData. In province mode a clicked position indexes straight into this
     * list, which matches because showProvinces builds the names in this same order.
     */
    private List<JsonBean> provinces = new ArrayList<>();
    /**
     * The province whose cities are listed, or null while the provinces are listed.
     */
    private JsonBean openProvince;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initView() {
        imageReturn = (ImageView) findViewById(R.id.image_return);
        textTitle = (TextView) findViewById(R.id.text_title);
        lvCity = (ListView) findViewById(R.id.lv_city);
        title = getIntent().getStringExtra("title");
        // showProvinces repeats this fallback, so the title comes back when the user leaves a city
        // list.
        textTitle.setText(title == null ? "城市" : title);
    }

    @Override
    protected void initData() {
        String json = new GetJsonDataUtil().getJson(this, "province.json");
        // Malformed data ends parsing, keeping the provinces read so far.
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that isn't an object, so toString throws
                // and the catch stops the loop; with ten entries where the fourth is a plain
                // string, only the first three are kept.
                provinces.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after a failure too, so the list shows whatever was parsed, which may be nothing.
        showProvinces();
    }

    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so the return icon also steps back
                // from cities to provinces before leaving.
                onBackPressed();
            }
        });
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When openProvince is set, positions index its city list, which showCities used
                // to build the adapter in the same order.
                if (openProvince == null) {
                    JsonBean province = provinces.get(position);
                    List<JsonBean.CityBean> cities = province.getCityList();
                    // A province without cities is itself the answer.
                    if (cities == null || cities.isEmpty()) {
                        // The caller gets the same name in both the province and the city extras.
                        choose(province.getPickerViewText(), province.getPickerViewText());
                    } else {
                        showCities(province);
                    }
                } else {
                    choose(openProvince.getPickerViewText(), openProvince.getCityList().get(position).getName());
                }
            }
        });
    }

    private void showProvinces() {
        // Cleared before the adapter is swapped, so the next click is read as a province.
        openProvince = null;
        textTitle.setText(title == null ? "城市" : title);
        List<String> names = new ArrayList<>();
        for (JsonBean province : provinces) {
            names.add(province.getPickerViewText());
        }
        // A new adapter replaces the whole list; the names are taken from getPickerViewText in
        // provinces order.
        lvCity.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void showCities(JsonBean province) {
        openProvince = province;
        textTitle.setText(province.getPickerViewText());
        List<String> names = new ArrayList<>();
        for (JsonBean.CityBean city : province.getCityList()) {
            names.add(city.getName());
        }
        lvCity.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void choose(String province, String city) {
        Intent data = new Intent();
        data.putExtra("province", province);
        data.putExtra("city", city);
        // The result is set before finish so the caller gets RESULT_OK. Leaving through
        // super.onBackPressed sets none, and Android then reports RESULT_CANCELED.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Back from a city list returns to the provinces.
     */
    @Override
    public void onBackPressed() {
        if (openProvince != null) {
            showProvinces();
        } else {
            super.onBackPressed();
        }
    }
}
