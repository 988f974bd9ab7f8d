/*
 * Holds a static execute method whose body is empty, so calling it has no effect.
 */
package net.mcreator.poppyplaytimejava.procedures;

public class HelpWithCodeProcedure {
	public static void execute() {
	}
}
