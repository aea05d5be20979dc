// Stand-in for the game SDK's server: answers the game-URL request (ReqMsgUtil.getH5URL) with the
// game URL it was started with, and anything else with 404. It listens on 127.0.0.1 only.
// Run: java stubs/sdk-server/com/veltarex350/server/SdkServer.java <port> <game URL>
package com.veltarex350.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class SdkServer {
    public static HttpServer start(int port, String gameUrl) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            boolean h5 = exchange.getRequestURI().getPath().equals("/game/h5url");
            String json = "{\"url\": \"" + gameUrl.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
            byte[] body = (h5 ? json : "not found").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", h5 ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(h5 ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("SDK server on http://127.0.0.1:" + server.getAddress().getPort() + "/ answering " + args[1]);
    }
}
