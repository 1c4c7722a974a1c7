package pk.com.obbemex.tradingterminal.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.junit.Before;
import org.junit.Test;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.ITradingProvider;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.Terminal;
import pk.com.obbemex.tradingterminal.core.TestPlatform;
import pk.com.obbemex.tradingterminal.core.Widgets;
import pk.com.obbemex.tradingterminal.core.db.Order;
import pk.com.obbemex.tradingterminal.core.db.OrderStatus;
import pk.com.obbemex.tradingterminal.core.io.MessageOutputStream;
import pk.com.obbemex.tradingterminal.core.ui.dialogs.LockApplicationDialog;
import pk.com.obbemex.tradingterminal.core.ui.dialogs.LoginDialog;
import pk.com.obbemex.tradingterminal.core.ui.internal.StatsThread;
import standin.TradingServer;

/**
 * Logging in, locking, cancelling an order and logging out against the trading stand-in, through
 * the terminal's dialogs, handlers and provider.
 */
public class SessionTest {

	/**
	 * Terminal.start does its work only once per JVM, and logging out here gives every test the
	 * same starting point whatever the last test left behind.
	 */
	@Before
	public void loggedOut() throws Exception {
		Terminal.start();
		Terminal.logout();
	}

	@Test
	public void loginDialogRefusesEmptyFieldsAndWrongPasswordsAndLogsIn() throws Exception {
		LoginDialog dialog = Terminal.openLogin();
		List<String> errors = new ArrayList<String>();
		// The error box is modal, so its closer is set before the press that shows it; otherwise
		// the press would not return.
		Widgets.closeWhenShown("Application Login", errors);
		// An empty user name is refused in the dialog, without opening a link.
		Terminal.submit(dialog, "", "secret");
		assertEquals(Arrays.asList("Application Login"), errors);
		assertFalse(Resources.tcpLink);

		// A wrong password sets loginRejected and leaves the dialog open and the user logged out.
		Terminal.submit(dialog, "trader1", "wrong");
		Widgets.await(() -> Resources.loginRejected);
		assertFalse(Resources.loginStatus);
		assertNotNull(dialog.getShell());

		Terminal.submit(dialog, "trader1", "secret");
		// Success closes the dialog and sets the MS slot to connected, and the session then holds
		// the password as typed and the user id in upper case.
		Widgets.await(() -> dialog.getShell() == null && Terminal.status("MS").equals(CorePlugin.MS_CONNECTED));
		assertTrue(Resources.loginStatus);
		assertEquals("secret", Resources.password);
		assertEquals("TRADER1", Resources.userId);
		assertEquals(1, Resources.userType);
		assertEquals(Arrays.asList("01"), Resources.exchangeCodes);
		assertTrue(Resources.trnCode.contains("OO04"));
		// Memory statistics are logged while the user is logged in.
		assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread instanceof StatsThread && thread.isAlive()));
		// The securities arrive after the login, so they are awaited rather than read at once.
		Widgets.await(() -> Terminal.security("XYZ(ODL)") != null && Terminal.security("KSE100") != null);
		// The feed tests move the regular market's quotes; the odd lot's stay as loaded.
		assertEquals(54.8, Terminal.security("XYZ(ODL)").getQuote().getLast(), 0.001);
		assertEquals(54.9, Terminal.security("XYZ(ODL)").getQuote().getAsk(), 0.001);
	}

	@Test
	public void loginLeftUnansweredGivesTheDialogBack() throws Exception {
		// A trading server that takes the login and never answers it.
		try (ServerSocket silent = TradingServer.context(TestPlatform.serverKeyStore).getServerSocketFactory().createServerSocket(0, 1,
				InetAddress.getLoopbackAddress())) {
			// The silent server accepts one connection, opens its output stream and reads until
			// the terminal goes away, never replying.
			new Thread(() -> {
				try (Socket terminal = silent.accept()) {
					new MessageOutputStream(terminal.getOutputStream());
					terminal.getInputStream().transferTo(OutputStream.nullOutputStream());
				} catch (IOException closed) {
					// the terminal went away
				}
			}).start();
			LoginDialog dialog = new LoginDialog(null, "Login", new String[] { "Silent:localhost:" + silent.getLocalPort() });
			dialog.setBlockOnOpen(false);
			dialog.open();
			Terminal.submit(dialog, "trader1", "secret");
			// With no answer, the dialog stays open and the user stays logged out.
			assertNotNull(dialog.getShell());
			assertFalse(Resources.loginStatus);
			dialog.close();
		}
		// Closes the links that the attempt opened before the next test.
		Terminal.logout();
	}

	@Test
	public void lockDialogUnlocksWithTheLoginPasswordAndLogsOut() throws Exception {
		// The capital S matters, because unlocking needs exactly the password given here.
		Terminal.login("trader1", "Secret");
		LockApplicationDialog lock = new LockApplicationDialog(null);
		lock.setBlockOnOpen(false);
		lock.open();
		List<String> errors = new ArrayList<String>();
		// Each box gets its closer before the press that shows it: one for an empty password, then
		// one for a wrong one.
		Widgets.closeWhenShown("Unlock Application", errors);
		Widgets.press(Widgets.button(lock.getShell(), "Unlock"));
		Widgets.closeWhenShown("Invalid Password", errors);
		Widgets.all(lock.getShell(), org.eclipse.swt.widgets.Text.class).get(0).setText("wrong");
		Widgets.press(Widgets.button(lock.getShell(), "Unlock"));
		assertEquals(Arrays.asList("Unlock Application", "Invalid Password"), errors);
		Widgets.all(lock.getShell(), org.eclipse.swt.widgets.Text.class).get(0).setText("Secret");
		Widgets.press(Widgets.button(lock.getShell(), "Unlock"));
		assertEquals(null, lock.getShell());
		assertTrue(Resources.loginStatus);

		lock = new LockApplicationDialog(null);
		lock.setBlockOnOpen(false);
		lock.open();
		// Logging out from the lock dialog ends the trade link and sets the MS slot to not
		// connected.
		Widgets.press(Widgets.button(lock.getShell(), "Logout"));
		Widgets.await(() -> !Resources.tcpLink && Terminal.status("MS").equals(CorePlugin.MS_NOT_CONNECTED));
		assertFalse(Resources.loginStatus);
		// The trade link would try again after its reconnect interval; it must not.
		Thread.sleep(9000);
		assertFalse(Resources.loginStatus || Resources.tcpLink);
	}

	@Test
	public void logoutClosesTheLinksAndTheUserLogsInAgain() throws Exception {
		Terminal.login("trader1", "secret");
		new LogoutHandler().execute(new ExecutionEvent());
		// Joining every job lets any job the handler scheduled finish before the links are
		// checked.
		Job.getJobManager().join(null, null);
		Widgets.await(() -> !Resources.tcpLink && !Resources.tradeLink.isConnected());
		assertFalse(Resources.loginStatus);
		assertTrue(Resources.logoutStatus);
		// Logging in again reconnects the trade link and clears logoutStatus.
		Terminal.login("trader1", "secret");
		assertTrue(Resources.tradeLink.isConnected());
		assertFalse(Resources.logoutStatus);
	}

	@Test
	public void cancelRequestEndsTheOpenOrderCanceled() throws Exception {
		Terminal.login("trader1", "secret");
		// Both the order and its security are awaited before the order is used.
		Widgets.await(() -> Terminal.order("5001") != null && Terminal.order("5001").getSecurity() != null);
		Order open = Terminal.order("5001");
		assertEquals(OrderStatus.NEW, open.getStatus());
		ITradingProvider provider = CorePlugin.getTradingSystemTradingPlugin(Resources.obbemexTradingProvider);
		provider.sendCancelRequest(open);
		Widgets.await(() -> OrderStatus.CANCELED.equals(open.getStatus()));
	}
}
