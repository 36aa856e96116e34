/*
 * Static bridge between the game and the channel SDK. _Init stores the Activity that the finish,
 * system UI and float logo calls act on, so it has to run before any of them. Ad calls turn enum
 * names into string keys for ChannelSdk.show and close, then report the boolean result back
 * through the caller's callback. _GetConfig fills one shared Properties object on a background
 * thread, and isHook and isJump read their flags from it.
 */
package com.sun.sdk.base;

import android.app.Activity;
import android.view.View;

import channel.ChannelSdk;
import com.sun.common.enums.*;
import com.sun.common.infos.TempLateInfo;
import com.sun.common.interfaces.*;
import com.ywt.sdk.log.YwtLog;

import java.io.*;
import java.net.URL;
import java.util.*;

import sdk.CrashReportHandler;

public class Sun_base {

	public static String ConfigUrl = "http://localhost:8000/sun_config";
	/**
	 * Loads merge into this object without clearing earlier keys, so a failed reload keeps the
	 * last values.
	 */
	private static final Properties config = new Properties();
	private static Activity activity;

	/**
	 * Without this call, activity stays null and every call that uses it throws
	 * NullPointerException.
	 */
	public static void _Init(Activity a){
		activity = a;
		CrashReportHandler.attach(a);
	}

	public static Activity getActivity(){
		return activity;
	}

	public static void _GetConfig(ICallBack iCallBack){
		new Thread(() -> {
			try(InputStream in = new URL(ConfigUrl).openStream()){
				config.load(in);
			}catch(Exception e){
				YwtLog.i("config: "+e);
			}
			// The callback sits outside the try so the caller always hears back, on this worker
			// thread rather than the UI thread, even after a failed load.
			iCallBack.OnCallBack(config);
		}).start();
	}

	/**
	 * Only the exact value 1 counts; a missing key, 0 or true all give false.
	 */
	public static boolean isHook(){
		return "1".equals(config.getProperty("hook"));
	}

	public static boolean isJump(){
		return "1".equals(config.getProperty("jump"));
	}

	public static void _CallAdOnClick(){
		if(isHook()){
			ChannelSdk.show("insert");
		}
	}

	public static void _OnAgreePrivacyPolicy(){
		ChannelSdk.init();
	}

	public static void _OnCanelPrivacyPolicy(){
		activity.finish();
	}

	public static void _ExitGame(){
		activity.finish();
	}

	/**
	 * The callback is not stored for later: it fires once, synchronously, with whatever id
	 * ChannelSdk.login returns now.
	 */
	public static void _RegisterLoginCallBack(IOutCallBack iOutCallBack){
		iOutCallBack.OnLogin(ChannelSdk.login());
	}

	public static void _OnEvent(String event, Map<String, String> map){
		ChannelSdk.onEvent(event, map);
	}

	public static void _OnStop(){
		ChannelSdk.onEvent("stop", null);
	}

	public static void _OnPause(){
		ChannelSdk.onEvent("pause", null);
	}

	public static void _OnResume(){
		ChannelSdk.onEvent("resume", null);
	}

	public static void _HiddenSystemUI(){
		// Immersive sticky lets a swipe show the bars briefly before they hide again; these flags
		// replace any earlier visibility bits.
		activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	public static void _SetFloatLogoClickCallBack(View.OnClickListener l){
		ChannelSdk.showFloatLogo(activity, l);
	}

	private static void show(IResult result, String ad){
		result.OnResult(ChannelSdk.show(ad));
	}

	public static void _ShowVideo(IVideoResult videoResult){
		videoResult.OnVideoResult(ChannelSdk.show("video"));
	}

	public static void _ShowInsert(IResult result){
		show(result, "insert");
	}

	public static void _ShowInsert(IResult result, CUSTOM_TYPE type){
		// The key comes from the enum name, so CUSTOM_TYPE.BIG gives insert_BIG.
		show(result, "insert_"+type);
	}

	public static void _ShowBanner(BANNER_TYPE type, IResult result){
		show(result, "banner_"+type);
	}

	public static void _CloseBanner(){
		ChannelSdk.close("banner");
	}

	public static void _ShowTempLate(TempLateInfo templateInfo, IResult result){
		// A TempLateInfo whose type is null yields the key template_null.
		show(result, "template_"+templateInfo.type);
	}

	public static void _CloseTempLate(TEMPLATE_TYPE type){
		ChannelSdk.close("template_"+type);
	}

	public static void _ShowCustom(IResult result){
		// Uses the same key as _ShowCustom(CUSTOM_TYPE.SMALL, result).
		show(result, "custom_SMALL");
	}

	public static void _ShowCustom(CUSTOM_TYPE type, IResult result){
		show(result, "custom_"+type);
	}

	public static void _ShowCustomBanner(TempLateInfo templateInfo, IResult result){
		show(result, "custom_banner_"+templateInfo.type);
	}

	public static void _ShowCustomBanner(BANNER_TYPE type, IResult result){
		show(result, "custom_banner_"+type);
	}

	public static void _CloseCustomBanner(){
		ChannelSdk.close("custom_banner");
	}
}
