/*
 * Persists nodes to one XML file whose single nodes element holds a group element for each Group
 * and a node element for each other Node, each with id, name, type and comma-joined parents and
 * children text. The constructor creates or resets the file. getRoot rereads it and gathers every
 * stored id under an in-memory root. saveChild and deleteChild edit the cached document and
 * rewrite the whole file after each change, and getChild rebuilds a Node or Group from those
 * elements.
 */
package com.velvera.jhierarchy.savers;

import com.velvera.jhierarchy.nodes.Group;
import com.velvera.jhierarchy.nodes.INode;
import com.velvera.jhierarchy.nodes.Node;
import com.velvera.jutility.util.XMLUtility;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class NodeSaver implements INodeSaver {
	public static final String XML_NODES_TAG = "nodes";
	public static final String XML_NODE_TAG = "node";
	public static final String XML_ID_TAG = "id";
	public static final String XML_NAME_TAG = "name";
	public static final String XML_TYPE_TAG = "type";
	public static final String XML_PARENTS_TAG = "parents";
	public static final String XML_GROUP_TAG = "group";
	public static final String XML_CHILDREN_TAG = "children";
	protected File xmlFile;
	/**
	 * Cached document shared by every method; getRoot replaces it with a fresh read of the file.
	 */
	protected Document doc;
	
	/**
	 * Constructor
	 * 
	 * @param _path XML Document path
	 * @see com.velvera.jhierarchy.savers.INodeSaver
	 */
	public NodeSaver (String _path) {
		xmlFile = new File(_path);
		
		// A missing file is created at once holding only an empty nodes element, so later lookups
		// always find a parent to add to.
		if (!xmlFile.exists()) {
			Document tdoc = DocumentHelper.createDocument();
			tdoc.addElement(XML_NODES_TAG);
			XMLUtility.writeToXML(xmlFile, tdoc);
			doc = tdoc;
		} else {
			doc = XMLUtility.readXML(xmlFile);
			
			// Anything but exactly one nodes element anywhere in the tree wipes the whole document
			// back to an empty nodes element and rewrites the file, discarding any stored entries.
			if (doc.selectNodes("//" + XML_NODES_TAG).size() != 1) {
				doc.clearContent();
				doc.addElement(XML_NODES_TAG);
				XMLUtility.writeToXML(xmlFile, doc);
			}
		}
	}

	/**
	 * Delete child
	 */
	public boolean deleteChild(INode node) {
		// Group is tested first because Group extends Node; testing Node first would match groups
		// too and search the node elements instead.
		if (node instanceof Group) {
			List<?> list = doc.selectNodes("//" + XML_GROUP_TAG);
			Iterator<?> it = list.iterator();
			
			while (it.hasNext()) {
				Element el = (Element) it.next();
				if (node.getId() == Long.valueOf(el.elementText(XML_ID_TAG)).longValue()) {
					Element par = (Element) doc.selectSingleNode("//" + XML_NODES_TAG);
					par.remove(el);
					XMLUtility.writeToXML(xmlFile, doc);
					return true;
				}					
			}
		} else if (node instanceof Node) {
			List<?> list = doc.selectNodes("//" + XML_NODE_TAG);
			Iterator<?> it = list.iterator();
			
			while (it.hasNext()) {
				Element el = (Element) it.next();
				if (node.getId() == Long.valueOf(el.elementText(XML_ID_TAG)).longValue()) {
					Element par = (Element) doc.selectSingleNode("//" + XML_NODES_TAG);
					par.remove(el);
					XMLUtility.writeToXML(xmlFile, doc);
					return true;
				}
			}
		}
		// Reached when no element of the matching tag has this id, or when the node is neither a
		// Group nor a Node.
		return false;
	}

	public INode getChild(long id) {
		// Node elements are searched before group elements, and the tag that holds the id decides
		// whether a Node or a Group is rebuilt.
		List<?> list = doc.selectNodes("//" + XML_NODE_TAG);
		Iterator<?> it = list.iterator();
		while (it.hasNext()) {
			Element el = (Element) it.next();
			if (id == Long.valueOf(el.elementText(XML_ID_TAG)).longValue()) {
				Node nd = new Node();
				nd.setId(id);
				nd.setName(el.elementText(XML_NAME_TAG));
				nd.setType(Integer.valueOf(el.elementText(XML_TYPE_TAG)));
				// Stored text such as "12,34," splits into "12" and "34" because split drops
				// trailing empty strings; empty text splits into a single empty string, which the
				// isEmpty check skips.
				String[] pt = getIds(el.elementText(XML_PARENTS_TAG));
					for (String s : pt) {
						if (!s.isEmpty())
							nd.addParent(Long.valueOf(s).longValue());
					}
				pt = getIds(el.elementText(XML_CHILDREN_TAG));
					for (String s : pt) {
						if (!s.isEmpty())
							nd.addChild(Long.valueOf(s).longValue());
					}
				return nd;
			}
		}
		list = doc.selectNodes("//" + XML_GROUP_TAG);
		it = list.iterator();
		while (it.hasNext()) {
			Element el = (Element) it.next();
			if (id == Long.valueOf(el.elementText(XML_ID_TAG)).longValue()) {
				Group nd = new Group();
				nd.setId(id);
				nd.setName(el.elementText(XML_NAME_TAG));
				nd.setType(Integer.valueOf(el.elementText(XML_TYPE_TAG)));
				String[] pt = getIds(el.elementText(XML_PARENTS_TAG));
				for (String s : pt) {
					if (!s.isEmpty())
						nd.addParent(Long.valueOf(s).longValue());
				}
				
				pt = getIds(el.elementText(XML_CHILDREN_TAG));
				for (String s : pt) {
					if (!s.isEmpty())
						nd.addChild(Long.valueOf(s).longValue());
				}
				
				return nd;
			}
		}
		return null;
	}
	

	/**
	 * Convert a ID list into String
	 * 
	 * @return the specify String
	 * @param opts ID List
	 */
	public String getIds(List<Long> opts) {
		// Builds the stored form by appending each id and a comma, so [12, 34] becomes "12,34,"
		// and a null list becomes an empty string.
		String ret = "";
		
		if (opts == null)
			return ret;
		Iterator<Long> it = opts.iterator();
		while (it.hasNext()) {
			long i = it.next().longValue();
			ret += (i + ",");
		}
		return ret;
	}

	/**
	 * Convert a String into ID Array
	 * 
	 * @return the ID Array
	 * @param val String
	 */
	public String[] getIds(String val) {
		if (val == null)
			return new String[0];
		return val.split(",");
	}
	
	public Group getRoot() {
		// The root is built here with id 0 and is never written to the file; it only lists the ids
		// of every group and node element.
		Group root = new Group("root");
		root.setId(0);
		Iterator<?> it;
		// Rereading replaces the cached document, so every later save and delete works on what is
		// currently on disk.
		doc = XMLUtility.readXML(xmlFile);
		List<?> list = doc.selectNodes("//" + XML_GROUP_TAG);
		it = list.iterator();
		while (it.hasNext()) {
			Element el = (Element) it.next();
			root.addChild(Long.valueOf(el.elementText(XML_ID_TAG)).longValue());
		}
		
		list = doc.selectNodes("//" + XML_NODE_TAG);
		it = list.iterator();
		while (it.hasNext()) {
			Element el = (Element) it.next();
			root.addChild(Long.valueOf(el.elementText(XML_ID_TAG)).longValue());
		}
		
		return root;
	}
	
	public boolean saveChild(INode node) {
		// Group is tested before Node for the same subclass reason as in deleteChild.
		if (node instanceof Group) {
			List<?> list = doc.selectNodes("//" + XML_GROUP_TAG);
			Iterator<?> it = list.iterator();
			
			while (it.hasNext()) {
				Element el = (Element) it.next();
				// On a matching id the element is updated in place. Its name, type, parents and
				// children child elements must already exist, as they do for every element this
				// method creates.
				if (node.getId() == Long.valueOf(el.elementText(XML_ID_TAG)).longValue()) {
					el.element(XML_NAME_TAG).setText(node.getName());
					el.element(XML_TYPE_TAG).setText(String.valueOf(node.getType()));
					el.element(XML_PARENTS_TAG).setText(getIds(node.getParent()));
					el.element(XML_CHILDREN_TAG).setText(getIds(node.getChildren()));
					XMLUtility.writeToXML(xmlFile, doc);
					return true;
				}
			}
			// No group element has this id, so a new one with all five child elements is appended
			// under nodes.
			Element par = (Element) doc.selectSingleNode("//" + XML_NODES_TAG);
			Element grp = par.addElement(XML_GROUP_TAG);
			grp.addElement(XML_ID_TAG).setText(String.valueOf(node.getId()));
			grp.addElement(XML_NAME_TAG).setText(node.getName());
			grp.addElement(XML_TYPE_TAG).setText(String.valueOf(node.getType()));
			grp.addElement(XML_PARENTS_TAG).setText(getIds(node.getParent()));
			grp.addElement(XML_CHILDREN_TAG).setText(getIds(node.getChildren()));
			XMLUtility.writeToXML(xmlFile, doc);
			return true;
		} else if (node instanceof Node) {
			List<?> list = doc.selectNodes("//" + XML_NODE_TAG);
			Iterator<?> it = list.iterator();
			
			while (it.hasNext()) {
				Element el = (Element) it.next();
				if (node.getId() == Long.valueOf(el.elementText(XML_ID_TAG)).longValue()) {
					el.element(XML_NAME_TAG).setText(node.getName());
					el.element(XML_TYPE_TAG).setText(String.valueOf(node.getType()));
					el.element(XML_PARENTS_TAG).setText(getIds(node.getParent()));
					el.element(XML_CHILDREN_TAG).setText(getIds(node.getChildren()));
					XMLUtility.writeToXML(xmlFile, doc);
					return true;
				}
			}
			
			// Have no this node from XML, add a new one
			Element par = (Element) doc.selectSingleNode("//" + XML_NODES_TAG);
			Element grp = par.addElement(XML_NODE_TAG);
			grp.addElement(XML_ID_TAG).setText(String.valueOf(node.getId()));
			grp.addElement(XML_NAME_TAG).setText(node.getName());
			grp.addElement(XML_TYPE_TAG).setText(String.valueOf(node.getType()));
			grp.addElement(XML_PARENTS_TAG).setText(getIds(node.getParent()));
			grp.addElement(XML_CHILDREN_TAG).setText(getIds(node.getChildren()));
			XMLUtility.writeToXML(xmlFile, doc);
			return true;
		}
		// Returned, with nothing written, for any INode that is neither a Group nor a Node.
		return false;
	}
}
