package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.GZIPOutputStream;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/** The demonstration check, the preference file and the internal-window layouts. */
class SettingsTest {

    static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test
    void unregisteredProgramIsTheDemonstration() throws Exception {
        assertTrue(Settings.isDemonstration());
        assertTrue(Settings.isOneWindowMode()); // the old spelling answers the same
    }

    @Test
    void anyRegistrationFileLeavesTheDemonstration() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless()); // Session2 shows an error dialog
        Path reg = Path.of("FilterAny.reg");
        Assumptions.assumeFalse(Files.exists(reg));
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        zipped.write(new byte[8]);
        try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
            gz.write("[a][b][c][d][e][f][g]".getBytes());
        }
        byte[][] contents = { "short".getBytes(), "some bytes that are not gzip data".getBytes(), zipped.toByteArray() };
        Field notRegistered = field(Session2.class, "notRegistered");
        Thread closer = new Thread(() -> { // closes "problem reading the registration file"
            while (!Thread.currentThread().isInterrupted()) {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing())
                        SwingUtilities.invokeLater(w::dispose);
                try { Thread.sleep(100); } catch (InterruptedException e) { return; }
            }
        });
        closer.setDaemon(true);
        closer.start();
        try {
            for (byte[] bytes : contents) {
                Files.write(reg, bytes);
                notRegistered.set(null, false);
                Session2.initialize();
                assertTrue(Settings.isDemonstration());
            }
        } finally {
            notRegistered.set(null, true);
            closer.interrupt();
            Files.deleteIfExists(reg);
        }
    }

    @Test
    void preferencesRoundTripThroughPropertiesIni() throws Exception {
        Path ini = Path.of("Properties.ini");
        byte[] before = Files.exists(ini) ? Files.readAllBytes(ini) : null;
        Field props = field(PreferenceStore.class, "properties"), loaded = field(PreferenceStore.class, "loaded"),
              name = field(PreferenceStore.class, "fileName"), save = field(PreferenceStore.class, "saveEnabled");
        Field vertical = field(OptionSettings.class, "verticalSplit");
        Object[] state = { props.get(null), loaded.get(null), name.get(null), save.get(null), vertical.get(null) };
        try {
            PreferenceStore.setFileName("Properties.ini");
            PreferenceStore.setSaveEnabled(true);
            Settings.setBookPosition(42);
            OptionSettings.setVerticalSplit(true);
            Properties p = new Properties();
            try (FileInputStream in = new FileInputStream(ini.toFile())) { p.load(in); }
            assertEquals("42", p.getProperty("book.position"));

            props.set(null, new Properties()); // as at the next start
            loaded.set(null, false);
            assertEquals("42", Settings.getBookPosition());
            OptionSettings.initialize();
            assertTrue(OptionSettings.isVerticalAreas());
            assertEquals("fresh", PreferenceStore.getValue("settings.test.key", "fresh")); // a missing key stores its default
            p = new Properties();
            try (FileInputStream in = new FileInputStream(ini.toFile())) { p.load(in); }
            assertEquals("fresh", p.getProperty("settings.test.key"));
        } finally {
            props.set(null, state[0]);
            loaded.set(null, state[1]);
            name.set(null, state[2]);
            save.set(null, state[3]);
            vertical.set(null, state[4]);
            if (before == null) Files.deleteIfExists(ini); else Files.write(ini, before);
        }
    }

    @Test
    void everyLayoutTilesTheDesktop() {
        int w = 1200, h = 900;
        for (LayoutType type : LayoutType.values()) {
            WindowLayout l = Settings.createWindow(w, h, type);
            List<Rectangle> areas = new ArrayList<>();
            for (WindowBean b : new WindowBean[] { l.getFiltersWindow(), l.getControlArea(), l.getTopArea(), l.getAuxiliarArea(), l.getBottomArea() })
                areas.add(new Rectangle(b.getX(), b.getY(), b.getWidth(), b.getHeight()));
            long sum = 0;
            for (int i = 0; i < areas.size(); i++) {
                Rectangle a = areas.get(i);
                assertTrue(new Rectangle(0, 0, w, h).contains(a) && !a.isEmpty(), type + " " + a);
                for (int j = i + 1; j < areas.size(); j++)
                    assertFalse(a.intersects(areas.get(j)), type + " " + a + " " + areas.get(j));
                sum += (long) a.width * a.height;
            }
            assertEquals((long) w * h, sum, type.toString()); // no gap either
            WindowBean help = l.getHelpArea(); // centred
            assertEquals(w, 2 * help.getX() + help.getWidth());
            assertEquals(h, 2 * help.getY() + help.getHeight());
        }
    }

    @Test
    void replaceBytesFindsOverlappingMatchesAndKeepsTheTail() {
        assertEquals("aX-wor", new String(AppUtils.replaceBytes("aaab-wor".getBytes(), "aab".getBytes(), "X".getBytes())));
        assertEquals("hello X", new String(AppUtils.replaceBytes("hello world".getBytes(), "world".getBytes(), "X".getBytes())));
    }
}
