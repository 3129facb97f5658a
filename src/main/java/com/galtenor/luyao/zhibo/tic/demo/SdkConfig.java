/*
 * Holds the SDK app id as a mutable static int that starts at 0.
 */
package com.galtenor.luyao.zhibo.tic.demo;

public class SdkConfig {

	// SDK appid
	public static int sdkAppId = 0;
}
