/*
 * Serves message text by key from a properties file in a chosen directory whose base name is file
 * name, language and country joined by underscores (messages_en_US by default), matched ignoring
 * case. getInstance hands out one shared instance and creates the static Properties store, and
 * getString loads it on first use.
 */
package com.velvera.jcli.message;

import com.velvera.jcli.filter.PropertyFileFilter;
import com.velvera.jutility.util.FileUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;

/**
 * JCli Message
 */
public class Message {
    private static Message message;
    private static Properties props;

    /**
     * Singleton
     */
    public static Message getInstance() {
        if (message == null) {
            message = new Message();
            props = new Properties();
        }
        return message;
    }

    private Locale locale = Locale.US;
    private String fileName = "messages";
    private String path = ".";
    /**
     * Set only after a file is read; until then every getString call rescans the directory, and
     * afterwards setter changes have no effect.
     */
    private boolean loaded = false;

    public String getString(String key) {
        if (!loaded) {
            load();
        }
        return props.getProperty(key);
    }

    public void load() {
        File root = new File(path);
        File[] propertyFiles = root.listFiles(new PropertyFileFilter());
        // listFiles returns null when the path is not a readable directory, so nothing is loaded.
        if (propertyFiles == null)
            return;
        for (File file : propertyFiles) {
            // Strips the extension to get the base name, so messages_en_US.properties gives
            // messages_en_US; only the first matching file is loaded.
            String name = file.getName().split("." + FileUtility.getExtname(file.getName()))[0];
            if (name.compareToIgnoreCase(fileName + "_" + locale.getLanguage() + "_" + locale.getCountry()) == 0) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    props.load(fis);
                    loaded = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * 設定Message File名稱，預設為messages
     * 
     * @param name
     */
    public void setFileName(String name) {
        this.fileName = name;
    }

    /**
     * 設定Message File路徑，預設為正在執行的路徑
     * 
     * @param path
     */
    public void setFilePath(String path) {
        this.path = path;
    }

    /**
     * 設定Locale
     * 
     * @param locale
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }
}
