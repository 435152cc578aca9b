package com.velvera.ipmi.text;

import java.io.PrintStream;

/** Where IPMI text output goes **/
public class MOut {

	public static PrintStream G() {
		return System.out;
	}
}
