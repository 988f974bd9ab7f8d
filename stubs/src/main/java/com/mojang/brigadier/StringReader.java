// Stand-in for Brigadier (not the library): a cursor over command input.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return canRead(1);
	}

	public boolean canRead(int length) {
		return cursor + length <= string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	/**
	 * Reads up to the next space, whereas Brigadier stops at the first character that is not a
	 * letter, digit, underscore, hyphen, dot or plus sign.
	 */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		String word = readUnquotedString();
		if (word.equals("true"))
			return true;
		if (word.equals("false"))
			return false;
		cursor = start;
		throw new CommandSyntaxException("Not a boolean (true or false): '" + word + "'", string, start);
	}
}
