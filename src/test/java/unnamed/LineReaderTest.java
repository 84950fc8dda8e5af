package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LineReaderTest {

    @Test
    void splitsLinesSkipsCarriageReturnsAndTellsWhetherTheLastLineEnded() {
        LineReader reader = new LineReader(new StringBuffer("a\r\nb\nc"));
        assertEquals("a", reader.nextToken());
        assertTrue(reader.lastLineEnded);
        assertEquals("b", reader.nextToken());
        assertEquals("c", reader.nextToken());
        assertFalse(reader.lastLineEnded);
        assertFalse(reader.hasMoreTokens());
    }
}
