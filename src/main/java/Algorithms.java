import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The algorithms: greedy builds a solution, localSearch improves one, none leaves it as it is.
 */
public class Algorithms {
	String algorithmType = "none";
	int maxRuntimeInSeconds = -1;

	/**
	 * Constructor of the algorithm none without runtime limit
	 */
	public Algorithms() {
	}

	/**
	 * @param algorithmType greedy, localSearch or none
	 * @param params        for localSearch: (optional) runtime in seconds, -1: unlimited
	 */
	public Algorithms(String algorithmType, String[] params) {
		if (!algorithmType.matches("greedy|localSearch|none")) {
			throw new IllegalArgumentException("Unknown algorithm " + algorithmType);
		}
		if (algorithmType.equals("localSearch") && params.length > 0) {
			this.maxRuntimeInSeconds = Integer.parseInt(params[0]);
		}
		this.algorithmType = algorithmType;
	}

	/**
	 * @return greedy solution: each tour goes on to the nearest customer that fits
	 */
	public Solution generateSolution(Instance instance) {
		int[][] weights = instance.getEdgeWeights();
		List<Node> unvisited = new ArrayList<>(Arrays.asList(instance.getNodes()));
		unvisited.remove(instance.getDepot());
		List<Node[]> tours = new ArrayList<>();
		List<Node> tour = new ArrayList<>();
		Node last = instance.getDepot();
		int load = 0;
		while (!unvisited.isEmpty()) {
			Node next = null;
			for (Node node : unvisited) {
				if (load + node.demand <= instance.getCapacity() && (next == null
						|| weights[last.number][node.number] < weights[last.number][next.number])) {
					next = node;
				}
			}
			if (next == null) {
				tours.add(tour.toArray(new Node[0]));
				tour.clear();
				last = instance.getDepot();
				load = 0;
			} else {
				tour.add(next);
				unvisited.remove(next);
				load += next.demand;
				last = next;
			}
		}
		tours.add(tour.toArray(new Node[0]));
		Solution solution = new Solution(instance);
		solution.tours = tours.toArray(new Node[0][]);
		solution.getCost();
		return solution;
	}

	/**
	 * localSearch relocates customers on a copy while the cost falls and time is left
	 * 
	 * @return the improved solution, or the given one for none and greedy
	 */
	public Solution generateSolution(Solution solution) {
		if (!algorithmType.equals("localSearch")) {
			return solution;
		}
		long end = System.currentTimeMillis() + 1000L * maxRuntimeInSeconds;
		Solution best = solution.copy();
		int bestCost = best.getCost();
		boolean improved = true;
		while (improved && (maxRuntimeInSeconds < 0 || System.currentTimeMillis() < end)) {
			improved = false;
			search: for (int a = 0; a < best.tours.length; a++) {
				for (int i = 0; i < best.tours[a].length; i++) {
					for (int b = 0; b < best.tours.length; b++) {
						if (b != a && Arrays.stream(best.tours[b]).mapToInt(node -> node.demand).sum()
								+ best.tours[a][i].demand > solution.instance.getCapacity()) {
							continue;
						}
						for (int j = 0; j < best.tours[b].length + (b == a ? 0 : 1); j++) {
							Solution candidate = best.copy();
							List<Node> from = new ArrayList<>(Arrays.asList(candidate.tours[a]));
							Node node = from.remove(i);
							candidate.tours[a] = from.toArray(new Node[0]);
							List<Node> to = new ArrayList<>(Arrays.asList(candidate.tours[b]));
							to.add(j, node);
							candidate.tours[b] = to.toArray(new Node[0]);
							if (candidate.getCost() < bestCost) {
								best = candidate;
								bestCost = candidate.getCost();
								improved = true;
								break search;
							}
						}
					}
				}
			}
		}
		best.tours = Arrays.stream(best.tours).filter(tour -> tour.length > 0).toArray(Node[][]::new);
		best.getCost();
		return best;
	}
}
