/*
 * End-to-end Robolectric test. It activates MetricaCore with data sending off, checks that a
 * device-id request fails while no host is listed, then starts stubs/Server.java and reads its
 * printed request lines. From those lines it checks the device id, a reporter event, crash reports
 * and the profile id, then checks deeplink parsing. The class is its own callback: every callback
 * writes answer, which the helpers poll.
 */
package com.yandex.metrica.impl;

import static org.junit.Assert.*;

import com.yandex.metrica.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MetricaCoreTest implements IIdentifierCallback, DeferredDeeplinkParametersListener {
	volatile String answer;
	Scanner server;

	public void onReceive(String deviceId) { answer = deviceId; }

	public void onRequestError(String reason) { answer = reason; }

	public void onParametersLoaded(Map<String, String> parameters) { answer = "" + new TreeMap<>(parameters); }

	public void onError(String referrer) { answer = "error " + referrer; }

	String requestDeviceId() {
		answer = null;
		MetricaCore.getInstance().requestDeviceId(this);
		// Callbacks may be posted to the main looper, so the looper is idled until one of them
		// writes answer.
		while (answer == null) {
			ShadowLooper.idleMainLooper();
		}
		return answer;
	}

	/**
	 * Consumes server lines in order until one contains every part; if the server exits first,
	 * nextLine throws.
	 */
	void await(String... parts) {
		String line;
		do {
			line = server.nextLine();
		} while (!Arrays.stream(parts).allMatch(line::contains));
	}

	@Test
	public void activatesGetsDeviceIdAndReports() throws Exception {
		// Installed before activation; the crash check below expects this handler still to run
		// after the reports.
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> answer = "original");
		var context = RuntimeEnvironment.getApplication();
		var hosts = new ArrayList<String>();
		MetricaCore.setDataSendingEnabled(false);
		MetricaCore.activate(context, new e("key", hosts, null, "deeplink=app%3A%2F%2Fopen&utm_source=ad", null));
		assertFalse(MetricaCore.isDataSendingEnabled());
		MetricaCore.setDataSendingEnabled(true);
		var core = MetricaCore.getInstance();
		// hosts is still empty here, so the request fails and the exception text, which contains
		// "Index", comes back as the reason.
		assertTrue(requestDeviceId().contains("Index"));

		// Port 0 lets the server choose a free port, which it prints as its first line.
		Process process = new ProcessBuilder("java", "stubs/Server.java", "0").start();
		server = new Scanner(process.getInputStream());
		// Adds to the same list passed into the config, relying on it not being copied, so the
		// server becomes the first host.
		hosts.add("http://127.0.0.1:" + server.nextLine());
		String deviceId = requestDeviceId();
		assertEquals(deviceId, core.getDeviceId());
		YandexMetrica.getReporter(context, "other").a(7);
		// The trailing space matches a whole value, since the server prints each newline as a
		// space.
		await("api_key=other ", "type=7 ", deviceId);

		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(null, new Error("boom"));
		// await reads lines in order, so the report with an empty api_key must be printed before
		// the one for key.
		await("api_key= ", "Error: boom");
		await("api_key=key ", "Error: boom");
		assertEquals("original", answer);

		core.setUserProfileId("user-1");
		await("user_profile_id=user-1");
		core.setDeferredDeeplinkListener(this);
		// TreeMap sorts the keys so the text is fixed; "app%3A%2F%2Fopen" arrives decoded.
		assertEquals("{deeplink=app://open, utm_source=ad}", answer);
		// Clearing the preferences drops the stored referrer, so the next call gets null and
		// reports an error.
		context.getSharedPreferences("analytics", android.content.Context.MODE_PRIVATE).edit().clear().commit();
		core.setDeferredDeeplinkListener(this);
		assertEquals("error null", answer);
		process.destroy();
	}
}
