/*
 * Orders SortCountryBean items by sortLetter. "@" goes before everything else and "#" after; all
 * other letters compare as plain strings.
 */
package com.galtenor.luyao.login.Tools;

import java.util.Comparator;

/**
 * 对国籍的排序
 */
public class CountryComparator implements Comparator<Object> {

    public int compare(Object obj1, Object obj2) {
        // Objects of any other type throw ClassCastException.
        SortCountryBean sortKey1 = (SortCountryBean) obj1;
        SortCountryBean sortKey2 = (SortCountryBean) obj2;
        int result = compareLetters(sortKey1, sortKey2);
        return result;
    }

    /**
     * Examples: "A" vs "#" gives -1, "#" vs "B" gives 1, and "C" vs "A" gives a positive value
     * from compareTo.
     */
    public int compareLetters(SortCountryBean bean1, SortCountryBean bean2) {
        if (bean1.sortLetter.equals("@")
                || bean2.sortLetter.equals("#")) {
            return -1;
        } else if (bean1.sortLetter.equals("#")
                || bean2.sortLetter.equals("@")) {
            return 1;
        } else {
            return bean1.sortLetter.compareTo(bean2.sortLetter);
        }

    }
}
