/*
 * Runs the NoticiasES plugin in the Server class and checks what it prints. start() builds a
 * Server over a fresh temporary folder, printing into a UTF-8 buffer, and loads and enables the
 * plugin on the test classpath. run() clears the buffer, then feeds console lines. "join Name
 * perms..." adds a player with those permissions, "Name /cmd" runs a command as that player, and a
 * bare "/cmd" runs it from the console.
 */
package net.mivaro.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NoticiasTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot(), new PrintStream(bytes, true, "UTF-8"));
		server.load(getClass().getClassLoader());
	}

	private String run(String lines) throws Exception {
		bytes.reset();
		server.run(new Scanner(lines));
		return bytes.toString("UTF-8");
	}

	@Test
	public void enablingWritesDefaultsAndKeepsOwnerValues() throws Exception {
		Path config = folder.getRoot().toPath().resolve("NoticiasES/config.yml");
		// Needs the NoticiasES folder that the enable in @Before made; start() then enables a new
		// Server over this file.
		Files.writeString(config, "Mensaje: Hola\n");
		start();
		String yml = Files.readString(config);
		assertTrue(yml.contains("Mensaje: Hola\n"));
		assertTrue(yml.contains("Mensaje3: Tienda nueva.\n"));
	}

	@Test
	public void joinMessages() throws Exception {
		String out = run("join Ana noticias.admin\njoin Leo");
		// The console copy of each join message prints before any player's copy, with no prefix.
		assertTrue(out.startsWith("§2[§6Sistema§2] §eAna NoticiasES Activado: /noticias\n"));
		// Leo joined last, so his own copy ends the output.
		assertTrue(out.endsWith("[Leo] §2[§6Sistema§2] §eUtiliza '§b/noticias§e' para ver novedades!\n"));
	}

	@Test
	public void newsForPlayerWithPermission() throws Exception {
		String out = run("join Ana noticias.jugador\nAna /noticias");
		assertTrue(out.contains("\n[Ana] §2[§6Sistema§2]  §bNoticias del Servidor\n[Ana] §6 \n[Ana] §6- §b01/12/2026\n"));
		assertTrue(out.endsWith("[Ana] §6- §bTienda nueva.\n[Ana] §6 §b\n"));
	}

	@Test
	public void refusalForPlayerWithoutPermission() throws Exception {
		assertTrue(run("join Leo\nLeo /noticias").endsWith("novedades!\n[Leo] §cNo Tienes permisos para esto!\n"));
	}

	@Test
	public void refusalForConsole() throws Exception {
		// Nobody joined, so the console is the sender and the refusal is all the output.
		assertEquals("Solo jugadores en Linea pueden ejecutar este comando.\n", run("/noticias"));
	}

	@Test
	public void reloadShowsEditedNews() throws Exception {
		// Runs on its own so that the join output is cleared before the reload.
		run("join Ana noticias.jugador");
		Files.writeString(folder.getRoot().toPath().resolve("NoticiasES/config.yml"), "Mensaje3: Editado\n");
		String out = run("Ana /noticias reload\nAna /noticias");
		assertTrue(out.contains("[Ana] §2[§6Sistema§2] Configuracion Recargada\n"));
		assertTrue(out.endsWith("[Ana] §6- §bEditado\n[Ana] §6 §b\n"));
	}
}
