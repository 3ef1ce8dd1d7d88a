/*
 * Builds the API root by appending app/ to a host read from the kangclaile.host system property,
 * or to its fallback; both values end in a slash.
 */
package sany.com.kangclaile.http;

public class UrlString {
    private static final String host = System.getProperty("kangclaile.host", "http://203.0.113.10/");
    public static final String baseUrl = host + "app/";
    public static final String MERCHANT_NOTIFY_URL = "https://api.fuqian.la/pay-adapter/services/notify";
}
