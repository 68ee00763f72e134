/*
 * Activation settings: api key, hosts, clids, referrer and log flag, plus the n whose Bundle
 * carries options. The short constructor supplies a new, empty n.
 */
package com.yandex.metrica;

import com.yandex.metrica.impl.n;

import java.util.List;
import java.util.Map;

public record e(String a, List<String> c, Map<String, String> f, String g, Boolean isLogEnabled, n b) {
	public e(String apiKey, List<String> hosts, Map<String, String> clids, String referrer, Boolean logs) {
		this(apiKey, hosts, clids, referrer, logs, new n());
	}
}
