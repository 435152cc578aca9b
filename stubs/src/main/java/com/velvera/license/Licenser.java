/*
 * Stand-in for the commercial activation SDK (TurboActivate-style API) that NMTool was built
 * against and that cannot be had. This stand-in always refuses: IsActivated() is false, no feature
 * value is available and no date is valid, so NMTool runs as Trial, then Standard.
 */
package com.velvera.license;

/**
 * Static activation API: where the product details live, whether the product is activated,
 * and the feature values of its licence.
 */
public class Licenser {
    /** IsDateValid flag: the date must not have passed */
    public static final int TA_HAS_NOT_EXPIRED = 1;

    /** Folder of the product details file, set by the caller */
    public static String LicenseFolder;

    /** GUID of this product version, set by the caller */
    public static String VersionGUID;

    /**
     * Checks that the product details location (LicenseFolder) is set; this stand-in reads no product details
     * @throws ProductDetailsException if LicenseFolder is not set
     */
    public static void SetPDetsLocation() throws ProductDetailsException {
        if (LicenseFolder == null) {
            throw new ProductDetailsException("LicenseFolder is not set");
        }
    }

    /**
     * Tells whether this product is activated
     * @return always false: this stand-in activates nothing
     */
    public static boolean IsActivated() {
        return false;
    }

    /**
     * Gets a feature value of the activated licence
     * @param name the feature name
     * @return never returns: the product is not activated
     * @throws LicenseException always, no licence holds feature values
     */
    public static String GetFeatureValue(String name) throws LicenseException {
        throw new LicenseException("Feature value \"" + name + "\" is unavailable: the product is not activated");
    }

    /**
     * Tells whether a date of the licence is valid
     * @param date the date, "yyyy-MM-dd HH:mm:ss" UTC
     * @param flags TA_HAS_NOT_EXPIRED
     * @return always false: without activation no date is valid
     */
    public static boolean IsDateValid(String date, int flags) {
        return false;
    }
}
