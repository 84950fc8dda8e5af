package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The content server window's server, over real sockets on 127.0.0.1 only. */
class ServerTest {

    static ServerFrame frame;
    static int port;
    static File file;

    static TextEditorPanel area(String text) {
        TextEditorPanel p = new TextEditorPanel(null, "area", Color.WHITE, Color.BLUE, Color.BLACK, Color.BLACK, Color.GRAY,
                Color.WHITE, Color.WHITE, Color.BLUE, Color.WHITE, Color.LIGHT_GRAY, Alignment.TOP_LEFT, true);
        p.setEditorText(text);
        return p;
    }

    static int freePort() throws Exception {
        for (int p = 20000 + (int) (Math.random() * 20000);; p++)
            try (ServerSocket s = new ServerSocket(p, 1, InetAddress.getLoopbackAddress())) {
                return p;
            } catch (Exception busy) {
            }
    }

    /** One HTTP/1.0 exchange; the whole answer, head and body. */
    static String get(String path, String... headers) throws Exception {
        try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port)) {
            OutputStream out = s.getOutputStream();
            StringBuilder request = new StringBuilder("GET " + path + " HTTP/1.0\r\nUser-Agent: test-agent\r\n");
            for (String h : headers)
                request.append(h).append("\r\n");
            out.write(request.append("\r\n").toString().getBytes("ISO-8859-1"));
            InputStream in = s.getInputStream();
            return new String(in.readAllBytes(), "ISO-8859-1");
        }
    }

    @BeforeAll
    static void open() throws Exception {
        Settings.initialize(false);
        ErrorReporter.setDialogsEnabled(false);
        HttpServer.bindAddress = InetAddress.getLoopbackAddress();
        file = File.createTempFile("served file", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), "0123456789abcdef".getBytes("ISO-8859-1"));
        port = freePort();
        SwingUtilities.invokeAndWait(() -> {
            frame = new ServerFrame(area("main text"), area("auxiliar text"), area("output text"));
            if (frame.serverToggleBox.isSelected())
                frame.serverToggleBox.doClick(); // stop the server on the default port, as a user would
            frame.portField.setText(String.valueOf(port));
            frame.serverToggleBox.doClick();
            // the user adds the main text, the output text and a file, and ticks them
            ToolbarActions.getNetworkServerGetFromMainInputAction().actionPerformed(null);
            ToolbarActions.getNetworkServerGetFromOutputAction().actionPerformed(null);
            ToolbarActions.getNetworkServerAddFileAuxiliarAction().actionPerformed(null);
            for (Object o : frame.entries)
                ((ContentPanel) o).enableCheckBox.doClick();
            FilePanel f = (FilePanel) frame.files.get(0);
            f.fileField.setText(file.getPath());
            f.enableCheckBox.doClick();
        });
        assertNotNull(frame.server);
        assertTrue(((String) frame.addressCombo.getSelectedItem()).endsWith(":" + port + "/"));
    }

    @AfterAll
    static void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            if (frame.server != null)
                frame.server.stop();
            frame.dispose();
        });
        HttpServer.bindAddress = null;
    }

    @Test
    void servesTheIndexTheTextsTheFileAndARange() throws Exception {
        String index = get("/");
        assertTrue(index.startsWith("HTTP/1.0 200 OK\r\nContent-Type: text/html"), index);
        assertTrue(index.contains(":" + port + "/1'"), index);
        assertTrue(index.contains(":" + port + "/2'"), index);
        assertTrue(index.contains(file.getName()), index);

        String text = get("/1");
        assertTrue(text.startsWith("HTTP/1.0 200 OK\r\nContent-Type: text/plain"), text);
        assertTrue(text.endsWith("\r\n\r\n1 - \n----\nmain text"), text);
        assertTrue(get("/2").endsWith("output text"));

        String name = "/" + file.getName().replace(" ", "%20"); // the URI is percent-decoded
        String whole = get(name);
        assertTrue(whole.startsWith("HTTP/1.0 200 OK"), whole);
        assertTrue(whole.contains("Content-Length: 16\r\n"), whole);
        assertTrue(whole.endsWith("\r\n\r\n0123456789abcdef"), whole);

        String range = get(name, "Range: bytes=2-5");
        assertTrue(range.startsWith("HTTP/1.0 206 Partial Content"), range);
        assertTrue(range.contains("Content-Range: bytes 2-5/16\r\n"), range);
        assertTrue(range.endsWith("\r\n\r\n2345"), range);
        assertTrue(get(name, "Range: bytes=16-20").startsWith("HTTP/1.0 416"));
        String rest = get(name, "Range: bytes=10-"); // open-ended, as browsers resume
        assertTrue(rest.contains("Content-Range: bytes 10-15/16\r\n") && rest.endsWith("\r\n\r\nabcdef"), rest);

        String unknown = get("/no/such/item");
        assertTrue(unknown.startsWith("HTTP/1.0 200 OK\r\nContent-Type: text/html"), unknown);
        assertTrue(unknown.contains("<html>"));

        assertTrue(get("/Logo_Left.png").contains("\r\n\r\n\u0089PNG"));

        // the request table counts each address, except images and style sheet
        int rows = frame.itemTableModel.getRowCount(), fileRequests = 0;
        for (int i = 0; i < rows; i++) {
            assertNotEquals("/Logo_Left.png", frame.itemTableModel.getValueAt(i, 0));
            if (frame.itemTableModel.getValueAt(i, 0).equals("/" + file.getName()))
                fileRequests = (Integer) frame.itemTableModel.getValueAt(i, 1);
            assertEquals("test-agent", frame.itemTableModel.getAgent(i));
        }
        assertEquals(4, fileRequests);
        assertEquals(0, HttpServer.getActiveCount());
    }

    @Test
    void stopsAndStartsAgain() throws Exception {
        SwingUtilities.invokeAndWait(frame.serverToggleBox::doClick);
        assertNull(frame.server);
        assertThrows(ConnectException.class, () -> get("/"));
        SwingUtilities.invokeAndWait(frame.serverToggleBox::doClick);
        assertTrue(get("/1").contains("main text"));
    }

    @Test
    void httpServerDecodesTheRequestAndAnswersFailuresWith500() throws Exception {
        int own = freePort();
        HttpServer echo = new HttpServer(own, null) {
            @Override
            public Response serve(String uri, String method, Properties header, Properties parms, Properties files) {
                if (uri.equals("/fail"))
                    throw new IllegalStateException("boom");
                return new Response(this, "200 OK", "text/plain", method + "|" + uri + "|" + header.getProperty("x-name") + "|" + parms);
            }
        };
        int saved = port;
        port = own;
        try {
            String r = get("/a%20b?k=v%21", "X-Name:  value ");
            assertEquals("HTTP/1.0 200 OK\r\nContent-Type: text/plain\r\n\r\nGET|/a b|value|{k=v!}", r);
            assertTrue(get("/fail").startsWith("HTTP/1.0 500"));
        } finally {
            port = saved;
            echo.stop();
        }
        assertThrows(ConnectException.class, () -> new Socket(InetAddress.getLoopbackAddress(), own).close());
    }
}
