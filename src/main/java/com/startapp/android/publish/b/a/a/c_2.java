/*
 * Raw key bytes plus the MAC algorithm name that b.a uses for both the Mac and the key spec.
 */
package com.startapp.android.publish.b.a.a;

public record c_2(byte[] key, String algorithm) {
}
