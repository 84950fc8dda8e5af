/*
 * Shows a window at the top right of the screen whose three text lines slide up from below and
 * then stop. showTimed measures text to set the static width and x, then starts a thread running a
 * SplashTimer; show uses those statics to size the window, creates an off-screen image and starts
 * the scroll thread, which moves the text and calls repaint so paint redraws the image.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Window;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;

/**
 * Small window at the top right of the screen that scrolls three lines of text into view.
 */
public final class SplashWindow extends Window implements Runnable {

    public SplashWindow() {
        super((Frame) null);
    }

    /**
     * Relies on showTimed having set the static x and width first; until then both keep their
     * default of 0.
     */
    public final void show(String line1, String line2, String line3) {
        this.text1 = line1;
        this.text2 = line2;
        this.text3 = line3;
        this.setBounds(x, 0, width, 70);
        this.setVisible(true);
        this.buffer = this.createImage(width, 70);
        this.bufferGraphics = this.buffer.getGraphics();
        // Guarding on the thread field keeps repeated calls from starting a second scroll thread.
        if (this.thread == null) {
            this.thread = new Thread(this);
            this.thread.start();
        }
        this.setVisible(true);
    }

    @Override
    public final void run() {
        Thread splashThread = Thread.currentThread();

        // The loop ends once the window is no longer displayable or the thread field points to
        // another thread.
        while (this.thread == splashThread && this.isDisplayable()) {
            // textY starts at 70 and falls by 1 every 120 ms, so it reaches 20 after 50 ticks,
            // about 6 seconds, and then stays there.
            if (this.textY != STOP) {
                this.textY -= this.scrollStep;
            }
            this.repaint();
            try {
                Thread.sleep(120L);
            } catch (InterruptedException e) { }
        }

    }

    @Override
    public final void paint(Graphics g) {
        super.paint(g);
        // The buffer exists only after show, so earlier paints draw nothing extra.
        if (this.bufferGraphics == null) {
            return;
        }

        this.bufferGraphics.setFont(font);
        this.bufferGraphics.setColor(new Color(200, 255, 255));
        this.bufferGraphics.fillRect(0, 0, width, 70);
        this.bufferGraphics.setColor(Color.black);
        this.bufferGraphics.drawString(this.text1, 5, this.textY);
        this.bufferGraphics.drawString(this.text2, 5, this.textY + 20);
        this.bufferGraphics.drawString(this.text3, 5, this.textY + 40);
        g.drawImage(this.buffer, 0, 0, this);
    }

    private static int STOP = 20;
    private static int x;
    private static int y;
    private static int width;
    private Thread thread;
    private int textY = 70;
    private int scrollStep = 1;
    private static Font font = new Font("Monospaced", Font.BOLD | Font.ITALIC, 11);
    private Graphics bufferGraphics;
    private Image buffer;
    static String line1;
    static String line2;
    static String line3;
    private String text1;
    private String text2;
    private String text3;

    public static void showTimed(String lineA, String lineB, String lineC) {
        line1 = lineA;
        line2 = lineB;
        line3 = lineC;
        String bg = line2.length() > lineC.length() ? line2 : lineC;
        AffineTransform at = new AffineTransform();
        FontRenderContext frc = new FontRenderContext(at, true, true);
        // Only line2 and lineC are measured; with a 200-pixel string, width is 240 and x is the
        // screen width minus 240.
        width = 20 + (int) font.getStringBounds(bg, frc).getWidth() + 20;
        x = UiUtils.getScreenWidth() - width;
        y = 0;
        SplashTimer splashTimer = new SplashTimer();
        Thread t = new Thread((Runnable) splashTimer);
        t.start();
    }
}
