/*
 * Builds an e.a_2 key maker from the algorithm and charset that a g.a_2 supplies.
 */
package com.startapp.android.publish.b.a.g;

public class c_2 {
	public com.startapp.android.publish.b.a.e.a_2 a(a_2 params) {
		return new com.startapp.android.publish.b.a.e.a_2(params.b(), params.c());
	}
}
