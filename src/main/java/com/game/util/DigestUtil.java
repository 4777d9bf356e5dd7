/*
 * Hashes a string with MD5 and writes each of the 16 digest bytes as a signed decimal, joined with
 * no separator. A byte of -128 gives four characters and 5 gives one, so results run from 16 to 64
 * characters. getBytes uses the platform's default charset, so the result for non-ASCII text
 * depends on it.
 */
package com.game.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

	//MD5的每个字节写作有符号十进制数，依次相连
	public static String digest(String s) throws NoSuchAlgorithmException {
		String result = "";
		for(byte b : MessageDigest.getInstance("MD5").digest(s.getBytes())){
			result += b;
		}
		return result;
	}
}
