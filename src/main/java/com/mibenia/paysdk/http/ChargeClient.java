/*
 * Lazily created singleton that posts JSON to the base URL joined with a method name, such as
 * "create_pay", and returns the raw response text.
 */
package com.mibenia.paysdk.http;

public class ChargeClient {
    /**
     * Volatile makes the double-checked lock below publish a fully built instance.
     */
    private static volatile ChargeClient instance;

    private final String baseUrl = System.getProperty("mibenia.charge.url", "https://api.payservice.example/pay-adapter/services/charge/");

    private ChargeClient() {
    }


    public static ChargeClient getInstance() {
        if (instance == null) {
            synchronized (ChargeClient.class) {
                if (instance == null) {
                    instance = new ChargeClient();
                }
            }
        }
        return instance;
    }

    public String requestCharge(String method, String parameters) {
        return HttpPoster.postJson(baseUrl + method, parameters);
    }
}
