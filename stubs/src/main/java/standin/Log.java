// Stand-in for the game (not Minecraft): prints what the game would show, and keeps the lines for whoever reads them back.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class Log {
	private static final List<String> lines = new ArrayList<>();

	public static synchronized void println(String line) {
		System.out.println(line);
		lines.add(line);
	}

	public static synchronized List<String> take() {
		List<String> out = new ArrayList<>(lines);
		lines.clear();
		return out;
	}
}
