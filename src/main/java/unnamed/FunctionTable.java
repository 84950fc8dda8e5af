package unnamed;

/**
    The functions an expression may call, by name.
*/

public final class FunctionTable {
	public int count = 0;
	public String[] functionNames = new String[4];
	public MathFunction[] functions = new MathFunction[4];

	/** Registers the functions of the evaluator. */
	public final void loadDefaultFunctions() {
		setFunction("sin", new SinFunction());
		setFunction("tan", new TanFunction());
		setFunction("sqrt", new SqrtFunction());
		setFunction("sinh", new SinhFunction());
		setFunction("tanh", new TanhFunction());
		setFunction("pow", new PowFunction());
		setFunction("mod", new ModFunction());
		setFunction("pi", new PiFunction());
		setFunction("rand", new RandFunction());
		setFunction("round", new RoundFunction());
		setFunction("sign", new SignFunction());
		setFunction("sum", new SumFunction());
		setFunction("max", new Maximum());
		setFunction("min", new Minimum());
		setFunction("fact", new Factorial());
		setFunction("floor", new Floor());
		setFunction("ln", new NaturalLog());
		setFunction("lg", new Log2());
		setFunction("log", new LogBase());
		}

	/** Adds a function, or replaces the one of the same name. */
	public final void setFunction(String name, MathFunction f) {
		for(int i = 0; i < count; i++) {
			if(functionNames[i].equals(name)) {
				functions[i] = f;
				return;
				}
			}
		if(count == functions.length) {
			String[] n = new String[2 * count];
			MathFunction[] f2 = new MathFunction[2 * count];
			System.arraycopy(functionNames, 0, n, 0, count);
			System.arraycopy(functions, 0, f2, 0, count);
			functionNames = n;
			functions = f2;
			}
		functionNames[count] = name;
		functions[count] = f;
		count++;
		}
	}
