/*
 * Holds one hierarchy entry as an id, a name, an integer type and two lists of linked ids, parents
 * and children. Each list is created on its first add and set back to null once its last id is
 * removed, so callers see null rather than an empty list.
 */
package com.velvera.jhierarchy.nodes;

import java.util.ArrayList;
import java.util.List;

public class Node implements INode{
	private long id;
	private String name;
	private int type;
	private List<Long> parentId;
	private List<Long> childrenId;
	
	/**
	 * Constructor
	 */
	public Node () {
		// The id is the current milliseconds times 1000 plus a random 0 to 999, so a clock value
		// of 7 gives an id from 7000 to 7999.
		id = System.currentTimeMillis() * 1000 + (int) (Math.random() * 1000D);
	}

	public void addChild(long _id) {
		if (childrenId == null)
			childrenId = new ArrayList<Long>();
		
		if (!existChild(_id))
			childrenId.add(_id);
	}

	public void addParent(long _id) {
		if (parentId == null)
			parentId = new ArrayList<Long>();
		
		if (!parentId.contains(_id)) {
			parentId.add(_id);
		}
	}
	
	public int compareTo(INode o) {
		return this.getName().compareTo(o.getName());
	}

	public boolean existChild(long id) {
		if (childrenId == null)
			return false;
		
		return childrenId.contains(id);
	}

	public List<Long> getChildren() {
		return childrenId;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<Long> getParent() {
		return parentId;
	}
	
	public int getType() {
		return type;
	}

	public void removeChild(long id) {
		if (childrenId != null) {
			childrenId.remove(id);
			// Resetting to null on the last removal is what lets NodeManager's delete loops, which
			// repeat while getChildren or getParent is non-null, come to an end.
			if (childrenId.size() < 1)
				childrenId = null;
		}
	}

	public void removeChildren() {
		if (childrenId != null) {
			childrenId.clear();
			childrenId = null;
		}
	}

	public void removeParent(long id) {
		if (parentId != null) {
			parentId.remove(id);
			if (parentId.size() < 1)
				parentId = null;
		}
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public void setType(int type) {
		this.type = type;
	}

}
