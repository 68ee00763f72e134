/*
 * Identity on strings: decode gives back the exact reference it receives, null included.
 */
package strings;

// Stands in for the string hider: returns the string as it is, decoding nothing.
public final class StringDecoder {
	public static String decode(String s) { return s; }
}
