/*
 * Identity on strings: spu gives back the exact reference it receives, null included.
 */
package goryA;

// Stands in for the string hider: returns the string as it is, decoding nothing.
public final class YYZhl {
	public static String spu(String s) { return s; }
}
