/*
 * Defines an execute method that takes no arguments and does nothing.
 */
package net.mcreator.poppyplaytimejava.procedures;

public class HuggyWuggyLegsTickProcedure {

    public static void execute() {}

}
