package com.velvera.nmlicense;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * NMLicenser keeps NMTool's trial check file: a SHA-256 hash, written as Base64 text.
 * The keystore licence of licence type 1 has no key anywhere, so its members report "no licence".
 */
public class NMLicenser
{
    /**
     * Hashes data with SHA-256
     * @param data the bytes to hash
     * @return the hash
     * @throws NoSuchAlgorithmException if SHA-256 is not available
     */
    public byte[] getHash(byte[] data) throws NoSuchAlgorithmException
    {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }
    
    /**
     * Encodes bytes as Base64 text
     * @param data the bytes, may be null
     * @return the Base64 text, or null when data is null
     */
    public static String byteToBase64(byte[] data)
    {
        return (data == null) ? null : Base64.getEncoder().encodeToString(data);
    }
    
    /**
     * Reads the key stored in a file by saveLicenseKey
     * @param path the file
     * @return the key, or null when the file does not exist or does not hold Base64 text
     * @throws IOException if the file cannot be read
     */
    public byte[] getLicenseKey(String path) throws IOException
    {
        File file = new File(path);
        if (!file.isFile())
        {
            return null;
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).trim();
        try
        {
            return Base64.getDecoder().decode(text);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }
    
    /**
     * Writes a key, given as Base64 text, to a file, replacing what it held
     * @param path the file
     * @param value the key as Base64 text
     * @throws IOException if the file cannot be written
     */
    public void saveLicenseKey(String path, String value) throws IOException
    {
        Files.write(new File(path).toPath(), value.getBytes(StandardCharsets.US_ASCII));
    }
    
    /**
     * Gets the activity key of licence type 1
     * @return null: no licence scheme issues activity keys
     */
    public byte[] getActivityKey()
    {
        return null;
    }
    
    /**
     * Checks a licence key of licence type 1 against an activity key
     * @param activityKey the activity key
     * @param licenseKey the licence key
     * @return false: no licence key exists that could pass
     */
    public boolean checkLicense(byte[] activityKey, byte[] licenseKey)
    {
        return false;
    }
    
    /**
     * Gets the number of nodes a licence key of licence type 1 allows
     * @param activityKey the activity key
     * @param licenseKey the licence key
     * @return 0: no licence, no nodes
     */
    public int licenseNodes(byte[] activityKey, byte[] licenseKey)
    {
        return 0;
    }
    
    /**
     * Gets the licence type held in a keystore licence file of licence type 1
     * @return an empty string: no licence file can be verified, since no key exists
     */
    public String getLicenseInfoType(File licFile, String subject, String preferences, String alias,
            String cipherParam, String storePassword, String keystorePath)
    {
        return "";
    }
}
