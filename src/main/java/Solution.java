import java.util.Arrays;

/**
 * Each tour lists only the nodes it visits; getCost adds the depot as start and end of every tour.
 */
public class Solution {
	Instance instance;
	Node[][] tours;
	private int cost;

	/**
	 * Constructor
	 */
	public Solution(Instance instance) {
		this.instance = instance;
	}

	/**
	 * Overwrites this.cost by and returns the cost <br>
	 * WARNING Please refresh costs manually every time the physical solution changes
	 * 
	 * @return cost
	 */
	public int getCost() {
		this.cost = 0;
		for (Node[] tour : tours) {
			Node lastNode = instance.getDepot();
			for (Node node : tour) {
				try {
					// Edge weights are always read with the larger node number as the first index,
					// so only one triangle of the matrix is used.
					if (lastNode.number > node.number) {
						this.cost += instance.getEdgeWeights()[lastNode.number][node.number];
					} else
						this.cost += instance.getEdgeWeights()[node.number][lastNode.number];
					lastNode = node;
				} catch (Exception e) {
					continue;
				}
			}
			// This is the closing edge back to the depot, so an empty tour still adds the
			// depot-to-depot weight.
			this.cost += instance.getEdgeWeights()[lastNode.number][instance.getDepot().number];
		}
		return this.cost;
	}

	/**
	 * @return Representation of a solution
	 */
	public String toString() {
		String s = "name: " + this.instance.getName() + "\n";
		s += "cost: " + this.cost + "\n";
		s += "Tours: ";
		for (Node[] tour : tours) {
			s += "\n[";
			for (Node node : tour) {
				s += node.number + ",";
			}
			s += "]";
		}
		// Drops the trailing comma before each closing bracket, e.g. [3,5,] becomes [3,5].
		return s.replace(",]", "]");
	}

	/**
	 * @return a copy of the solution with copied tours
	 */
	public Solution copy() {
		Solution copy = new Solution(this.instance);
		copy.cost = this.cost;
		// The tour arrays are new, but the Node objects are shared with the original solution.
		Node[][] toursCopy = new Node[this.tours.length][];
		for (int i = 0; i < this.tours.length; i++) {
			toursCopy[i] = Arrays.copyOf(this.tours[i], this.tours[i].length);
		}
		copy.tours = toursCopy;
		return copy;
	}

	/**
	 * @return a String-representation of the solution as desired in the project
	 */
	public String toSol() {
		String rep = "";

		for (int i = 0; i < this.tours.length; i++) {
			rep += "Route #" + (i + 1) + ":";
			for (Node node : this.tours[i]) {
				try {
					rep += " " + node.number;
				} catch (Exception e) {
					continue;
				}
			}
			rep += "\n";
		}
		// Recomputes and stores the cost, so the printed value matches the current tours.
		rep += "Cost " + this.getCost();
		return rep;
	}
}
