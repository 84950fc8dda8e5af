/*
 * One parsed input line for the knapsack filter: a sequence number, its integer size and the rest
 * of the line as description; toString shows all three over several lines, and the filter argument
 * is not kept.
 */
package unnamed;

import java.io.Serializable;

public final class KnapsackLineItem implements Serializable {

	int identification = 0;
	int size = 0;
	String description = new String();
	
	public KnapsackLineItem(KnapsackFilter filter, int identification, int size, String description){
		this.identification 	= identification;
		this.size		= size;
		this.description	= description;
	}
	
	@Override
	public final String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("LineItem [\n");
		buffer.append("\tidentification=" + identification + ",\n");
		buffer.append("\tsize=" + size + ",\n");
		buffer.append("\tdescription=" + description + "]\n");
		return buffer.toString();
	}
}
