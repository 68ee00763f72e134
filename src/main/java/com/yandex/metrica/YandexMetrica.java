/*
 * Static entry: passes the context to MetricaCore.initAndGetInstance and returns that instance's
 * reporter for apiKey.
 */
package com.yandex.metrica;

import android.content.Context;

import com.yandex.metrica.impl.MetricaCore;

public final class YandexMetrica {
	public static b getReporter(Context context, String apiKey) {
		return MetricaCore.initAndGetInstance(context).getReporter(apiKey);
	}
}
