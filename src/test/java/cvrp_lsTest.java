import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class cvrp_lsTest {

	/** @return what main prints with the given arguments */
	private static String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			cvrp_ls.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	/** A whole run with localSearch prints the LaTeX row and both solutions. */
	@Test
	public void runsLocalSearch() throws Exception {
		String output = run("examples/example-n9-k3.vrp", "localSearch", "10");
		assertTrue(output.matches("(?s).*\nexample-n9-k3 & 252 \\(132\\.63158%\\) & \\d+ \\([\\d.]+%\\) & 190   \\\\\\\\\n.*"));
		assertEquals(2, output.split("Route #1:").length - 1);
		assertEquals(2, output.split("\nCost \\d+").length - 1);
	}

	/** With the file alone main says so and goes on with none. */
	@Test
	public void fileAloneRunsNone() throws Exception {
		String output = run("examples/example-n9-k3.vrp");
		assertTrue(output.startsWith("Something seems to be wrong with the given parameters"));
		assertTrue(output.contains("(none) & Cost optimal"));
	}
}
