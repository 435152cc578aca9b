/*
 * Forwards command-line arguments to the Parser it was built with, and exposes message lookups
 * through the shared Message instance.
 */
package com.velvera.jcli.shell;

import com.velvera.jcli.filter.PropertyFileFilter;
import com.velvera.jcli.message.Message;
import com.velvera.jcli.parser.Parser;
import com.velvera.jutility.util.ArrayUtility;

import java.io.File;

/**
 * SuperTool 是一個好用的工具，我們將以這個小工具來管理所有的工具人
 */
public class SuperTool {
    /**
     * Set when the class loads, so every SuperTool uses the same Message and its loaded
     * properties.
     */
    public static Message msg = Message.getInstance();

    /**
     * 取得某個 Key 的 Value
     * @param key
     * @return
     */
    public static String getString(String key) {
        return msg.getString(key);
    }

    private Parser parser;
    
    /**
     * 設定由SuperTool管理的Parser
     * @param parser
     */
    public SuperTool(Parser parser) {
        this.parser = parser;
    }
    
    public Parser getParser(String command) {
        File root = new File(".");
        // Lists the property files in the working directory and prints them.
        File[] propertyFiles = root.listFiles(new PropertyFileFilter());
        ArrayUtility.print(propertyFiles);
        Parser parser = null;
        return parser;
    }
    
    /**
     * 命令 SuperTool幫助將參數剖析
     * @param args
     */
    public void parse(String[] args) {
        // The parser given to the constructor must be non-null.
        parser.parse(args);
    }
}
