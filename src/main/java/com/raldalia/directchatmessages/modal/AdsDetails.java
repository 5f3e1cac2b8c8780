/*
 * Holds the app's settings as parsed from JSON, one public field per key. Every value is a String,
 * including the counter-like ones, so readers convert them themselves. A key absent from the JSON
 * leaves its field null, and each getter returns the field as it is.
 */
package com.raldalia.directchatmessages.modal;

// The app's settings from the server (api.php "appdetail"); field names are the JSON keys.
public class AdsDetails {
    public String adstatus;
    public String admobnew;
    public String admob2appopen;
    public String admobinter;
    public String admob2interstitial;
    public String admobnative;
    public String admob2native;
    public String admobbanner;
    public String admob2banner;
    /**
     * Numeric text is kept as text. A reader calling Integer.parseInt gets NumberFormatException
     * on null or non-digit content.
     */
    public String counter;
    public String admob3counter;
    public String appscreennumber;
    public String backbuttonscreen;
    public String privacy;

    public String getAdstatus() {
        return adstatus;
    }

    public String getAdmobnew() {
        return admobnew;
    }

    public String getAdmob2appopen() {
        return admob2appopen;
    }

    public String getAdmobinter() {
        return admobinter;
    }

    public String getAdmob2interstitial() {
        return admob2interstitial;
    }

    public String getAdmobnative() {
        return admobnative;
    }

    public String getAdmob2native() {
        return admob2native;
    }

    public String getAdmobbanner() {
        return admobbanner;
    }

    public String getAdmob2banner() {
        return admob2banner;
    }

    public String getCounter() {
        return counter;
    }

    public String getAdmob3counter() {
        return admob3counter;
    }

    public String getAppscreennumber() {
        return appscreennumber;
    }

    public String getBackbuttonscreen() {
        return backbuttonscreen;
    }

    public String getPrivacy() {
        return privacy;
    }
}
