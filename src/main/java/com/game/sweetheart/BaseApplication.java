/*
 * Reads this app's signing certificate and pulls the public-key modulus out of it as text, through
 * static helpers that BaseActivity uses. getSignature finds the fixed package name among the
 * installed packages and returns its first signature's bytes. parseModulus parses those bytes as
 * an X.509 certificate and cuts the modulus out of the key's toString output.
 */
package com.game.sweetheart;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;

/**
 * 该类负责读取软件的签名信息。
 *
 */
public class BaseApplication extends Application {

	public static byte[] getSignature(Context context) {
		byte[] result = null;
		// 64 is PackageManager.GET_SIGNATURES, without which signatures would not be filled; the
		// result stays null if no installed package matches.
		List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(64);
		Iterator<PackageInfo> iterator = packages.iterator();

		while(iterator.hasNext()) {
			PackageInfo info = iterator.next();
			if(info.packageName.equals("com.game.sweetheart")) {
				result = info.signatures[0].toByteArray();
				break;
			}
		}
		return result;
	}

	public static String parseModulus(byte[] s) {
		String modulus = "";
		
		try {
			ByteArrayInputStream input = new ByteArrayInputStream(s);
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			X509Certificate cert = (X509Certificate)factory.generateCertificate(input);
			String key = cert.getPublicKey().toString();
			// Handles two toString layouts: "modulus=" with the value ending one character before
			// "publicExponent", or "modulus: " with the value running to the next newline; any
			// failure, including null input, is logged and leaves the result empty.
			if(key.indexOf("modulus=")>0){
				modulus = key.substring(key.indexOf("modulus=")+8, key.indexOf("publicExponent")-1);
			}else{
				modulus = key.substring(key.indexOf("modulus: ")+9, key.indexOf("\n",key.indexOf("modulus:")));
			}
		} catch (CertificateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return modulus;
	}
}
