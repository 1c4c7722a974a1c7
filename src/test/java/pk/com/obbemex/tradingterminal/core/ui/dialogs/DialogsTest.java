/*
 * Opens the core's dialogs without blocking inside the workbench, presses their buttons through
 * Widgets, and checks what the trading server receives and returns. Each test starts the terminal
 * and logs in first. Replies arrive asynchronously through the repository's misc-messages list,
 * which observeMiscMessages watches for GenerateSecondLevelPasswordResponse objects. Message boxes
 * are closed by closeWhenShown hooks registered before the press that opens them, and their titles
 * are collected in a list.
 */
package pk.com.obbemex.tradingterminal.core.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;
import org.junit.runner.RunWith;

import pk.com.obbemex.messages.GenerateSecondLevelPasswordResponse;
import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.ICollectionObserver;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.Terminal;
import pk.com.obbemex.tradingterminal.core.InWorkbench;
import pk.com.obbemex.tradingterminal.core.Widgets;

/**
 * The dialogs other plug-ins open, in the workbench, with their server round trips through the
 * trading stand-in and the replies coming back through the repository's misc-messages list.
 */
@RunWith(InWorkbench.class)
public class DialogsTest {

	@Test
	public void feedbackRefusesAnEmptyCommentAndSendsOneWithItsAttachment() throws Exception {
		Terminal.start();
		Terminal.login("trader1", "secret");
		File attachment = new File(Files.createTempDirectory("feedback").toFile(), "notes.txt");
		Files.write(attachment.toPath(), "Chart freezes at 3 pm".getBytes());
		Feedback feedback = new Feedback();
		// Non-blocking open returns at once, so the test can drive the shell itself.
		feedback.setBlockOnOpen(false);
		feedback.open();
		List<String> shown = new ArrayList<String>();
		Widgets.closeWhenShown("Not Allowed", shown);
		// Pressing OK with an empty comment must show only the "Not Allowed" box.
		Widgets.press(Widgets.button(feedback.getShell(), IDialogConstants.OK_ID));
		assertEquals(Arrays.asList("Not Allowed"), shown);

		Widgets.typeIntoNextFileDialog("Select Feed Back Attachment", attachment.getPath());
		Widgets.press(Widgets.button(feedback.getShell(), "Open..."));
		List<Text> fields = Widgets.all(feedback.getShell(), Text.class);
		// Text field 0 holds the comment and field 1 holds the attachment path.
		assertEquals(attachment.getPath(), fields.get(1).getText());
		// "class" holds a listed word, and is none.
		fields.get(0).setText("The chart view stops updating after class.");
		Widgets.closeWhenShown("Confirmation", shown);
		Widgets.press(Widgets.button(feedback.getShell(), IDialogConstants.OK_ID));
		Widgets.await(() -> shown.contains("Confirmation"));
		// The comment has 42 characters and the file's text "Chart freezes at 3 pm" has 21 bytes;
		// the confirmation must report both.
		assertTrue(Widgets.lastMessage, Widgets.lastMessage.contains("feedback of 42 characters with an attachment of 21 bytes (image/txt)"));
		Label status = Widgets.all(feedback.getShell(), Label.class).get(2);
		assertEquals("Successfull Submitted!", status.getText());
		// A successful submit clears the attachment field.
		assertEquals("", fields.get(1).getText());
		feedback.close();
	}

