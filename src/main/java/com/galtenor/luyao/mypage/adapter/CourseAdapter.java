/*
 * Empty class declaration with no members in the adapter package.
 */
package com.galtenor.luyao.mypage.adapter;

public class CourseAdapter {
}
