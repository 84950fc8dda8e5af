package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/**
 * A text the code asks for and the bundle lacks stops the program (NamedItem shows a dialog and throws),
 * so every key literal in src/main/java must be in its bundle, with the {n} the call substitutes;
 * and every image and page the code loads must be on the class path (images decodable).
 */
class ResourceKeysTest {

	private static final Pattern CALL = Pattern.compile("\\b(Messages2|Messages|MessageBundle2)\\s*\\.\\s*(\\w+)\\s*\\(");
	private static final Pattern LITERAL = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static final Pattern JOINED = Pattern.compile("(\"(?:[^\"\\\\]|\\\\.)*\"\\s*\\+\\s*)*\"(?:[^\"\\\\]|\\\\.)*\"");
	private static final Pattern IMAGE = Pattern.compile("\"(/resources/)?([\\w./-]+\\.(png|jpg))\"");

	private static String sources() throws IOException {
		StringBuilder all = new StringBuilder();
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
				String s = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
				all.append(s.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*//.*$", "")).append('\n');
			}
		}
		return all.toString();
	}

	/** The top-level arguments of the call whose '(' is just before index i. */
	private static List<String> arguments(String s, int i) {
		List<String> args = new ArrayList<>();
		int depth = 0;
		StringBuilder cur = new StringBuilder();
		for (; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"' || c == '\'') {
				int j = i + 1;
				while (s.charAt(j) != c) j += s.charAt(j) == '\\' ? 2 : 1;
				cur.append(s, i, j + 1);
				i = j;
				continue;
			}
			if (depth == 0 && (c == ',' || c == ')')) {
				args.add(cur.toString().trim());
				cur.setLength(0);
				if (c == ')') return args;
				continue;
			}
			if (c == '(') depth++;
			if (c == ')') depth--;
			cur.append(c);
		}
		return args;
	}

	@Test
	void everyKeyTheCodeAsksForIsInItsBundleWithItsPlaceholders() throws IOException {
		keysOf(ResourceBundle.getBundle("Resource", Locale.ROOT),
				ResourceBundle.getBundle("com.samplevendor.util.Resource", Locale.ROOT));
	}

	/** The Portuguese bundles alone, without the English fallback. */
	@Test
	void everyKeyTheCodeAsksForIsInThePortugueseBundles() throws IOException {
		try (InputStream main = getClass().getResourceAsStream("/Resource_pt.properties");
				InputStream vendor = getClass().getResourceAsStream("/com/samplevendor/util/Resource_pt.properties")) {
			keysOf(new PropertyResourceBundle(main), new PropertyResourceBundle(vendor));
		}
	}

	private static void keysOf(ResourceBundle main, ResourceBundle vendor) throws IOException {
		String src = sources();
		TreeSet<String> problems = new TreeSet<>();
		Matcher m = CALL.matcher(src);
		int keys = 0;
		while (m.find()) {
			List<String> args = arguments(src, m.end());
			// a key is a literal, or literals joined by '+'; anything else is built at run time
			if (!JOINED.matcher(args.get(0)).matches()) continue;
			StringBuilder key = new StringBuilder();
			Matcher lit = LITERAL.matcher(args.get(0));
			while (lit.find()) key.append(lit.group(1));
			String k = key.toString().replace("\\\"", "\"").replace("\\\\", "\\");
			ResourceBundle bundle = "Messages2".equals(m.group(1)) ? vendor : main;
			keys++;
			if (!bundle.containsKey(k)) {
				problems.add("missing [" + k + "]");
				continue;
			}
			for (int n = 0; n < args.size() - 1; n++) {
				if (!bundle.getString(k).contains("{" + n + "}")) problems.add("[" + k + "] lacks {" + n + "}");
			}
		}
		Matcher category = Pattern.compile("\"(\\w+(\\.\\w+)*\\.category(\\.tooltip)?)\"").matcher(src);
		while (category.find()) {
			if (!main.containsKey(category.group(1))) problems.add("missing [" + category.group(1) + "]");
		}
		assertEquals("", String.join("\n", problems), keys + " key uses checked");
	}

	@Test
	void everyImageAndPageTheCodeLoadsIsThere() throws IOException {
		ResourceBundle main = ResourceBundle.getBundle("Resource", Locale.ROOT);
		TreeSet<String> paths = new TreeSet<>(List.of("/resources/" + main.getString("registration.icon"),
				"/resources/helpContent_en.html", "/resources/helpContent_pt.html",
				"/resources/ShortCuts_en.html", "/resources/ShortCuts_pt.html"));
		Matcher m = IMAGE.matcher(sources());
		while (m.find()) paths.add("/resources/" + m.group(2).replaceFirst("^/", ""));
		TreeSet<String> problems = new TreeSet<>();
		for (String path : paths) {
			try (InputStream in = getClass().getResourceAsStream(path)) {
				if (in == null) problems.add("missing " + path);
				else if (!path.endsWith(".html") && ImageIO.read(in) == null) problems.add("not decodable " + path);
			}
		}
		assertNotNull(getClass().getResource("/resources/Content_Background.png"));
		assertEquals("", String.join("\n", problems));
	}
}
