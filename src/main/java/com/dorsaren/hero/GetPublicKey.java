/*
 * Reads the app's own signing certificate through the PackageManager, parses it as X.509 and
 * returns its public key as Base64, with any failure turned into an empty string.
 */
package com.dorsaren.hero;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;

public class GetPublicKey {
	// Base64 of the public key of the app's first signing certificate, "" when it has none
	public static String getSignInfo(Context context) {
		try {
			Signature[] signs = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			// Only the first signature is used; an empty or null array throws here and so ends in
			// "".
			byte[] key = factory.generateCertificate(new ByteArrayInputStream(signs[0].toByteArray())).getPublicKey().getEncoded();
			return Base64.encodeToString(key, Base64.NO_WRAP);
		} catch (Exception e) {
			return "";
		}
	}
}
