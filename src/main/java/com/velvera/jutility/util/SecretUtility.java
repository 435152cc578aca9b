package com.velvera.jutility.util;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SecretUtility: AES encryption of small values with a key string.
 * The AES-128 key is the first 16 bytes of the SHA-256 hash of the key string (UTF-8);
 * the encrypted text is Base64 of a random 16-byte IV followed by the AES/CBC/PKCS5Padding ciphertext.
 */
public class SecretUtility {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int BLOCK = 16;

    /**
     * Encrypts data with a key string
     * @param data the bytes to encrypt
     * @param key the key string
     * @return Base64 of the IV and the ciphertext
     */
    public static String aESEncrypt(byte[] data, String key) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] iv = new byte[BLOCK];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        byte[] result = Arrays.copyOf(iv, BLOCK + encrypted.length);
        System.arraycopy(encrypted, 0, result, BLOCK, encrypted.length);
        return Base64.getEncoder().encodeToString(result);
    }

    /**
     * Decrypts what aESEncrypt made with the same key string
     * @param encrypted Base64 of the IV and the ciphertext
     * @param key the key string
     * @return the original bytes
     * @throws IllegalBlockSizeException if the text is not Base64 or too short to hold an IV and a block
     * @throws BadPaddingException if the key is wrong or the text was altered (usually)
     */
    public static byte[] aESDecrypt(String encrypted, String key) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] all;
        try {
            all = Base64.getDecoder().decode(encrypted.trim());
        } catch (IllegalArgumentException e) {
            throw new IllegalBlockSizeException("Encrypted text is not Base64");
        }
        if (all.length < 2 * BLOCK) {
            throw new IllegalBlockSizeException("Encrypted text is too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(all, 0, BLOCK));
        return cipher.doFinal(all, BLOCK, all.length - BLOCK);
    }

    private static SecretKeySpec secretKey(String key) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, 0, BLOCK, "AES");
    }
}
