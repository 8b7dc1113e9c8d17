import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A CVRP instance from a TSPLIB-format file; a node's number is its id less one.
 */
public class Instance {
	private String name;
	private int optimalCost, capacity;
	private Node depot;
	private Node[] nodes;
	private int[][] edgeWeights;

	/**
	 * Constructor of an empty placeholder
	 */
	public Instance() {
	}

	/**
	 * Imports the instance from a file
	 * 
	 * @param fileLocation path to the instance file
	 * @throws Exception if the file can't be read or parsed
	 */
	public Instance(String fileLocation) throws Exception {
		String section = "";
		for (String line : Files.readAllLines(Paths.get(fileLocation))) {
			String[] parts = line.trim().split("\\s+");
			if (line.isBlank()) {
				continue;
			} else if (parts[0].endsWith("_SECTION") || parts[0].equals("EOF")) {
				section = parts[0];
			} else if (section.isEmpty()) {
				String[] header = line.split(":", 2);
				String key = header[0].trim(), value = header[1].trim();
				if (key.equals("NAME")) {
					this.name = value;
				} else if (key.equals("COMMENT")) {
					if (value.matches(".*Optimal value: *\\d+.*")) {
						this.optimalCost = Integer.parseInt(value.replaceAll(".*Optimal value: *(\\d+).*", "$1"));
					}
				} else if (key.equals("DIMENSION")) {
					this.nodes = new Node[Integer.parseInt(value)];
				} else if (key.equals("CAPACITY")) {
					this.capacity = Integer.parseInt(value);
				}
			} else {
				int number = Integer.parseInt(parts[0]) - 1;
				if (section.equals("NODE_COORD_SECTION")) {
					this.nodes[number] = new Node(number, Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
				} else if (section.equals("DEMAND_SECTION")) {
					this.nodes[number].setDemand(Integer.parseInt(parts[1]));
				} else if (section.equals("DEPOT_SECTION") && number >= 0) {
					this.depot = this.nodes[number];
					this.depot.setDepot();
				}
			}
		}
		// EUC_2D: the Euclidean distance rounded to the nearest integer
		this.edgeWeights = new int[nodes.length][nodes.length];
		for (Node a : nodes) {
			for (Node b : nodes) {
				this.edgeWeights[a.number][b.number] = (int) Math.round(Math.hypot(a.x - b.x, a.y - b.y));
			}
		}
	}

	/**
	 * @return name of the instance
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return cost of the optimal solution stated in the comment, 0 if none is stated
	 */
	public int getOptimalCost() {
		return optimalCost;
	}

	/**
	 * @return capacity of each vehicle
	 */
	public int getCapacity() {
		return capacity;
	}

	/**
	 * @return the depot
	 */
	public Node getDepot() {
		return depot;
	}

	/**
	 * @return all nodes, the depot included, indexed by their number
	 */
	public Node[] getNodes() {
		return nodes;
	}

	/**
	 * @return edge weights indexed by the node numbers
	 */
	public int[][] getEdgeWeights() {
		return edgeWeights;
	}
}
