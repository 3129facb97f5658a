/*
 * Adds a section letter and pinyin data to CountryBean for sorting and search. sortLetter starts
 * null and must be set before the entry reaches CountryComparator or CountrySortAdapter.
 */
package com.galtenor.luyao.login.Tools;

/**
 * 扩展：国籍 bean（国籍名称 首字母）
 */

public class SortCountryBean extends CountryBean {
    public PinyinInfo pinyins = new PinyinInfo();

    public SortCountryBean(String name, String code, String alias) {
        super(name, code, alias);
    }

    public String sortLetter;

}
