package com.velvera.jcli.outputer;

import java.util.HashMap;
import java.util.Map;

/**
 * OutputerFactory 可以幫你快速取得你想要的Outputer
 */
public class OutputerFactory {
    private static final Map<String, Outputer> outputers = new HashMap<String, Outputer>();

    /**
     * 取得Printer class
     * 
     * @param className
     * @return
     */
    public static Outputer getPrinter(Class<Outputer> className) {
        Outputer printer = outputers.get(className.getName());

        if (printer == null) 
        {
            try {
                printer = className.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            outputers.put(className.getName(), printer);
        }

        return printer;
    }

    private OutputerFactory() {
    }

}
