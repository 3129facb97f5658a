/*
 * Holds one country entry: a name, a code (shown with a "+" prefix in lists), an alias and an
 * optional icon. strippedCode is derived from code in the constructor and stays null when code is
 * null.
 */
package com.galtenor.luyao.login.Tools;

import android.graphics.drawable.Drawable;

/**
 * 国籍 bean（国籍名称）
 */

public class CountryBean {

    public String code;
    public String strippedCode;
    public String name;
    public String alias;
    public Drawable icon;

    public CountryBean(String name, String code, String alias) {
        this.name = name;
        this.code = code;
        this.alias = alias;
        if (this.code != null) {
            this.strippedCode = this.code.replaceAll("", "");
        }
    }
}
