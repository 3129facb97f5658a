package com.galtenor.luyao.utils.dp;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json (read with Gson): its name and its cities, each with its
 * districts.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public JsonBean(String name, List<CityBean> city) {
        this.name = name;
        this.city = city;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * The province name, as the picker shows it.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public CityBean(String name, List<String> area) {
            this.name = name;
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
