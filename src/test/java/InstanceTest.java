import static org.junit.Assert.assertEquals;

import java.nio.file.NoSuchFileException;

import org.junit.Test;

public class InstanceTest {

	/** The example gives its name, optimum, capacity, depot, demands and rounded edge weights. */
	@Test
	public void importsExample() throws Exception {
		Instance instance = new Instance("examples/example-n9-k3.vrp");
		assertEquals("example-n9-k3", instance.getName());
		assertEquals(190, instance.getOptimalCost());
		assertEquals(15, instance.getCapacity());
		assertEquals(0, instance.getDepot().number);
		// id 5 at (28,30): demand 5, distance to the depot at (25,25) sqrt(34) = 5.83
		assertEquals(5, instance.getNodes()[4].demand);
		assertEquals(6, instance.getEdgeWeights()[4][0]);
	}

	/** A missing file throws. */
	@Test(expected = NoSuchFileException.class)
	public void missingFileThrows() throws Exception {
		new Instance("examples/missing.vrp");
	}
}
