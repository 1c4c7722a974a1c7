/*
 * Eclipse job that plays a sound file once as an alert. The constructor schedules the job, so
 * creating an instance is enough to start it. run then hands playback to the SWT display thread
 * with syncExec and always returns OK status.
 */
package pk.com.obbemex.tradingterminal.core.notificationimpl;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public class AudioAlertJob extends Job {
	private int maxTime = 60 * 1000;
	private String fileName = "";

	public AudioAlertJob(int maxTime, String fileName) {
		super("Alert");
		this.maxTime = maxTime;
		this.fileName = fileName;
		// Scheduling is the last constructor step, so both fields are set before the job can run.
		schedule();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {

		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				try {

					File f = new File(fileName);
					// If the file does not exist, nothing plays and the path is logged through
					// CorePlugin.logException.
					if (f.exists()) {
						InputStream in = new FileInputStream(fileName);
						try {
							Clip clip = AudioSystem.getClip();
							clip.open(AudioSystem.getAudioInputStream(new BufferedInputStream(in)));
							clip.addLineListener(new LineListener() {
								@Override
								public void update(LineEvent event) {
									if (event.getType() == LineEvent.Type.STOP) {
										event.getLine().close();
									}
								}
							});
							clip.start();
						} finally {
							in.close();
						}
					} else {
						CorePlugin.logException("Sound file not exists : Path = " + fileName);
					}
				} catch (FileNotFoundException e) {
					CorePlugin.logException("Sound file not found : Path = " + fileName + " : " + e);
				} catch (IOException e) {
					CorePlugin.logException("Sound file read error : Path = " + fileName + " : " + e);
				} catch (LineUnavailableException | IllegalArgumentException | UnsupportedAudioFileException e) {
					// No line to play on (no sound device): the alert stays silent.
				}
			}
		});
		return Status.OK_STATUS;
	}
}
