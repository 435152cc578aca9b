package com.velvera.jutility.util;

/**
 * FileUtility: helpers for file names
 */
public class FileUtility {

    /**
     * Gets the extension of a file name
     * @param fileName the file name
     * @return the text after the last dot, or an empty string if there is no dot
     */
    public static String getExtname(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return (dot < 0) ? "" : fileName.substring(dot + 1);
    }
}
