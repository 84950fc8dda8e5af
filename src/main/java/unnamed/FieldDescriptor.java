package unnamed;

/**
 * Auxiliar class describing one field of a filter.
 */
final class FieldDescriptor {

// Attributes
	/**
	 * Field's description
	 */
	String fieldDescription = new String();
	/**
	 * Field's size
	 */
	int size = 0;
	/**
	 * true if the field is required
	 */
	boolean required = false;

	
// Constructor	
	FieldDescriptor(BreakStringIntoFieldsFilter filter, String description, int size, boolean required) {
		fieldDescription = description;
		this.size = size; 
		this.required = required;		
	}

// Other methods
	@Override
	public final String toString() {
		// For description "Id", size 4 and required false this yields four newline-terminated
		// lines: "FieldsBean [", then tab-indented fieldDescription=Id, size=4, required=false].
		StringBuffer sb = new StringBuffer();

		sb.append("FieldsBean [\n");
		sb.append("\tfieldDescription=" + fieldDescription + ",\n");
		sb.append("\tsize=" + size + ",\n");
		sb.append("\trequired=" + required + "]\n");
		
		return sb.toString();
	}	
}
