/*
 * Finds every concrete Message subclass by listing the class files beside Message.class and builds
 * one instance of each by reflection, using default argument values. Each instance is sent over a
 * loopback TCP socket through MessageOutputStream and read back through MessageInputStream. A
 * message counts as equal when its class, its getType value and its toXML text match.
 * allMessageKinds records the simple names of classes that no constructor could build, the test
 * requires that list to be exactly MBO, and MBO is then built by hand from a feed record.
 */
package pk.com.obbemex.tradingterminal.core.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

import pk.com.obbemex.messages.MBO;
import pk.com.obbemex.messages.Message;

/**
 * Every message class of pk.com.obbemex.messages goes over a socket through MessageOutputStream
 * and comes back through MessageInputStream as an equal message, as on the terminal's links.
 */
public class MessageStreamTest {

	@Test
	public void everyMessageKindCrossesASocket() throws Exception {
		List<String> unbuilt = new ArrayList<String>();
		List<Message> messages = allMessageKinds(unbuilt);
		// the one kind whose only constructor parses a feed record
		assertEquals(Arrays.asList("MBO"), unbuilt);
		messages.add(new MBO("KSE", "MBO|ABC;REG;BUY;10.5,100,N,1$;SELL;10.6,200,N,2$;|"));
		// More than 200 instances must have been built; a lower count would mean the class-file
		// listing missed most of the package.
		assertTrue("messages found: " + messages.size(), messages.size() > 200);
		// Port 0 gives a free ephemeral port with a backlog of 1; the client connects before
		// accept is called, and accept then returns the queued connection.
		try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
				Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
				Socket accepted = server.accept()) {
			MessageOutputStream out = new MessageOutputStream(client.getOutputStream());
			MessageInputStream in = new MessageInputStream(accepted.getInputStream());
			// Each message is read back before the next one is written, so every mismatch is
			// reported against the class name of the message that caused it.
			for (Message message : messages) {
				out.writeObject(message);
				Object read = in.readObject();
				assertEquals(message.getClass(), read.getClass());
				assertEquals(message.getType(), ((Message) read).getType());
				assertEquals(message.getClass().getName(), xml(message), xml((Message) read));
			}
		}
	}

	/**
	 * For instances built with empty defaults, toXML may throw; the exception's class name is
	 * returned in place of the text, so two messages still compare equal only if both fail in the
	 * same way.
	 */
	private static String xml(Message message) {
		try {
			return message.toXML();
		} catch (RuntimeException e) {
			return e.getClass().getName();
		}
	}

	/** One instance of each concrete message class, built through its shortest constructor. */
	static List<Message> allMessageKinds(List<String> unbuilt) throws Exception {
		// Resolves the package folder from the URL of Message.class; turning that URI into a File
		// works only when the classes sit in a file-system directory.
		File dir = new File(Message.class.getResource("Message.class").toURI()).getParentFile();
		List<Message> messages = new ArrayList<Message>();
		for (String name : dir.list()) {
			// Skips entries that are not class files, and nested or anonymous classes, whose file
			// names contain '$'.
			if (!name.endsWith(".class") || name.contains("$")) {
				continue;
			}
			Class<?> type = Class.forName("pk.com.obbemex.messages." + name.replace(".class", ""));
			if (!Message.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
				continue;
			}
			Constructor<?>[] constructors = type.getDeclaredConstructors();
			// Sorting by parameter count tries the constructor with the fewest arguments first;
			// the first one that builds an instance wins and ends the loop.
			Arrays.sort(constructors, Comparator.comparingInt(Constructor::getParameterCount));
			for (Constructor<?> constructor : constructors) {
				try {
					constructor.setAccessible(true);
					// A constructor that throws is reported as InvocationTargetException, which is
					// a ReflectiveOperationException, so the loop moves on to the next
					// constructor.
					messages.add((Message) constructor.newInstance(defaults(constructor.getParameterTypes())));
					break;
				} catch (ReflectiveOperationException e) {
					// a constructor that refuses default values; try the next one
				}
			}
			// The class counts as built only if the last message added is of this exact type;
			// otherwise its simple name goes into unbuilt.
			if (messages.isEmpty() || messages.get(messages.size() - 1).getClass() != type) {
				unbuilt.add(type.getSimpleName());
			}
		}
		return messages;
	}

	/**
	 * Maps each parameter type to a default: an empty string, false, a space, a boxed zero of the
	 * matching primitive, or an empty array, with any other reference type left null; (String,
	 * int, double[]) gives ("", 0, new double[0]).
	 */
	private static Object[] defaults(Class<?>[] types) {
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			if (types[i] == String.class) {
				values[i] = "";
			} else if (types[i] == boolean.class) {
				values[i] = false;
			} else if (types[i] == char.class) {
				values[i] = ' ';
			} else if (types[i].isPrimitive()) {
				// Picks a boxed zero of the parameter's own primitive type; once boolean and char
				// are handled earlier, only int reaches the last branch.
				values[i] = types[i] == long.class ? (Object) 0L : types[i] == float.class ? (Object) 0f
						: types[i] == double.class ? (Object) 0d : types[i] == byte.class ? (Object) (byte) 0
								: types[i] == short.class ? (Object) (short) 0 : (Object) 0;
			} else if (types[i].isArray()) {
				values[i] = java.lang.reflect.Array.newInstance(types[i].getComponentType(), 0);
			}
		}
		return values;
	}
}
