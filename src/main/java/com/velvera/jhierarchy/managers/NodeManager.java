package com.velvera.jhierarchy.managers;

import com.velvera.jhierarchy.nodes.Group;
import com.velvera.jhierarchy.nodes.INode;
import com.velvera.jhierarchy.savers.INodeSaver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a buffer of nodes loaded from the saver. The root group lists the id of every stored node,
 * and every lookup, update and delete first checks that list.
 */
public class NodeManager {
	protected List<INode> nodes;
	protected Group root;
	protected INodeSaver nodeSaver;
	
	/**
	 * Constructor
	 * 
	 * @param nodeSaver implementation of INodeSaver interface
	 * @see com.velvera.jhierarchy.savers.INodeSaver
	 */
	public NodeManager(INodeSaver nodeSaver) {
		this.nodeSaver = nodeSaver;
		// The root is rebuilt from storage, so it reflects what the saver holds when the manager
		// is created.
		root = nodeSaver.getRoot();
	}
	
	/**
	 * Add node to root folder
	 * 
	 * @return if add node successfully
	 * @param node node to add
	 */
	public boolean addNode(INode node) {
		// The root already lists every stored id, so a stored id is rejected before the buffer is
		// searched.
		if (root.existChild(node.getId()))
			return false;
		
		if (nodes == null)
			nodes = new ArrayList<INode>();
		
		Iterator<INode> it = nodes.iterator();
		while (it.hasNext()) {
			INode neo = it.next();
			if (neo.getId() == node.getId())
				return false;
		}
		
		// The root gets the id first so that later getNode calls can find it. The root and buffer
		// are both updated before the save result is known.
		root.addChild(node.getId());		// add to root folder (child)
		nodes.add(node);					// add to buffer
		return nodeSaver.saveChild(node);
	}
	
	/**
	 * Associate parent and child
	 * 
	 * @return success to associate
	 * @param idParent parent node id
	 * @param idChild child node id
	 */
	public boolean associate(long idParent, long idChild) {
		INode parent = getNode(idParent);
		INode child = getNode(idChild);
		if ((parent == null) || (child == null))
			return false;
		
		// Called with the arguments reversed, this returns true when the child is already an
		// ancestor of the parent. Linking them would create a cycle, so the link is refused.
		if (isParent(child, parent))
			return false;
		
		parent.addChild(idChild);
		child.addParent(idParent);
		// The child is saved first. && short-circuits, so if that save fails the parent is not
		// saved.
		return (nodeSaver.saveChild(child) && nodeSaver.saveChild(parent));
	}
	
	/**
	 * Delete node 
	 * 
	 * @return success to delete
	 * @param node node to delete 
	 */
	public boolean deleteNode(INode node) {
		if (!root.existChild(node.getId()))
			return false;
		
		// Works on the buffered reference, which may be a different object from the argument.
		INode cur = getNode(node.getId());			// get the node reference in buffer
		List<Long> children = cur.getChildren();	// get child node ids
		// disassociate removes the first child, and Node turns an emptied list into null, which
		// ends the loop. The whole subtree is deleted, including children that other parents
		// share.
		while (children != null) {
			Iterator<Long> iter = children.iterator();
			if (iter.hasNext()) {
				Long id = iter.next();
				INode n = getNode(id);
				disassociate(cur, n);
				deleteNode(n);						// call recursively
			}
			children = cur.getChildren();
		}
		
		List<Long> parents = node.getParent();
		// Ends when removeParent empties the argument's parent list and it becomes null.
		while (parents != null) {
			Iterator<Long> iter = parents.iterator();
			if (iter.hasNext()) {
				Long id = iter.next();
				disassociate(getNode(id), node);
			}
			parents = node.getParent();
		}
		
		root.removeChild(node.getId());
		
		// The break right after remove stops the for-each iterator from running on a modified
		// list. An emptied buffer goes back to null, as it started.
		if (nodes != null) {
			for (INode neo : nodes) {
				if (neo.getId() == node.getId()) {
					nodes.remove(neo);
					if (nodes.size() < 1)
						nodes = null;
					break;
				}
			}
		}
		
		// The root is not stored itself, so removing the id from it only affects this manager
		// until refresh.
		return nodeSaver.deleteChild(node);
	}
	
