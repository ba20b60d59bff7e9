/*
 * Serves HTTP on the loopback interface for one test's app. Audio paths are answered with a WAV
 * read from the project's raw resources, and cover paths with a small PNG built in memory.
 * audioRequests counts every audio request, found or not, so tests can tell a download from a
 * cached play. Only one instance can hold the port at a time, so each must be closed before the
 * next start.
 */
package io.valnolix.meditation;

import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.imageio.ImageIO;

/**
 * This machine's stand-in for the catalogue's file host (runs and tests only): serves /audio/NAME.wav from
 * src/main/res/raw and a plain one-colour PNG for any /cover/ path, on the loopback port the catalogue names.
 */
public final class LocalServer implements AutoCloseable {
  public static final int PORT = 8642;
  private final HttpServer server;
  public int audioRequests;

  private LocalServer() throws IOException {
    // A backlog of 0 leaves the queue length to the system default.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
    server.createContext("/audio/", exchange -> {
      audioRequests++;
      // Only the last path segment names the file, so /audio/ocean.wav reads
      // src/main/res/raw/ocean.wav relative to the working directory.
      Path file = Paths.get("src/main/res/raw", Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
      // A missing file leaves the body null, which send answers with 404 and no body.
      byte[] body = Files.exists(file) ? Files.readAllBytes(file) : null;
      send(exchange, body, "audio/wav");
    });
    server.createContext("/cover/", exchange -> {
      BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
      // The colour is derived from the path's hash, so each cover path gets the same image on
      // every request.
      int rgb = exchange.getRequestURI().getPath().hashCode() | 0x404040;
      for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      ImageIO.write(image, "png", png);
      send(exchange, png.toByteArray(), "image/png");
    });
    server.start();
  }

  public static LocalServer start() throws IOException {
    return new LocalServer();
  }

  private static void send(com.sun.net.httpserver.HttpExchange exchange, byte[] body, String type) throws IOException {
    exchange.getResponseHeaders().add("Content-Type", type);
    // A length of -1 tells the server that no body follows.
    exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
    if (body != null) try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
    exchange.close();
  }

  @Override
  public void close() {
    // A delay of 0 stops the server at once, without waiting for open exchanges.
    server.stop(0);
  }
}
