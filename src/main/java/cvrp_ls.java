public class cvrp_ls {

	/**
	 * Main-Method for the project. First argument is the path to the instance file,
	 * second the algorithm to optimize the greedy solution with. All further
	 * arguments are passed on to the algorithms.
	 * 
	 * @param args:=
	 *               (String) fileLocation, String algorithm, (optional) further
	 *               algorithm parameters
	 */
	public static void main(String[] args) throws Exception {
		// set the instance file location and the algorithm to check for
		String fileLocation = "";
		String algorithm = "none";
		// the remaining arguments are parameters for the algorithms
		String[] optionalParams = new String[Math.max(0, args.length - 2)];
		// Everything after the first two arguments is passed unchanged to both the greedy and the
		// chosen algorithm.
		System.arraycopy(args, Math.min(2, args.length), optionalParams, 0, optionalParams.length);
		try {
			fileLocation = args[0];
			algorithm = args[1];
		} catch (Exception e) {
			System.out.println("Something seems to be wrong with the given parameters");
		}

		// import the instance
		Instance instance = new Instance();
		try {
			// A failed import ends the program with exit status 1, so nothing below runs without
			// an instance.
			instance = new Instance(fileLocation);
		} catch (Exception e) {
			System.err.println("Import of instance failed critically");
			e.printStackTrace();
			System.exit(1);
		}

		// calculate the greedy algorithm
		Algorithms greedy = new Algorithms("greedy", optionalParams);
		Solution greedySolution = greedy.generateSolution(instance);
		System.out.println("Greedy done");

		// calculate a possible optimum
		Algorithms chosen = new Algorithms();
		try {
			// If this constructor throws, the default-constructed Algorithms object stays in use.
			chosen = new Algorithms(algorithm, optionalParams);
		} catch (Exception e) {
			System.err.println("Not all parameters for this algorithm seem to be right");
		}

		// The chosen algorithm improves the greedy solution rather than starting again from the
		// instance.
		Solution optimizedSolution = chosen.generateSolution(greedySolution);

		// print the results

		System.out.println(("\nAfter initial greedy Approach, optimized with " + chosen.algorithmType
				+ " with a maximum runtime of approximately " + chosen.maxRuntimeInSeconds + " seconds!")
						.replace("-1", "unlimited"));
		
		// The & separators and trailing \\ make these lines rows of a LaTeX table.
		System.out.println("Instance name & Cost initial Solution & Cost optimized solution (" + chosen.algorithmType
				+ ") & Cost optimal solution (100%)   \\\\");
		// Percentages are printed only when a positive optimal cost is known, e.g. a cost of 1100
		// against 1000 gives 110.0%.
		if (instance.getOptimalCost() > 0) {
			System.out.println(instance.getName() + " & " + greedySolution.getCost() + " ("
					+ ((float) greedySolution.getCost() / instance.getOptimalCost() * 100f) + "%)" + " & "
					+ optimizedSolution.getCost() + " ("
					+ ((float) optimizedSolution.getCost() / instance.getOptimalCost() * 100f) + "%)" + " & "
					+ instance.getOptimalCost() + "   \\\\");
		} else {
			System.out.println(instance.getName() + " & " + greedySolution.getCost() + " & "
					+ optimizedSolution.getCost() + " &    \\\\");
		}

		// toSol calls getCost, so each stored cost is refreshed before its routes are printed.
		System.out.println("\n Initial solution:\n" + greedySolution.toSol());
		System.out.println("\n Optimized solution:\n" + optimizedSolution.toSol());

	}

}
