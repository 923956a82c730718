/*
 * Sends a JSON object as a UTF-8 POST body and parses the UTF-8 reply into a JSONObject, opening
 * and closing one connection per call.
 */
package com.alvemex.wasauserinformation;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class JsonPostClient {

    /**
     * POSTs the JSON body to the URL and returns the whole reply as a JSONObject. Any failure throws.
     */
    public static JSONObject SendHttpPost(String url, JSONObject jsonObjSend) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            // Output has to be enabled before getOutputStream, or no request body can be written.
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(jsonObjSend.toString().getBytes("UTF-8"));
            out.close();
            // HttpURLConnection.getInputStream throws IOException for 4xx and 5xx replies, so HTTP
            // error statuses reach the caller as exceptions.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder reply = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null)
                reply.append(line).append('\n');
            reader.close();
            // The reply must be a JSON object, so an empty body or a top-level array throws
            // JSONException.
            return new JSONObject(reply.toString());
        } finally {
            connection.disconnect();
        }
    }
}
