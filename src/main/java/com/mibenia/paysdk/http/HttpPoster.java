/*
 * Sends one UTF-8 JSON POST over HttpURLConnection and returns the response body as text. Bodies
 * of 200 and of a fixed set of error codes are read the same way. Every I/O failure is printed and
 * turned into an empty string, so callers cannot tell a failed call from an empty reply.
 */
package com.mibenia.paysdk.http;

import com.mibenia.paysdk.util.LogUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPoster {
    /**
     * 发送post请求
     */
    public static String postJson(String path, String requestJson) {
        String responseData = "";
        HttpURLConnection connection = null;
        try {
            URL url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            // Both timeouts are 8 * 1000 = 8000 ms; exceeding either raises an IOException, which
            // ends as an empty result.
            connection.setConnectTimeout(8 * 1000);
            connection.setReadTimeout(8 * 1000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "application/json");

            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            // A null requestJson throws NullPointerException here, which is not caught.
            byte[] buffer = requestJson.getBytes("UTF-8");
            dos.write(buffer, 0, buffer.length);
            dos.close();

            // Blocks until the server replies, so the body has been fully sent before the status
            // is read.
            int respCode = connection.getResponseCode();
            LogUtil.log("responseCode = " + respCode);

            if (respCode == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // Each line gets a trailing newline, so a body with lines a and b yields
                    // "a\nb\n".
                    responseData += line + "\n";
                }
                reader.close();
            } else if(respCode == 400 || respCode == 401
                    ||respCode == 402 || respCode == 500 || respCode == 502){
                // these error responses carry a body that the caller parses
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                String line = null;
                while((line = bufferedReader.readLine()) != null){
                    responseData += line + "\n";
                }
                bufferedReader.close();
            } else if (respCode == -1) {
                // Caught below, so the method still returns the empty string it started with.
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            } else {
                throw new IOException("responseCode = " + respCode);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including after an exception.
            if (connection != null)
                connection.disconnect();
        }
        return responseData;
    }
}
