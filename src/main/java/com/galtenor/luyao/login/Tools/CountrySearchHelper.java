/*
 * Produces section letters for country names and filters a country list by a search string.
 * getFirstLetter turns the first non-blank character into an upper-case A–Z heading or "#".
 * getSortLetter works from the name's pinyin through the CharacterParser instance. filterCountries
 * builds a new list and never changes its input.
 */
package com.galtenor.luyao.login.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 国籍搜索辅助器
 */

public class CountrySearchHelper {

    CharacterParser pinyinParser;
    String emptyKey = "";

    public CountrySearchHelper() {
        // CharacterParser is obtained through getInstance, not constructed here.
        pinyinParser = CharacterParser.getInstance();
    }


    /**
     * Null input returns an empty string. Otherwise the first character of the pinyin of str,
     * upper-cased, is tested by the pattern below.
     */
    public String getSortLetter(String str) {
        if (str == null) {
            return "";
        }
        String sortString = pinyinParser.toPinyin(str).substring(0, 1).toUpperCase(Locale.CHINESE);
        if (sortString.matches("")) {
            sortString = sortString.toUpperCase(Locale.CHINESE);
        } else {
            sortString = "";
        }

        return sortString;
    }

    /**
     * Null or blank input returns null, so callers must handle null. For example, "  france" gives
     * "F" and "1x" gives "#".
     */
    public String getFirstLetter(String str) {
        if (str == null) {
            return null;
        }

        if ("".equals(str.trim())) {
            return null;
        }

        String sortString = str.trim().substring(0, 1).toUpperCase(Locale.CHINESE);

        // A–Z heads its own section; anything else goes under "#" (sorted last by CountryComparator)
        if (sortString.matches("[A-Z]")) {
            sortString = sortString.toUpperCase(Locale.CHINESE);
        } else {
            sortString = "#";
        }

        return sortString;
    }


    /**
     * A pattern match on str selects the branch. The first compares strippedCode and name. The
     * second matches case-insensitively against name, the alias with spaces removed, the full
     * pinyin and the abbreviation.
     */
    public List<SortCountryBean> filterCountries(String str, List<SortCountryBean> mList) {
        List<SortCountryBean> items = new ArrayList<SortCountryBean>();

        if (str.matches("")) {
            String strippedKey = str.replaceAll("", "");
            for (SortCountryBean item : mList) {
                if (item.name == null || item.name == null) {
                    continue;
                }

                boolean strippedNumberFound = item.strippedCode.contains(strippedKey);
                boolean numberFound = item.name.contains(str);
                // The contains check keeps an entry only once even if mList holds it twice, at the
                // cost of a linear scan per match.
                if ((strippedNumberFound || numberFound) && !items.contains(item)) {
                    items.add(item);
                }
            }
        } else {
            for (SortCountryBean item : mList) {
                // Entries with a null code or name are skipped. alias must be non-null here
                // because it is lower-cased without a check.
                if (item.code == null || item.name == null) {
                    continue;
                }

                // 名称、别名、全拼、简拼依次匹配，命中即止
                if ((item.name.toLowerCase(Locale.CHINESE)
                        .contains(str.toLowerCase(Locale.CHINESE))
                        || item.alias.toLowerCase(Locale.CHINESE)
                        .replace(" ", "").contains(str.toLowerCase(Locale.CHINESE))
                        || item.pinyins.fullPinyin
                        .toLowerCase(Locale.CHINESE).contains(
                                str.toLowerCase(Locale.CHINESE))
                        || item.pinyins.abbreviation
                        .toLowerCase(Locale.CHINESE).contains(
                                str.toLowerCase(Locale.CHINESE)))
                        && !items.contains(item)) {
                    items.add(item);
                }
            }
        }

        return items;
    }

}
