/*
 * Loads the plugin on the test classpath into a Server over a temporary folder, then runs /news
 * from the console and from a player with no permissions.
 */
package net.mivaro.docs;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Scanner;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NewsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void newsForConsoleAndPlayer() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Server server = new Server(folder.getRoot(), new PrintStream(bytes, true, "UTF-8"));
		server.load(getClass().getClassLoader());
		server.run(new Scanner("join Leo\n/news\nLeo /news"));
		String out = bytes.toString("UTF-8");
		// Spans the end of the console listing and Leo's first line, so the console copy finished
		// first.
		assertTrue(out.contains("§6- §bNew shop.\n§6 §b\n[Leo] §2[§6News§2] §bServer News\n"));
		assertTrue(out.endsWith("[Leo] §6- §bNew shop.\n[Leo] §6 §b\n"));
	}
}
