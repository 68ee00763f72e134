/*
 * Turns a key and a millisecond time into a six-digit code: the time is cut into 30-second steps,
 * and the step number is MACed as an 8-byte big-endian long.
 */
package com.startapp.android.publish.b.a.f;

import com.startapp.android.publish.b.a.a.c_2;
import com.startapp.android.publish.b.a.e.b;

import java.nio.ByteBuffer;

public record a_2(b hasher, com.startapp.android.publish.b.a.g.c_2 keys) {
	public String a(com.startapp.android.publish.b.a.g.a_2 params, c_2 key, long epoch) {
		byte[] hash = hasher.a(key, ByteBuffer.allocate(Long.BYTES).putLong(epoch / 30000).array());
		// The last byte's low four bits pick a start offset from 0 to 15 for four bytes; the sign
		// bit is cleared and the last six decimal digits are kept, zero-padded, so 1284755224
		// gives "755224".
		int code = ByteBuffer.wrap(hash, hash[hash.length - 1] & 15, Integer.BYTES).getInt() & 0x7fffffff;
		return String.format("%06d", code % 1000000);
	}
}
