package com.velvera.ipmi;

import java.util.Observable;

/** Hub through which IPMI classes notify observers of messages **/
@SuppressWarnings("deprecation")
public class MessageCenter extends Observable {
	private static final MessageCenter instance = new MessageCenter();

	private MessageCenter() { }

	public static MessageCenter getInstance() {
		return instance;
	}
}
