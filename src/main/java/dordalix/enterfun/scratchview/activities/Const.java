/*
 * Shared static values: two policy strings, a store page string, and the isShow flag that
 * ExitAppActivity checks before it loads a native ad.
 */
package dordalix.enterfun.scratchview.activities;

public class Const {
    public static String PRIVACY_POLICY = "<a href='http://policy-site.example/2018/09/policy.html'> ( Privacy Policy )</a>";
    public static String PRIVACY_POLICY2 = "http://policy-site.example/2018/09/policy.html";
    public static String MoreApp ="https://play.google.com/store/apps/developer?id=sample_developer";

    public static boolean isShow = true;
}
