package com.galtenor.luyao.login.Tools;

/**
 * 扩展：国籍 bean（国籍名称 首字母） 的拼音简写
 */

public class PinyinInfo {
    public String fullPinyin = "";
    public String abbreviation = "";
    public String pinyinAlias = "";
}
