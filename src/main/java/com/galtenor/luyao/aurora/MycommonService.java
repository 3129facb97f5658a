/*
 * Empty subclass of JPush's JCommonService; it adds or overrides nothing.
 */
package com.galtenor.luyao.aurora;

import cn.jpush.android.service.JCommonService;

public class MycommonService extends JCommonService {

}
