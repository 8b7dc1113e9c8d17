/**
 * Holds one point's integer coordinates, number, demand and depot flag, and prints as its number
 * alone.
 */
public class Node {
	int x, y, demand, number;
	boolean depot;

	public Node(Integer number, Integer x, Integer y) {
		super();
		this.x = x;
		this.y = y;
		this.number = number;
		this.depot = false;
	}

	/**
	 * A one-way switch, since no method clears the flag.
	 */
	public void setDepot() {
		this.depot = true;
	}

	public void setDemand(Integer demand) {
		this.demand = demand;
	}

	public String toString() {
		return "" + number;
	}
}
