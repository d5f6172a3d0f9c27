/*
 * Holds app-wide state in static fields: category names and their texts as parallel arrays, the
 * category picked last, and a click counter with its limit.
 */
package com.brivania.koster_status_bangla;

/** The status texts by category, the open one, and the click count that times the ads. */
public class MyLocalData {
    public static String[] ALL_SMS;
    public static String CURRENT_BUTTON_NAME;
    public static int CLICK_COUNTER = 0;
    /**
     * Starts at 5; AppTest shows it being replaced by a remote value.
     */
    public static int AD_CLICK_LIMIT = 5;

    static final String[] CATEGORY_NAMES = {"ভালোবাসা", "বন্ধুত্ব"};
    static final String[][] CATEGORY_SMS = {
            {"তুমি আমার সব।", "ভালোবাসা মানে পাশে থাকা।"},
            {"বন্ধু মানে ভরসা।", "সত্যিকারের বন্ধু হারায় না।"}
    };

    public static void INCREASE_CLICK() {
        CLICK_COUNTER++;
    }
}
