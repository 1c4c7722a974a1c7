/*
 * Runs AudioAlertJob once with a real WAV file and once with a missing path, and records the
 * platform log through a listener. The job reports its result asynchronously, so each case waits
 * for getResult to become non-null. The listener is removed in finally so that later tests do not
 * collect its entries.
 */
package pk.com.obbemex.tradingterminal.core.notificationimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;

import pk.com.obbemex.tradingterminal.core.TestPlatform;
import pk.com.obbemex.tradingterminal.core.Widgets;

/**
 * The terminal's audio alert.
 */
public class NotificationsTest {

	@Test
	public void audioAlertPlaysItsFileAndReportsAMissingOne() throws Exception {
		TestPlatform.start();
		Display.getDefault();
		List<String> logged = new ArrayList<String>();
		ILogListener listener = (status, plugin) -> logged.add(status.getMessage());
		Platform.addLogListener(listener);
		try {
			// Half a second of silence.
			File sound = new File(Files.createTempDirectory("alert").toFile(), "alert.wav");
			// The format is 8000 Hz, 16-bit, mono, signed and little-endian, so each frame is two
			// bytes: 8000 zero bytes make 4000 frames, which is half a second.
			AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
			AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[8000]), format, 4000), AudioFileFormat.Type.WAVE, sound);
			AudioAlertJob job = new AudioAlertJob(1000, sound.getPath());
			Widgets.await(() -> job.getResult() != null);
			assertTrue(job.getResult().isOK());
			// A playable file must log nothing at all.
			assertEquals(new ArrayList<String>(), logged);

			File missing = new File(sound.getParentFile(), "missing.wav");
			AudioAlertJob alert = new AudioAlertJob(1000, missing.getPath());
			Widgets.await(() -> alert.getResult() != null);
			// The missing file must produce this exact first log entry, including the path.
			assertEquals("Sound file not exists : Path = " + missing.getPath(), logged.get(0));
		} finally {
			Platform.removeLogListener(listener);
		}
	}
}
