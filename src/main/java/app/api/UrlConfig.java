/*
 * Holds the web page links the app opens, each made by appending a hash-route fragment to baseUrl
 * with TextHelper.appendTwoStrings. The fields get load-time values, and updateUrls replaces four
 * of them.
 */
package app.api;

import app.data.remote.RetrofitHolder;
import app.text.TextHelper;

public class UrlConfig {

    public static String baseUrl = RetrofitHolder.url("https://h5.clinic-portal.example/");
    public static String userAgreementUrl = TextHelper.appendTwoStrings(new StringBuilder(), baseUrl, "#/pages/agreement/index");
    public static String privacyPolicyUrl = TextHelper.appendTwoStrings(new StringBuilder(), baseUrl, "#/pages/agreement/PrivacyPolicy");
    public static String helpCenterUrl = TextHelper.appendTwoStrings(new StringBuilder(), baseUrl, "#/pages/helpCenter/index");

    public static String logOffUrl = TextHelper.appendTwoStrings(new StringBuilder(), baseUrl, "#/pages/helpCenter/index");

    public static String prescriptionUrl = TextHelper.appendTwoStrings(new StringBuilder(), baseUrl, "/#/pages/prescription/detail/index?token=");


    /**
     * Each field holds a finished string, so a later change to baseUrl reaches these fields only
     * through this rebuild; helpCenterUrl is not rebuilt. prescriptionUrl ends in order_sn= for
     * the caller to append a value.
     */
    public static void updateUrls() {
        userAgreementUrl = TextHelper.appendTwoStrings(new StringBuilder(), baseUrl, "#/app/rule/user-agreement");
        privacyPolicyUrl = TextHelper.appendTwoStrings(new StringBuilder(), baseUrl, "#/app/rule/privacy-policy");
        logOffUrl = TextHelper.appendTwoStrings(new StringBuilder(), baseUrl, "#/app/rule/log-off");


        prescriptionUrl = TextHelper.appendTwoStrings(new StringBuilder(), baseUrl, "#/app/onlineInquiries/onlinePrescription?order_sn=");

    }

}
