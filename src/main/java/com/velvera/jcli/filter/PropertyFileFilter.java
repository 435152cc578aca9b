/*
 * Accepts files whose extension is "properties" or "property", in any letter case.
 */
package com.velvera.jcli.filter;

import com.velvera.jutility.util.ArrayUtility;
import com.velvera.jutility.util.FileUtility;

import java.io.File;
import java.io.FileFilter;

/**
 * PropertyFileFilter
 */
public class PropertyFileFilter implements FileFilter {
    public static final String[] propertyExtNames = new String[] { "properties", "property" };

    @Override
    public boolean accept(File pathname) {
        // Only the file name is checked, so a directory with a matching extension is accepted too.
        String extname = FileUtility.getExtname(pathname.getName());
        return (ArrayUtility.containsIgnoreCase(propertyExtNames, extname));
    }
}
