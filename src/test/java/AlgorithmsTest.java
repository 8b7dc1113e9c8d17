import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class AlgorithmsTest {

	/** Asserts that each customer stands in exactly one non-empty tour within the capacity. */
	private static void assertFeasible(Solution solution) {
		Set<Node> seen = new HashSet<>();
		for (Node[] tour : solution.tours) {
			assertTrue(tour.length > 0);
			int load = 0;
			for (Node node : tour) {
				assertTrue(!node.depot && seen.add(node));
				load += node.demand;
			}
			assertTrue(load <= solution.instance.getCapacity());
		}
		assertEquals(solution.instance.getNodes().length - 1, seen.size());
	}

	/** @return the greedy solution of the example; greedy ignores its parameters */
	private static Solution greedy() throws Exception {
		return new Algorithms("greedy", new String[] { "ten" }).generateSolution(new Instance("examples/example-n9-k3.vrp"));
	}

	/** Greedy takes the nearest customer that fits, worked out by hand. */
	@Test
	public void greedyTakesNearestThatFits() throws Exception {
		assertEquals("[[4, 5, 6, 2, 8], [7, 3], [1]]", Arrays.deepToString(greedy().tours));
	}

	/** localSearch lowers the cost, stays feasible and leaves the greedy solution unchanged. */
	@Test
	public void localSearchImprovesCopy() throws Exception {
		Solution greedy = greedy();
		Solution optimized = new Algorithms("localSearch", new String[] { "10" }).generateSolution(greedy);
		assertFeasible(optimized);
		assertTrue(greedy.toString().endsWith("cost: 252\nTours: \n[4,5,6,2,8]\n[7,3]\n[1]"));
		assertTrue(optimized.getCost() < greedy.getCost());
	}

	/** An unknown algorithm and a runtime that is not an integer throw. */
	@Test
	public void wrongParametersThrow() {
		assertThrows(IllegalArgumentException.class, () -> new Algorithms("tabuSearch", new String[0]));
		assertThrows(NumberFormatException.class, () -> new Algorithms("localSearch", new String[] { "ten" }));
	}
}