	@Test
	public void secondLevelPasswordIsRefusedAcceptedAndRegenerated() throws Exception {
		Terminal.start();
		Terminal.login("trader1", "secret");
		// After login the dialog checks entries against 2468.
		assertEquals("2468", Resources.secondLevelPassword);
		List<Object> replies = observeMiscMessages();
		SecondLevelPasswordDialog dialog = new SecondLevelPasswordDialog(null);
		dialog.setBlockOnOpen(false);
		dialog.open();
		Text password = Widgets.all(dialog.getShell(), Text.class).get(0);
		password.setText("1111");
		List<String> shown = new ArrayList<String>();
		Widgets.closeWhenShown("Error", shown);
		// A wrong password shows an Error box and leaves the verified flag false.
		Widgets.press(Widgets.button(dialog.getShell(), IDialogConstants.OK_ID));
		assertEquals(Arrays.asList("Error"), shown);
		assertFalse(Resources.secondLevelPasswordVerified);

		// The label is matched exactly, including its padding spaces.
		Widgets.press(Widgets.button(dialog.getShell(), "  Regenerate Password  "));
		// The old password 2468 is still accepted after the regenerate reply arrives; the new one
		// takes effect only at the next login.
		Widgets.await(() -> !replies.isEmpty());
		password.setText("2468");
		Widgets.press(Widgets.button(dialog.getShell(), IDialogConstants.OK_ID));
		// A null shell means OK closed the dialog.
		assertNull(dialog.getShell());
		assertTrue(Resources.secondLevelPasswordVerified);
		assertEquals(0, Resources.secondPwdCount);
		GenerateSecondLevelPasswordResponse reply = (GenerateSecondLevelPasswordResponse) replies.get(0);
		assertEquals(GenerateSecondLevelPasswordResponse.ACCEPT, reply.getAction());
		assertEquals("TRADER1", reply.getUserId());
		// The new password is the one the next login carries.
		Terminal.login("trader1", "secret");
		assertEquals(reply.getSecondLevelPwd(), Resources.secondLevelPassword);
	}

	@Test
	public void clientWithoutSecondLevelPasswordAsksForOne() throws Exception {
		Terminal.start();
		// The support account is the case where the Generate Password button is visible.
		Terminal.login("support1", "helpdesk");
		List<Object> replies = observeMiscMessages();
		ClientPasswordDialog dialog = new ClientPasswordDialog(null);
		dialog.setBlockOnOpen(false);
		dialog.open();
		Button generate = Widgets.button(dialog.getShell(), "Generate Password");
		assertTrue(generate.getVisible());
		Widgets.press(generate);
		Widgets.await(() -> !replies.isEmpty());
		dialog.close();
		GenerateSecondLevelPasswordResponse reply = (GenerateSecondLevelPasswordResponse) replies.get(0);
		assertEquals(GenerateSecondLevelPasswordResponse.ACCEPT, reply.getAction());
		assertEquals("SUPPORT1", reply.getUserId());
	}

	@Test
	public void targetSaleDialogFillsTheTemplateFromTheReply() throws Exception {
		Terminal.start();
		Terminal.login("trader1", "secret");
		// As the start puts it in the workspace.
		Files.copy(new File("pk.com.obbemex.tradingterminal/data/HousePerformanceTemplate.html").toPath(),
				new File(Platform.getLocation().toFile(), "HousePerformanceTemplate.html").toPath(), StandardCopyOption.REPLACE_EXISTING);
		TargetSaleDialog dialog = new TargetSaleDialog(null);
		dialog.setBlockOnOpen(false);
		dialog.open();
		Browser browser = Widgets.all(dialog.getShell(), Browser.class).get(0);
		// The page is filled only after the server's reply arrives, so the wait here is longer
		// than the others.
		Widgets.await(() -> browser.getText().contains("Trader of the month: T1"), 30);
		String page = browser.getText();
		// The values appear already formatted: millions with an M suffix, a coloured percentage,
		// and amounts with two decimals and thousands separators.
		assertTrue(page, page.contains("<td>18.40 M</td><td>30 M</td>"));
		assertTrue(page, page.contains("color: #4caf50\">61%"));
		assertTrue(page, page.contains("<td>420.00</td><td>6,150.00</td><td>10,000.00</td>"));
		assertTrue(page, page.contains("Trader of last month: T9"));
		dialog.close();
	}

	/** The secondary password replies that reach the misc-messages list from now on. */
	private static List<Object> observeMiscMessages() {
		List<Object> replies = new ArrayList<Object>();
		CorePlugin.getRepository().miscMessagesList().addCollectionObserver(new ICollectionObserver() {
			// Only GenerateSecondLevelPasswordResponse items are kept; other misc messages and all
			// removals are ignored.
			public void itemAdded(Object o) {
				if (o instanceof GenerateSecondLevelPasswordResponse) {
					replies.add(o);
				}
			}

			public void itemRemoved(Object o) {
			}
		});
		return replies;
	}
}
