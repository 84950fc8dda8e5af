/*
 * Holds a file's name, size and checksum, and orders entries by size alone, so sorting puts
 * smaller files first; equal sizes compare as equal whatever the name or checksum.
 */
package unnamed;

final class FileSizeEntry implements Comparable {

	private String fileName;
	private long size;
	private String checksum;
	
	/**
	 * The owner argument is not kept.
	 */
	FileSizeEntry(DuplicateFilesFilter owner){
	}

	final String getFileName() {
		return fileName;
	}

	final void setFileName(String fileName) {
		this.fileName = fileName;
	}

	final long getSize() {
		return size;
	}

	final void setSize(long size) {
		this.size = size;
	}

	final String getChecksum() {
		return checksum;
	}

	final void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	@Override
	public final int compareTo(Object o) {
		FileSizeEntry grupo = (FileSizeEntry)o;
		if(this.size > grupo.size){
			return 1;
		}else if(this.size < grupo.size){
			return -1;
		}else{
			return 0;
		}
	}
}
