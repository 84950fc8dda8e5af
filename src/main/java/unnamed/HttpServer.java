package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * A small HTTP/1.0 server: accepts connections on a port, hands each request
 * to <code>serve</code> and writes its <code>Response</code> back.
 */
public abstract class HttpServer {

  /**
   * Address the servers listen on; {@code null} (the default) listens on every
   * interface, so that browsers on other machines reach the served items.
   */
  static InetAddress bindAddress = null;

  /** Number of connections being handled right now. */
  private static int activeCount = 0;

  /** The listening socket. */
  private final ServerSocket serverSocket;

  /** The thread accepting connections. */
  private final Thread acceptThread;

  /**
   * Opens the port and starts accepting connections.
   *
   * @param port the socket port number
   * @param wwwroot root directory (not used by the content server)
   * @exception IOException if the port can't be opened
   */
  public HttpServer(final int port, final File wwwroot) throws IOException {
    serverSocket = new ServerSocket(port, 50, bindAddress);
    acceptThread = new Thread(new Runnable() {
      public void run() {
        try {
          while (true) {
            final Socket socket = serverSocket.accept();
            new Thread(new Runnable() {
              public void run() {
                handle(socket);
              }
            }).start();
          }
        } catch (IOException e) {
          // the socket was closed by stop()
        }
      }
    });
    acceptThread.setDaemon(true);
    acceptThread.start();
  }

  /**
   * Answers one request.
   *
   * @param uri percent-decoded URI, without the query
   * @param method request method
   * @param header request headers, with lower-case names
   * @param parms query parameters
   * @param files attached files
   * @return the response
   */
  public abstract Response serve(String uri, String method, Properties header,
                                 Properties parms, Properties files);

  /** Closes the socket and waits for the accepting thread. */
  public void stop() {
    try {
      serverSocket.close();
      acceptThread.join();
    } catch (IOException e) {
      // already closed
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** @return the number of connections being handled right now */
  public static synchronized int getActiveCount() {
    return activeCount;
  }

  private static synchronized void count(final int delta) {
    activeCount += delta;
  }

  private void handle(final Socket socket) {
    count(1);
    try {
      final BufferedReader in = new BufferedReader(
        new InputStreamReader(socket.getInputStream(), "ISO-8859-1"));
      final StringTokenizer request = new StringTokenizer(String.valueOf(in.readLine()));
      final String method = request.hasMoreTokens() ? request.nextToken() : "";
      String uri = request.hasMoreTokens() ? request.nextToken() : "/";
      final Properties parms = new Properties();
      final int query = uri.indexOf('?');
      if (query >= 0) {
        final StringTokenizer pairs = new StringTokenizer(uri.substring(query + 1), "&");
        while (pairs.hasMoreTokens()) {
          final String pair = pairs.nextToken();
          final int eq = pair.indexOf('=');
          if (eq > 0) {
            parms.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                      URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
          }
        }
        uri = uri.substring(0, query);
      }
      uri = URLDecoder.decode(uri.replace("+", "%2B"), "UTF-8");
      final Properties header = new Properties();
      for (String line = in.readLine(); line != null && line.length() > 0; line = in.readLine()) {
        final int colon = line.indexOf(':');
        if (colon > 0) {
          header.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
        }
      }
      Response response;
      try {
        response = serve(uri, method, header, parms, new Properties());
      } catch (RuntimeException e) {
        response = new Response(this, "500 Internal Server Error", "text/plain", String.valueOf(e));
      }
      send(socket.getOutputStream(), response);
    } catch (IOException e) {
      // the client went away
    } finally {
      count(-1);
      try {
        socket.close();
      } catch (IOException e) {
        // nothing left to do
      }
    }
  }

  private static void send(final OutputStream out, final Response r) throws IOException {
    final StringBuilder head = new StringBuilder("HTTP/1.0 " + r.uri + "\r\n");
    if (r.mimeType != null) {
      head.append("Content-Type: ").append(r.mimeType).append("\r\n");
    }
    for (final Iterator i = r.header.entrySet().iterator(); i.hasNext();) {
      final Map.Entry entry = (Map.Entry) i.next();
      head.append(entry.getKey()).append(": ").append(entry.getValue()).append("\r\n");
    }
    head.append("\r\n");
    out.write(head.toString().getBytes("ISO-8859-1"));
    if (r.data != null) {
      int pending = r.data.available();
      final byte[] buffer = new byte[16384];
      while (pending > 0) {
        final int read = r.data.read(buffer, 0, Math.min(pending, buffer.length));
        if (read < 0) {
          break;
        }
        out.write(buffer, 0, read);
        pending -= read;
      }
      r.data.close();
    }
    out.flush();
  }
}
