package com.velvera.jutility.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * ComputerUtility: facts about this computer
 */
public class ComputerUtility {

    /**
     * Gets the host name of this computer
     * @return the local host name
     * @throws UnknownHostException if the local host name cannot be resolved
     */
    public static String getHostName() throws UnknownHostException {
        return InetAddress.getLocalHost().getHostName();
    }
}
