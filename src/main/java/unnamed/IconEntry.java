/*
 * Serializable value pairing a label and description with an ImageIcon; toString returns the
 * label, so Swing lists and combo boxes show the label as the entry's text.
 */
package unnamed;

import java.io.Serializable;

import javax.swing.ImageIcon;

public final class IconEntry implements Serializable
{
    private String label = new String();
    String description = new String();
    ImageIcon icon = null;

    protected IconEntry(String label, String description, ImageIcon icon)
    {
        super();

        this.label = label;
        this.description = description;
        this.icon        = icon;
    }

    public final String toString()
    {
        return label;
    }
}
