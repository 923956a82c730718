// Stand-in for the water utility's JSON API behind JsonLinks (wasadata.php and wasabill.php),
// which can't be had here. It serves the records of accounts.json beside this file on 127.0.0.1.
package wasaserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

public class WasaServer {
    private final HttpServer server;
    private final JSONObject data;

    /** Starts on a free port of 127.0.0.1. */
    public WasaServer() throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/wasaserver/accounts.json")), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wasadata.php", records("wasaconsumerapi"));
        server.createContext("/wasabill.php", records("wasabillapi"));
        server.start();
    }

    /** The address that JsonLinks' URLs start with, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers {"array": [...]} with the records of that array whose ACCOUNT_NO is the query's account_no. */
    private HttpHandler records(final String array) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String account = null;
                for (String parameter : String.valueOf(exchange.getRequestURI().getQuery()).split("&"))
                    if (parameter.startsWith("account_no="))
                        account = parameter.substring("account_no=".length());
                byte[] body;
                try {
                    JSONArray all = data.getJSONArray(array), found = new JSONArray();
                    for (int i = 0; i < all.length(); i++)
                        if (all.getJSONObject(i).getString("ACCOUNT_NO").equals(account))
                            found.put(all.getJSONObject(i));
                    body = new JSONObject().put(array, found).toString().getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    throw new IOException(e);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        };
    }
}
