/*
 * Checks a Base64 RSA SHA-256 signature against text built from a MAC address and a license type,
 * using one public key embedded in PEM form. The key is rebuilt from that PEM text on every check.
 * The check runs through the two-argument verify. The checked exceptions it catches while loading
 * the key or verifying lead to false instead of propagating.
 */
package com.velvera.ipmi.activation;

import com.velvera.ipmi.ByteUtility;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import org.apache.commons.codec.binary.Base64;

public class VerifySignature {

	/**
	 * PEM text of the verification key; getRSAPublicKey removes exactly these header and footer
	 * lines and the newlines, so their spelling must stay as written.
	 */
	private static String publicKey = "-----BEGIN PUBLIC KEY-----\n" +
			"MIIBIDANBgkqhkiG9w0BAQEFAAOCAQ0AMIIBCAKCAQEAvDb4MxWw/FTi8pscP6S2\n" +
			"YAl/3gmVOj/StG0lu3PdCSmdpzmzbOU9KBS3t0yPZ0ynUQj/qXOwaVLvBJ+uCE0p\n" +
			"GIRWkzBersVUzmXXN8Dza5yOzlLIdsVnamUrKcRHgC+otRE/gnCxIiioacy9TkA9\n" +
			"6otbAvztCl1j1W8oCixazpfwZrayy12yCcOyquZr3prngLCgOWa9e9cLSekKuvYX\n" +
			"PKPC0CogLz0ueg+y+gcWGHGwbMtERLGfWYDrXD1mdlV0EL4A5H4v9bqzn0yHe9dI\n" +
			"b7+tdMHiN+qLjMzcVSzwfXu7Abk7rPOzwBY6gMvfhfaOTj8aU5JFQ3DEBdTPOwgt\n" +
			"SwIBAw==\n" +
			"-----END PUBLIC KEY-----\n";
	
	public static enum Type {
		Others, OOB, DCMS
	}
	
    /**
     * Strips newlines, then the PEM header and footer, leaving only the Base64 body. It decodes
     * that body and parses the bytes as an X.509-encoded RSA public key through the JCA
     * KeyFactory.
     */
    private static RSAPublicKey getRSAPublicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {

    	String publicKeyContent = new String(publicKey);
    	
    	publicKeyContent = publicKeyContent.replaceAll("\\n", "")
    		.replace("-----BEGIN PUBLIC KEY-----", "")
    		.replace("-----END PUBLIC KEY-----", "");
    	
        KeyFactory kf = KeyFactory.getInstance("RSA");
        
        X509EncodedKeySpec keySpecX509 = new X509EncodedKeySpec(Base64.decodeBase64(publicKeyContent));
        return (RSAPublicKey) kf.generatePublic(keySpecX509);
    }

    /**
     * Returns the SHA256withRSA verification result for the message's bytes, encoded in the
     * platform default charset, against the Base64-decoded signature.
     */
    public static boolean verify(String signature, String message) {
    	
    	byte[] signatureBytes = Base64.decodeBase64(signature);
        RSAPublicKey rsaPK = null;
        
        try {
			rsaPK = getRSAPublicKey();
		} catch (NoSuchAlgorithmException | InvalidKeySpecException e) {

		}

		Signature sign = null;

		try {
			sign = Signature.getInstance("SHA256withRSA");

			sign.initVerify(rsaPK);
			sign.update(message.getBytes());
			return sign.verify(signatureBytes);

		} catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {

    	}
		
		return false;
    }
    
    /**
     * Builds the signed text as the MAC in hex with no separators plus a type suffix; MAC bytes 01
     * 02 03 04 05 06 with Type.OOB give "010203040506+OOB".
     */
    public static boolean verify(Type type, byte [] mac, String signature) {
    	
    	String message = "";

    	switch (type) {
		case OOB:
			message = ByteUtility.bytesToHexNoSpace(mac) + "+OOB";
			break;
		case DCMS:
			message = ByteUtility.bytesToHexNoSpace(mac) + "+DCMS";
			break;
		// Type.Others leaves the message empty, so the signature is checked against an empty byte
		// array.
		default:
			break;
    	
    	}

		return verify(signature, message);
    }

    
}
