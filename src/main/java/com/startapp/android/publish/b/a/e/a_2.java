/*
 * Makes a c_2 by encoding a text key in the charset and attaching the algorithm name.
 */
package com.startapp.android.publish.b.a.e;

import com.startapp.android.publish.b.a.a.c_2;

import java.nio.charset.Charset;
import java.util.List;

public record a_2(String algorithm, Charset charset) {
	public c_2 a(String key) { return new c_2(key.getBytes(charset), algorithm); }

	/**
	 * Parts are joined with no separator, so ["ab","c"] and ["a","bc"] give the same key.
	 */
	public c_2 a(List<String> key) { return a(String.join("", key)); }
}
