/*
 * A sack with its capacity and the list of items placed in it; the owner argument is ignored, and
 * toString prints the capacity as size along with the item list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class KnapsackSack implements Serializable {

	Integer capacity = new Integer(0);
	List items = new ArrayList();
	
	public KnapsackSack(KnapsackFilter owner){
	}
	
	@Override
	public final String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("Sack [\n");
		buffer.append("\tsize=" + capacity + ",\n");
		buffer.append("\titems=" + items + "]\n");
		return buffer.toString();
	}
}
