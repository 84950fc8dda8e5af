package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The 0/1 knapsack problem: takes the items whose total value is the largest
 * while their total weight stays within the capacity. The table runs over
 * the total value (the smallest weight that reaches each value), so large
 * capacities cost nothing; the callers' values are small (KnapsackFilter
 * gives each line the value 1, at most 1000 lines).
 */
public final class Knapsack {

	private final int capacity;
	private final List<KnapsackItem> items = new ArrayList<KnapsackItem>();
	private boolean solved = false;

	public Knapsack(int capacity) {
		this.capacity = capacity;
	}

	public final void addItem(String name, int weight, int value) {
		items.add(new KnapsackItem(name, weight, value));
		solved = false;
	}

	/**
	 * Solves the problem and returns all the items, each telling whether it is
	 * taken.
	 */
	public final List solve() {
		int n = items.size();
		int totalValue = 0;
		for (KnapsackItem item : items) {
			item.taken = 0;
			if (item.getValue() > 0) {
				totalValue += item.getValue();
			}
		}
		final long unreachable = Long.MAX_VALUE;
		// minWeight[v]: the least weight of a set of the items seen so far whose value is v
		long[] minWeight = new long[totalValue + 1];
		java.util.Arrays.fill(minWeight, unreachable);
		minWeight[0] = 0;
		boolean[][] keep = new boolean[n][];
		for (int i = 0; i < n; i++) {
			KnapsackItem item = items.get(i);
			keep[i] = new boolean[totalValue + 1];
			int value = item.getValue();
			if (value <= 0 || item.getWeight() < 0 || item.getWeight() > capacity) {
				continue;
			}
			for (int v = totalValue; v >= value; v--) {
				if (minWeight[v - value] != unreachable
						&& minWeight[v - value] + item.getWeight() < minWeight[v]) {
					minWeight[v] = minWeight[v - value] + item.getWeight();
					keep[i][v] = true;
				}
			}
		}
		int best = 0;
		for (int v = totalValue; v > 0; v--) {
			if (minWeight[v] <= capacity) {
				best = v;
				break;
			}
		}
		for (int i = n - 1; i >= 0 && best > 0; i--) {
			if (keep[i][best]) {
				items.get(i).taken = 1;
				best -= items.get(i).getValue();
			}
		}
		solved = true;
		return new ArrayList<KnapsackItem>(items);
	}

	public final boolean isSolved() {
		return solved;
	}
}
