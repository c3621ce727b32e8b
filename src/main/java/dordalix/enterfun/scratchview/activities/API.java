/*
 * Sends one form-encoded POST carrying a package name and returns the server's reply as text; any
 * failure or non-200 status comes back as null.
 */
package dordalix.enterfun.scratchview.activities;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class API {

    /**
     * Posts the package name to url as the form field packageName and returns the response body,
     * or null when the call fails or the server does not answer 200.
     */
    public static String callAPI(Context context, String url, String packageName) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            // The value is URL-encoded so that characters such as & or = in the package name stay
            // inside the one form field, and the body goes out as UTF-8 bytes.
            out.write(("packageName=" + URLEncoder.encode(packageName, "UTF-8")).getBytes("UTF-8"));
            out.close();
            // Any other status, including other 2xx codes such as 204, returns null without
            // reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line ends, so each line gets '\n' back: a reply of "a\r\nb" comes
                // out as "a\nb\n", and even a one-line reply ends with a newline.
                body.append(line).append('\n');
            }
            reader.close();
            return body.toString();
        } catch (IOException e) {
            // IOException also covers a malformed url, because MalformedURLException is a
            // subclass.
            Log.e("API", "callAPI: " + url, e);
            return null;
        }
    }
}
