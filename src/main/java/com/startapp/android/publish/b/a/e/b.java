/*
 * Computes a MAC of data with a fresh Mac for each call, keyed and named by c_2. Any failure, such
 * as an unknown algorithm, comes back as an unchecked IllegalStateException.
 */
package com.startapp.android.publish.b.a.e;

import com.startapp.android.publish.b.a.a.c_2;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class b {
	public byte[] a(c_2 key, byte[] data) {
		try {
			Mac mac = Mac.getInstance(key.algorithm());
			mac.init(new SecretKeySpec(key.key(), key.algorithm()));
			return mac.doFinal(data);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
