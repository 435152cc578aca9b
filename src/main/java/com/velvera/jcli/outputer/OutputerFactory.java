/*
 * Caches one Outputer per class name and creates it on the first request; later requests for the
 * same class return that same object.
 */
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
    public static Outputer getPrinter(Class<? extends Outputer> className) {
        Outputer printer = outputers.get(className.getName());

        if (printer == null) 
        {
            try {
                // Needs an accessible no-argument constructor; failures are rethrown as
                // IllegalArgumentException carrying the class name.
                printer = className.newInstance();
            } catch (InstantiationException e) {
                throw new IllegalArgumentException(className.getName(), e);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(className.getName(), e);
            }
            outputers.put(className.getName(), printer);
        }

        return printer;
    }

    private OutputerFactory() {
    }

}
