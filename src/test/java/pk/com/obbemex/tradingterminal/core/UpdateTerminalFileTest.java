/*
 * Checks that constructing UpdateTerminalFile replaces the workspace's config/terminal.ini with
 * the start bundle's copy, byte for byte.
 */
package pk.com.obbemex.tradingterminal.core;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The start bundle's terminal.ini is copied into the workspace's config folder.
 */
public class UpdateTerminalFileTest {

	@Test
	public void terminalIniIsCopiedIntoTheWorkspace() throws Exception {
		File config = new File(TestPlatform.start(), "config");
		config.mkdirs();
		File copy = new File(config, "terminal.ini");
		// A stale file is written first, so the equality shows the file was overwritten rather
		// than left alone.
		Files.write(copy.toPath(), "servers=Old:old:1".getBytes());
		new UpdateTerminalFile();
		assertEquals(new String(Files.readAllBytes(new File("pk.com.obbemex.tradingterminal/data/config/terminal.ini").toPath())),
				new String(Files.readAllBytes(copy.toPath())));
	}
}
