/*
 * Stand-in for the commercial activation SDK (TurboActivate-style API) that NMTool was built
 * against and that cannot be had. This stand-in always refuses: nothing is ever activated.
 */
package com.velvera.license;

/**
 * Thrown by the activation SDK when the product details cannot be loaded.
 * NMTool only names it in throws clauses.
 */
public class ProductDetailsException extends LicenseException {
    private static final long serialVersionUID = 1L;

    public ProductDetailsException(String message) {
        super(message);
    }
}
