/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.velvera.jcli.console;

public class Console {
	
}
