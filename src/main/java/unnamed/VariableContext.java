package unnamed;

/**
    The values of the variables of an expression (names are case sensitive).
*/

public final class VariableContext {
	private String[] names = new String[2];
	private double[] values = new double[2];
	private int count = 0;

	public final void setValue(String name, double value) {
		for(int i = 0; i < count; i++) {
			if(names[i].equals(name)) {
				values[i] = value;
				return;
				}
			}
		if(count == names.length) {
			String[] n = new String[2 * count];
			double[] v = new double[2 * count];
			System.arraycopy(names, 0, n, 0, count);
			System.arraycopy(values, 0, v, 0, count);
			names = n;
			values = v;
			}
		names[count] = name;
		values[count] = value;
		count++;
		}

	public final double getValue(String name) {
		for(int i = 0; i < count; i++) {
			if(names[i].equals(name)) return values[i];
			}
		throw new RuntimeException("variable value has not been set: " + name);
		}
	}
