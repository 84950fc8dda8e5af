/*
 * Pairs a display name with a syntax style key for the combo box: toString supplies the shown name
 * and getFormat the key given to the editor.
 */
package unnamed;

import java.io.Serializable;

final class SyntaxStyleItem implements Serializable {

    private String name = new String();

    String format = new String();

    public SyntaxStyleItem(FormattingEditorDialog owner, String name, String format) {
        this.name = name;
        this.format = format;
    }

    public final String getFormat() {
        return this.format;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
