package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Configuration dialog round trip, registration form validation, registration file check (under Xvfb). */
class ConfigurationTest {

    @BeforeAll
    static void start() {
        Settings.initialize(false); // preferences stay in memory
        StructureModeSettings.initialize();
        OptionSettings.initialize();
        DockingSettings.initialize();
        LineStyleSettings.initialize();
        SaveSettings.initialize();
    }

    /** Clicks the button with the given text, somewhere inside c. */
    static boolean click(Component c, String text) {
        if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
            ((AbstractButton) c).doClick();
            return true;
        }
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                if (click(child, text))
                    return true;
        return false;
    }

    /** Closes the message dialogs (JOptionPane) that appear during the next seconds. */
    static Thread closeDialogs() {
        Thread t = new Thread(() -> {
            for (int i = 0; i < 60; i++) {
                try { Thread.sleep(100); } catch (InterruptedException e) { return; }
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                            && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
                        SwingUtilities.invokeLater(w::dispose);
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    @Test
    void okStoresTheChoicesAndCancelRestoresThem() throws Exception {
        ConfigurationDialog dialog = ConfigurationDialog.getInstance();
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(click(dialog, Messages.get("filter.configuration.save.style.warn")));
            assertTrue(click(dialog, Messages.get("use.splitters.structure")));
        });
        closeDialogs(); // "changes require a restart"
        SwingUtilities.invokeAndWait(() -> ToolbarActions.getConfigurationOkAction().actionPerformed(null));
        assertEquals(SaveStyle.WARN, SaveSettings.getMode());
        StructureModeSettings.initialize(); // the next start reads the stored structure
        assertEquals(StructureMode.SPLITERS, StructureModeSettings.getMode());

        SwingUtilities.invokeAndWait(() -> {
            click(dialog, Messages.get("filter.configuration.save.style.persist"));
            ToolbarActions.getConfigurationCancelAction().actionPerformed(null);
        });
        assertEquals(SaveStyle.WARN, SaveSettings.getMode());
    }

    @Test
    void registrationFormNeedsValidFields() throws Exception {
        assertTrue(new NameValidator(null).isValid("Ann"));
        assertFalse(new NameValidator(null).isValid("A"));
        assertFalse(new NameValidator(null).isValid("   "));
        assertTrue(new EmailValidator(null).isValid("ann@example.org"));
        assertFalse(new EmailValidator(null).isValid("@example.org"));
        assertFalse(new EmailValidator(null).isValid("ann.example.org"));

        SwingUtilities.invokeAndWait(() -> {
            RegistrationDialog form = new RegistrationDialog();
            form.nameField.setText("A");
            form.emailField.setText("ann@example.org");
            assertFalse(ToolbarActions.getCreateRegistrationEmailAction().isEnabled());
            form.nameField.setText("Ann");
            assertTrue(ToolbarActions.getCreateRegistrationEmailAction().isEnabled());
            form.dispose();
        });
    }

    @Test
    void invalidRegistrationFileLeavesTheDemonstration() throws Exception {
        // Session2 also looks for FilterAny.reg beside the classes (target/ here).
        Path reg = Path.of(Session2.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent().resolve("FilterAny.reg");
        Files.write(reg, "not a registration file at all".getBytes());
        try {
            Thread closer = closeDialogs(); // "problem reading the registration file"
            Session2.initialize();
            closer.interrupt();
            assertTrue(Settings.isDemonstration());
        } finally {
            Files.delete(reg);
        }
    }
}
