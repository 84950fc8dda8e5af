/*
 * Builds a string by repeating, a random two to four times, the content of one source followed by
 * that of another, both built from the same TemplateField.
 */
package unnamed;

import java.util.Random;

// Esta clase concatena entre 2 y 4 veces el contenido de dos fuentes

final class RandomContentSource implements ContentSource {

    private ContentSource firstPart, secondPart;

    private RandomContentSource(TemplateField field) {
        firstPart = new FirstPartSource(field, (byte) 0);
        secondPart = new SecondPartSource(field, (byte) 0);
    }

    @Override
    public final String getContent() {
        Random random = new Random();
        // entre 2 y 4
        int times = random.nextInt(3) + 2;
        String text = new String();
        for (int x = 0; x < times; x++) {
            // Both sources are called afresh on every pass rather than once before the loop.
            text += firstPart.getContent() + secondPart.getContent();
        }
        return text;
    }

    RandomContentSource(TemplateField field, byte ignored) {
        this(field);
    }
}
