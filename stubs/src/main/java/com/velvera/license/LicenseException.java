/*
 * Stand-in for the commercial activation SDK (TurboActivate-style API) that NMTool was built
 * against and that cannot be had. This stand-in always refuses: nothing is ever activated.
 */
package com.velvera.license;

/**
 * Thrown when the activation SDK cannot answer, e.g. a feature value asked of an unactivated product.
 */
public class LicenseException extends Exception {
    private static final long serialVersionUID = 1L;

    public LicenseException(String message) {
        super(message);
    }
}
