/*
 * Declares an empty public class with no members beyond the implicit default constructor.
 */
package com.galtenor.luyao.mypage.adapter;

public class EmptyPlaceholder {
}
