/*
 * Output stream filter that Base64-encodes or decodes bytes as they are written, depending on bit
 * 1 of options. Bytes collect in buffer until a block is full: 3 bytes when encoding, 4 when
 * decoding. Base64Encoder then converts the full block, and the result is written to the wrapped
 * stream. close flushes any partial block and closes the wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 可以对bas6进行编码
 */

public final class Base64EncodingStream extends FilterOutputStream {
	private boolean encodeMode;
	private int position;
	private byte[] buffer;
	private int blockSize;
	private int lineLength;
	private boolean lineBreaks;
	private boolean closed;
	private byte[] outputBuffer;
	private int options;
	private byte[] encodeTable;
	
	public Base64EncodingStream(OutputStream out, int options) {
		super(out);
		// Bit 8 of options turns on line breaks; options is also passed to every Base64Encoder
		// call.
		this.lineBreaks = ((options & 8) != 0);
		this.encodeMode = ((options & 1) != 0);
		this.blockSize = encodeMode?3:4;
		this.buffer = new byte[this.blockSize];
		this.position = 0;
		this.lineLength = 0;
		this.closed = false;
		this.outputBuffer = new byte[4];
		this.options = options;
		this.encodeTable = Base64Encoder.createEncodeTable(options);
	}

	/**
	 * Writes the byte to the stream.
	 * @param theByte the character to write (converted to an integer < 256)
	 */
	@Override
	public final void write( int theByte ) throws IOException {
		if( this.encodeMode ){
			buffer[ position++ ] = (byte)theByte;
			if (position >= blockSize){
				this.out.write(
					Base64Encoder.encodeBlock( this.outputBuffer, buffer, blockSize, options ));
				lineLength += 4;
				// Each block adds four characters, so after 19 full blocks (57 input bytes)
				// lineLength reaches 76 and a newline is written.
				if( lineBreaks && lineLength >= 76 ){
					this.out.write('\n');
					lineLength = 0;
				}
				position = 0;
			}
		} else {
			// Only bytes whose table value is above -5 are buffered; a value of exactly -5 is
			// skipped, and any lower value fails the write.
			if( this.encodeTable[ theByte & 0x7f ] > -5 ){
				buffer[position++] = (byte)theByte;
				if (position >= blockSize){
					int len = Base64Encoder.encodeBlockPartial(buffer, 0, this.outputBuffer, 0, options);
					this.out.write(this.outputBuffer, 0, len);
					position = 0;
				}
			} else if (this.encodeTable[theByte & 0x7f] != -5){
				throw new IOException("Invalid character in Base64 data.");
			}
		}
	}
	
	@Override
	public final void write( byte[] theBytes, int off, int len) throws IOException {
		for (int i=0; i < len; i++){ write( theBytes[ off + i ] );}
	}

	/**
	 * Writes any buffered bytes and closes the stream.
	 */
	@Override
	public final void close() {
		try{
			// In encode mode a partial block is written as a short final block; in decode mode any
			// leftover input raises the padding error.
			if( this.position > 0 ){
				if( this.encodeMode ){
					this.out.write( Base64Encoder.encodeBlock( this.outputBuffer, this.buffer, this.position, this.options ) );
					this.position = 0;
				} else {
					throw new IOException("Base64 input not properly padded.");
				}
			}
			super.close();
			this.buffer = null;
			this.out = null;
		} catch (Throwable e) {
			// close() declares no checked exceptions, so rethrow them unchecked
			throw Base64EncodingStream.<RuntimeException>sneakyThrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
