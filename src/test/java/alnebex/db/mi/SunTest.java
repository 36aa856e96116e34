/*
 * Exercises the Sun facade inside Robolectric. The ChannelSdk log lines and the shadowed Activity,
 * window, alarm and notification state serve as evidence of what each call did. A custom runner
 * makes the SDK classes load inside the sandbox, and every test gets a fresh Activity passed to
 * Sun.InitSun.
 */
package alnebex.db.mi;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.*;

import com.sun.sdk.Sun;
import com.sun.sdk.base.Sun_base;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.*;
import org.robolectric.*;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.*;

import sdk.push.local.PushManager;

@RunWith(SunTest.Runner.class)
public class SunTest {
	// Robolectric leaves com.sun.* out
	public static class Runner extends RobolectricTestRunner {
		public Runner(Class<?> c) throws InitializationError {
			super(c);
		}

		/**
		 * Copies every setting of the default configuration into a new one only to widen
		 * shouldAcquire. This lets com.sun.sdk and com.sun.common classes load through the sandbox
		 * loader and share its Android classes with the Activity they receive.
		 */
		protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod m) {
			InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(m));
			return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
					b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
					b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
				public boolean shouldAcquire(String name) {
					return name.matches("com\\.sun\\.(sdk|common)\\..*") || super.shouldAcquire(name);
				}
			};
		}
	}

	/**
	 * JUnit builds a new instance per test, so each test gets its own Activity and InitSun call.
	 */
	Activity activity = Robolectric.setupActivity(Activity.class);
	{
		Sun.InitSun(activity);
	}

	static boolean logged(String start) {
		return ShadowLog.getLogsForTag("ChannelSdk").stream().anyMatch(l -> l.msg.startsWith(start));
	}

	@Test
	public void ads() {
		// Expected trace: the insert shown before consent reports false, and after
		// OnAgreePrivacyPolicy the custom and video ads report true, giving [false, true, true].
		List<Boolean> shown = new ArrayList<>();
		Sun.ShowInsert(shown::add);
		Sun.OnAgreePrivacyPolicy();
		Sun.ShowCustom(shown::add);
		Sun.ShowVideo(shown::add);
		Sun.CloseBanner();
		assertEquals("[false, true, true]", shown + "");
		assertTrue(logged("show custom_SMALL") && logged("close banner"));
	}

	@Test
	public void onlineConfig() throws Exception {
		Sun_base.ConfigUrl = "file:stubs/sun_config";
		CountDownLatch loaded = new CountDownLatch(1);
		Sun.GetConfig(config -> loaded.countDown());
		// The boolean from await is ignored; on a timeout the assertions below still run and would
		// fail if nothing was loaded.
		loaded.await(5, TimeUnit.SECONDS);
		assertTrue(Sun.HasHook() && !Sun.HasJump());
		Sun.CallAdOnClick();
		assertTrue(logged("show insert"));
	}

	@Test
	public void login() {
		Sun.RegisterLoginCallBack(id -> Sun.OnEvent(id, null));
		Sun.OnPause();
		assertTrue(logged("guest_") && logged("pause"));
	}

	@Test
	public void backKey() {
		// The arguments are downTime, eventTime, action 0 (down), key code 4 (back) and repeat
		// count 1. A repeated back press must not finish the activity, while the plain press below
		// must.
		Sun.OnKeyDown(4, new KeyEvent(0, 0, 0, 4, 1));
		assertFalse(activity.isFinishing());
		Sun.OnKeyDown(4, new KeyEvent(0, 4));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void screen() {
		Sun.HiddenSystemUI();
		assertEquals(SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
				activity.getWindow().getDecorView().getSystemUiVisibility());
		// No content view is set, so the logo added through addContentView becomes the first child
		// of the content frame, and clicking it runs this listener.
		Sun.SetFloatLogoClickCallBack(v -> activity.finish());
		((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void localPush() throws Exception {
		AlarmManager alarms = activity.getSystemService(AlarmManager.class);
		// The test expects this to schedule an alarm whose firing posts notification id 7 with the
		// given title, and expects stopAll to cancel that alarm.
		PushManager.startPush(7, 1000, 0, "title", "content", 1);
		shadowOf(alarms).peekNextScheduledAlarm().operation.send();
		ShadowLooper.idleMainLooper();
		assertEquals("title", shadowOf(shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(7))
				.getContentTitle());
		PushManager.stopAll();
		assertNull(shadowOf(alarms).peekNextScheduledAlarm());
	}

	@Test
	public void crashReport() {
		// This handler is installed before InitSun so the test can check that the crash handler
		// logs the exception and still hands it on to this earlier handler.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> activity.finish());
		Sun.InitSun(activity);
		Exception crash = new Exception();
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(null, crash);
		assertTrue(logged(crash + " {content=" + crash));
		assertTrue(activity.isFinishing());
	}
}
