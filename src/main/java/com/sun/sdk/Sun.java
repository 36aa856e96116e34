/*
 * Static facade that forwards each SDK call unchanged to Sun_base. It covers initialization,
 * lifecycle notifications, back-key exit handling, login and config callbacks, event reporting,
 * privacy-consent signals, and showing or closing video, interstitial, banner, template and custom
 * ads. It keeps no state of its own beyond the version string logged at startup. InitSun passes
 * the Activity to Sun_base._Init, and what the other calls need from that setup is decided in
 * Sun_base.
 */
package com.sun.sdk;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.sun.common.enums.BANNER_TYPE;
import com.sun.common.enums.CUSTOM_TYPE;
import com.sun.common.enums.TEMPLATE_TYPE;
import com.sun.common.infos.TempLateInfo;
import com.sun.common.interfaces.ICallBack;
import com.sun.common.interfaces.IOutCallBack;
import com.sun.common.interfaces.IResult;
import com.sun.common.interfaces.IVideoResult;
import com.sun.sdk.base.Sun_base;
import com.ywt.sdk.log.YwtLog;

import java.util.Map;

public class Sun {

	//版本号
	private static String _Version = "1.2.3_0";
	
	/**
	 * SDK初始化
	 * @param activity
	 */
	public static void InitSun(Activity activity){
		// The version is logged before delegating, so it appears even if Sun_base._Init fails.
		YwtLog.i("SUN SDK INIT VERSION: "+_Version);
		Sun_base._Init(activity);
	}
	
	/**
	 * HOOK是否集成
	 * @return
	 */
	public static boolean HasHook(){
		return Sun_base.isHook();
	}
	
	/**
	 * 是否集成外跳
	 * @return
	 */
	public static boolean HasJump(){
		return Sun_base.isJump();
	}
	
	/**
	 * 生命周期回调停止
	 */
	public static void OnStop(){
		Sun_base._OnStop();
	}
	
	/**
	 * 生命周期回调暂停
	 */
	public static void OnPause(){
		Sun_base._OnPause();
	}
	
	/**
	 * 生命周期回调开始
	 */
	public static void OnResume(){
		Sun_base._OnResume();
	}
	
	/**
	 * 返回键
	 * @param keyCode
	 * @param event
	 */
	public static void OnKeyDown(int keyCode, KeyEvent event){
		// A null event is treated as an exit request rather than being dereferenced, so callers
		// that have no KeyEvent can still reach the exit path.
		if(event== null){
			Sun_base._ExitGame();
			return;
		}
		// Only the first back press exits; auto-repeats from a held key are ignored, as is every
		// other key. For example, KEYCODE_BACK with repeat count 0 exits, while repeat count 1 or
		// 2 does nothing.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			Sun_base._ExitGame();
		}
	}
	
	/**
	 * 手机返回键
	 */
	public static void onBackPressed(){
		// Unlike OnKeyDown, this goes straight to the exit path with no key or repeat check.
		Sun_base._ExitGame();
	}
	
	/**
	 * 注册回调
	 */
	public static void RegisterLoginCallBack(IOutCallBack iOutCallBack){
		Sun_base._RegisterLoginCallBack(iOutCallBack);
	}
	
	/**
	 * 获取在线配置参数
	 */
	public static void GetConfig(ICallBack iCallBack){
		Sun_base._GetConfig(iCallBack);
	}
	
	/**
	 * HOOK显示隐藏
	 */
	public static void HiddenSystemUI(){
		Sun_base._HiddenSystemUI();
	}
	
	/**
	 * 事件统计
	 * @param event      事件ID
	 * @param map        实时监控数据的Map
	 */
	public static void OnEvent(String event,Map<String, String> map){
		// The map is passed through as given, so its keys and values are whatever the caller
		// supplies, as in CrashReportHandler's single "content" entry.
		Sun_base._OnEvent(event, map);
	}
	
	/**
	 * 点击按钮掉用
	 */
	public static void CallAdOnClick(){
		Sun_base._CallAdOnClick();
	}
	
	/**
	 * 同意隐私政策
	 */
	public static void OnAgreePrivacyPolicy(){
		Sun_base._OnAgreePrivacyPolicy();
	}
	
	/**
	 * 不同意隐私政策
	 */
	public static void OnCanelPrivacyPolicy(){
		Sun_base._OnCanelPrivacyPolicy();
	}
	
	/**
	 * 设置悬浮窗回调
	 * @param l
	 */
	public static void SetFloatLogoClickCallBack(View.OnClickListener l){
		Sun_base._SetFloatLogoClickCallBack(l);
	}
	
	/**
	 * 播放小游戏视频
	 * @param videoResult
	 */
	public static void ShowVideo(final IVideoResult videoResult){
		Sun_base._ShowVideo(videoResult);
	}
	
	/**
	 * 播放插屏
	 * @param result
	 */
	public static void ShowInsert(final IResult result){
		Sun_base._ShowInsert(result);
	}
	
	/**
	 * banner广告类型
	 * @param type
	 * @param result
	 */
	public static void ShowBanner(final BANNER_TYPE type,final IResult result){
		Sun_base._ShowBanner(type, result);
	}
	
	/**
	 * 关闭banner
	 */
	public static void CloseBanner(){
		Sun_base._CloseBanner();
	}
	
	/**
	 * 模板广告
	 * @param templateInfo TempLateInfo
	 * @param result
	 */
	public static void ShowTempLate(TempLateInfo templateInfo,final IResult result){
		Sun_base._ShowTempLate(templateInfo,result);
	}
	
	/**
	 * 关闭模板广告
	 * @param templatetype
	 */
	public static void CloseTempLate(TEMPLATE_TYPE templatetype){
		Sun_base._CloseTempLate(templatetype);
	}
	
	/**
	 * 显示自定义广告
	 */
	public static void ShowCustom(IResult result){
		// This overload has no type argument, so Sun_base's no-type _ShowCustom decides which
		// custom ad is shown.
		Sun_base._ShowCustom(result);
	}
	
	/**
	 * 自定义广告
	 * @param type
	 * @param result
	 */
	public static void ShowCustom(CUSTOM_TYPE type,IResult result){
		Sun_base._ShowCustom(type,result);
	}
	
	/**
	 * 插屏自定义广告
	 */
	public static void ShowInsert(IResult result,CUSTOM_TYPE type){
		// The argument order is swapped relative to ShowInsert(IResult), which is what separates
		// the two overloads; this one routes to Sun_base's custom-type interstitial.
		Sun_base._ShowInsert(result,type);
	}
	
	/**
	 * Banner自定义广告
	 */
	public static void ShowCustomBanner(TempLateInfo templateInfo,final IResult result){
		// This overload takes layout details from a TempLateInfo, while the BANNER_TYPE overload
		// below takes only a banner type.
		Sun_base._ShowCustomBanner(templateInfo,result);
	}
	
	/**
	 * 显示自定义banner广告
	 * @param type
	 */
	public static void ShowCustomBanner(final BANNER_TYPE type,final IResult result){
		Sun_base._ShowCustomBanner(type, result);
	}
	
	/**
	 * 关闭自定义banner广告
	 */
	public static void CloseCustomBanner(){
		// Closes the custom banner through its own Sun_base call, separate from CloseBanner.
		Sun_base._CloseCustomBanner();
	}
}
