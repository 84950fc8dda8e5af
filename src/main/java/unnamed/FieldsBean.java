/*
 * Holds one field's type, name and comment as plain values and renders them as a multi-line,
 * tab-indented text listing.
 */
package unnamed;

final class FieldsBean {
    String type;
    String fieldName;
    String comment;

    public FieldsBean(FieldsBeanOwner main, String type, String field, String comment) {

        super();
        this.type = type;
        fieldName = field;
        this.comment = comment;
    }

    @Override
    public final String toString() {

        // Each property goes on its own line, and the closing bracket follows the comment value.
        StringBuffer sb = new StringBuffer();
        sb.append("FieldsBean [\n");
        
        sb.append("\ttype=" + type + ",\n");
        sb.append("\tfieldName=" + fieldName + ",\n");
        sb.append("\tcomment=" + comment + "]\n");
        return sb.toString();

    }
}
