package me.jalteza.MoreArmors;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

/**
 * The stand-in server with the plug-in loaded from target/classes (which holds the jar's
 * plugin.yml) the way the server loads a jar, and its console.
 */
class StandInConsole {
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final StandInServer server;
	
	StandInConsole(File root) throws Exception {
		server = new StandInServer(root, new PrintStream(output, true, "UTF-8"));
		server.loadPlugin(new File("target/classes"));
	}
	
	/** Types the lines and returns what the server printed for them. */
	String type(String... lines) throws UnsupportedEncodingException {
		output.reset();
		for (String line : lines) {
			server.dispatch(line);
		}
		return output.toString("UTF-8");
	}
	
	/** The Amount of the modifier of that attribute and slot in inv output, or null. */
	static String modifier(String inv, String attribute, String slot) {
		Matcher m = Pattern.compile("\\{AttributeName:\"generic\\." + attribute + "\",[^}]*Amount:([0-9.]+)d,[^}]*Slot:\"" + slot + "\"\\}").matcher(inv);
		return m.find() ? m.group(1) : null;
	}
	
	/** The inv line of one slot ("slot 0", "head"), or null. */
	static String slot(String inv, String slot) {
		Matcher m = Pattern.compile("\\] " + slot + ": (.*)").matcher(inv);
		return m.find() ? m.group(1) : null;
	}
}
