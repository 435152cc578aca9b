package com.velvera.jhierarchy.nodes;

/**
 * A Node subtype that NodeSaver stores under the group tag. The root index is a Group with id 0.
 */
public class Group extends Node {

	/**
	 * Empty constructor
	 */
	public Group() {
		
	}
	
	/**
	 * Constructor
	 * 
	 * @param _name node name
	 */
	public Group(String _name) {
		setName(_name);
	}
}
