/*
 * Accepts directories, plus files whose path contains the given text, for use in a Swing file
 * chooser.
 */
package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filters files by extension.
 */
public final class ExtensionFilter extends FileFilter {
	private String extension;
	private String description;

	public ExtensionFilter(final String name, final String description) {
		extension = name;
		this.description = description;
	}

	@Override
	public final boolean accept(final File f) {
		// The text may appear anywhere after the first character of the absolute path, so
		// "/data.txt.bak" passes for ".txt".
		return (f.getAbsolutePath().indexOf(extension) > 0 || f.isDirectory());
	}

	@Override
	public final String getDescription() {
		return description;
	}

	public final String getExtension() {
		return extension;
	}
}
