package unnamed;

/**
 * One item of a {@link Knapsack}: its name, weight, value and whether the
 * solution takes it (1) or not (0).
 */
public final class KnapsackItem {

	private final String name;
	private final int weight;
	private final int value;
	int taken = 0;

	KnapsackItem(String name, int weight, int value) {
		this.name = name;
		this.weight = weight;
		this.value = value;
	}

	public final String getName() {
		return name;
	}

	public final int getWeight() {
		return weight;
	}

	public final int getValue() {
		return value;
	}

	public final int getTaken() {
		return taken;
	}
}