	/**
	 * Disassociate parent and child (Private)
	 * Note: no recursively call to delete
	 * 
	 * @return success to disassociate
	 * @param parent parent node 
	 * @param child child node
	 */
	private boolean disassociate(INode parent, INode child) {
		// Returns false and changes nothing when either node is unknown.
		if ((parent == null) || (child == null))
			return false;
		
		parent.removeChild(child.getId());
		child.removeParent(parent.getId());
		return (nodeSaver.saveChild(child) && nodeSaver.saveChild(parent));
	}
	
	/**
	 * Disassociate parent and child
	 * 
	 * @return success to disassociate
	 * @param idParent parent node id 
	 * @param idChild child node id
	 */
	public boolean disassociate(long idParent, long idChild) {
		INode pt = getNode(idParent);
		INode ch = getNode(idChild);
		
		if ((pt == null) || (ch == null))
			return false;
		
		pt.removeChild(idChild);
		ch.removeParent(idParent);
		return (nodeSaver.saveChild(ch) && nodeSaver.saveChild(pt));
	}
	
	/**
	 * Get children
	 * 
	 * @return List of children
	 * @param id node id
	 */
	public List<INode> getChildren(long id) {
		// Returns null for an unknown id or a node with no children. A child id that the root does
		// not list becomes a null entry.
		INode node = getNode(id);
		List<INode> chns = new ArrayList<INode>();
		
		if (node == null)
			return null;
		
		List<Long> subs = node.getChildren();
		if (subs == null)
			return null;
		
		Iterator<Long> it = subs.iterator();
		while (it.hasNext()) {
			Long idx = it.next();
			chns.add(getNode(idx.longValue()));
		}
		
		return chns;
	}
	
	/**
	 * Get a node
	 * 
	 * @return node
	 * @param id node id
	 */
	public INode getNode(long id) {
		INode in = null;
		// Only ids that the root lists are looked up. Anything else returns null without touching
		// storage.
		if (!root.existChild(id))
			return in;
		
		// The first lookup creates the buffer even when the saver finds nothing.
		if (nodes == null) {
			in = nodeSaver.getChild(id);
			nodes = new ArrayList<INode>();
			if (null != in)
				nodes.add(in);
			return in;
		}
		
		Iterator<INode> it = nodes.iterator();
		while (it.hasNext() && (null == in)) {
			INode t = it.next();
			if (t.getId() == id)
				in = t;
		}
		
		// On a buffer miss the node is read from storage and cached, so later calls return the
		// same object.
		if (null == in) {
			in = nodeSaver.getChild(id);
			if (null != in)
				nodes.add(in);
		}
		
		return in;
	}
	
	/**
	 * To check if the parent is parent of child
	 * 
	 * @return true if parent is parent of child, false otherwise
	 * @param parent parent node
	 * @param child child node
	 */
	private boolean isParent(INode parent, INode child) {
		// Walks every ancestor path of the child. The walk ends only if the parent links have no
		// cycle, which associate refuses to create.
		long pt = parent.getId();
		
		List<Long> opts = child.getParent();
		
		if (opts == null)
			return false;
		
		Iterator<Long> iter = opts.iterator();
		while (iter.hasNext()) {
			long nd = iter.next().longValue();
			if (nd == pt)
				return true;
			if (isParent(parent, getNode(nd)))
				return true;
		}
		return false;
	}
	
	/**
	 * Refresh the manager
	 */
	public void refresh() {
		// Drops the buffer so the next getNode reads fresh copies from storage.
		root = nodeSaver.getRoot();
		if (nodes != null)
			nodes.clear();
		nodes = null;
	}
	
	/**
	 * Sort all the nodes
	 */
	public void sortChildren() {
		// Orders only the buffer, by name. Stored data and child id lists keep their order.
		if (nodes != null)
			Collections.sort(nodes);
	}

	/**
	 * Update a node
	 * 
	 * @param node node to update
	 * @return success to update
	 */
	public boolean updateNode(INode node) {
		// Only ids already listed in the root can be updated.
		if (!root.existChild(node.getId()))
			return false;
		
		if (null != nodes) {
			Iterator<INode> it = nodes.iterator();
			while (it.hasNext()) {
				INode temp = it.next();
				if (temp.getId() == node.getId()) {
					// The buffered copy is replaced so later getNode calls return the new object.
					// Returning right away keeps the iterator from running on the modified list.
					nodes.remove(temp);
					nodes.add(node);
					return nodeSaver.saveChild(node);
				}
			}
		}
		return nodeSaver.saveChild(node);
	}
}
