package com.ixtemex.unionsdk.net;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.Scanner;

/** Stand-in for the union API server; it echoes the form field "data", in CodecUtil's encoding. */
public final class ApiServer {

    public static void main(String[] args) throws IOException {
        System.out.println("ApiServer on port " + start(Integer.parseInt(args[0])));
    }

    public static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String answer = "{\"result\":0,\"msg\":\"no data\"}";
            Scanner form = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("&");
            while (form.hasNext()) {
                String field = form.next();
                try {
                    if (field.startsWith("data=")) {
                        byte[] request = Base64.getDecoder().decode(URLDecoder.decode(field.substring(5), "UTF-8"));
                        answer = "{\"result\":1,\"msg\":\"\",\"data\":" + new String(request, "UTF-8") + "}";
                    }
                } catch (IllegalArgumentException e) {
                    answer = "{\"result\":0,\"msg\":\"data does not decode\"}";
                }
            }
            byte[] body = Base64.getEncoder().encode(answer.getBytes("UTF-8"));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server.getAddress().getPort();
    }
}
