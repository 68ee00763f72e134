/*
 * Shared fixed settings, reached through c: "HmacSHA1" as the MAC algorithm and UTF-8 for key
 * text.
 */
package com.startapp.android.publish.b.a.g;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class a_2 {
	public static final a_2 c = new a_2();

	public String b() { return "HmacSHA1"; }

	public Charset c() { return StandardCharsets.UTF_8; }
}
