/*
 * Mutable node of a parsed template. Each node holds text in data, a type code, child nodes in
 * content, attribute nodes in attributes, and a link to its parent. Nodes are wired with add and
 * the insert helpers, which copy the tag and comment markers of the node they attach to or stand
 * beside. Flags mark nodes as commented, deleted or part of a named area without removing them,
 * and toString is where those flags take effect. getOrderNumber gives a node's pre-order position,
 * which is used to order two nodes.
 */
package info.magnolia.templatingkit.migration.templatescript;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TemplateTree {
    public String data;
    public int type;
    /**
     * Nodes inside the tag head, printed right after data. Entries may be null after
     * getAreaScript, and toString skips them.
     */
    public List<TemplateTree> attributes;
    /**
     * Child nodes printed after the head; in a tag built by createPairTag the last one is the
     * closing tag node.
     */
    public List<TemplateTree> content;
    public TemplateTree parent;
    /**
     * Tag and comment markers, copied when a node is attached and refreshed from the parent each
     * time toString runs.
     */
    public String startTag;
    public String endTag;
    public String startComment;
    public String endComment;
    public boolean isPair;
    /**
     * Decides where add puts new nodes: into content when set, into attributes otherwise.
     */
    public boolean isClosed;
    public boolean isAttribute;
    public boolean isArea;
    public String areaName;    
    /**
     * Inside an area only nodes with this flag print, apart from area tags, and only these reach
     * getAreaScript.
     */
    public boolean isOriginal;
    public boolean isCommented;
    public boolean isCommentedHead;
    /**
     * Deleted nodes stay in the tree but print as nothing, children included.
     */
    public boolean isDeleted;
    
    final private String NEWLINE = System.getProperty("line.separator");

    public TemplateTree() {
        data = "";
        attributes = new ArrayList<TemplateTree>();
        content = new ArrayList<TemplateTree>();
        parent = null;
        startTag = "";
        endTag = "";
        startComment = "";
        endComment = "";
        isClosed = false;
        isPair = false;
        isCommented = false;
        isCommentedHead = false;
        isDeleted = false;
        isOriginal = false;
        isArea = false;
        areaName = "";
    }
    
    /**
     * Example: for a closed, parentless div with content [/div], add(x) gives [x, /div]; without
     * isClosed, x goes into attributes and is flagged as an attribute. Inserting before the
     * closing node needs isPair or no parent, plus a last child whose data is "/" + data.
     */
    public TemplateTree add(TemplateTree t) {
        t.parent = this;
        t.startTag = this.startTag;
        t.endTag = this.endTag;
        t.startComment = this.startComment;
        t.endComment = this.endComment;
        if (isClosed) {
            if (isPair || parent == null) {
                if (!content.isEmpty() && !data.isEmpty() && content.get(content.size()-1).data.equals("/"+data))
                    content.add(content.size()-1, t);
                else
                    content.add(t);              
            } else {
                content.add(t);               
            }            
        } else {
            t.isAttribute = true;
            attributes.add(t);
        }
        return t;
    }

    /**
     * Inserts t right after this node in the parent's content. A parent is required; if this node
     * is not in its parent's content, as with an attribute, t gets the parent link but is not
     * inserted.
     */
    public TemplateTree addAfter(TemplateTree t) {
        t.parent = this.parent;
        t.startTag = this.startTag;
        t.endTag = this.endTag;
        t.startComment = this.startComment;
        t.endComment = this.endComment;
        int index = parent.content.indexOf(this);
        if (index != -1)
            parent.content.add(index+1, t);
        return t;
    }

    /**
     * Same as addAfter, but inserts before this node.
     */
    public TemplateTree addBefore(TemplateTree t) {
        t.parent = this.parent;
        t.startTag = this.startTag;
        t.endTag = this.endTag;
        t.startComment = this.startComment;
        t.endComment = this.endComment;
        int index = parent.content.indexOf(this);
        if (index != -1)
            parent.content.add(index, t);
        return t;
    }
    
    /**
     * Inserts t after this attribute in its parent's attribute list; if this node is not in that
     * list, t is only linked.
     */
    public TemplateTree addAttributeAfter(TemplateTree t) {
        t.parent = this.parent;
        t.startTag = this.startTag;
        t.endTag = this.endTag;
        t.startComment = this.startComment;
        t.endComment = this.endComment;
        t.isAttribute = true;
        int index = parent.attributes.indexOf(this);
        if (index != -1)
            parent.attributes.add(index+1, t);
        return t;
    }

    /**
     * Makes t the first child, ahead of any existing content, without copying markers; toString
     * takes them from the parent anyway.
     */
    public TemplateTree addAfterHead(TemplateTree t) {
        t.parent = this;
        content.add(0, t);
        return t;
    }    
    
    /**
     * Appends raw text as an attribute, such as the " /" from detectAreas; the text prints as
     * given, leading space included.
     */
    public TemplateTree addAttributeString(String text) {
        TemplateTree attribute = new TemplateTree();
        attribute.type = AbstractTemplate.INTAG_DATA;
        attribute.data = text;
        attribute.parent = this;
        attribute.isAttribute = true;
        attributes.add(attribute);
        return attribute;
    }

    public TemplateTree comment() {
        isCommented = true;
        return this;
    }

    public TemplateTree uncomment() {
        isCommented = false;
        return this;
    }

    /**
     * Comments only the head: toString puts comment markers around data and attributes, and the
     * children print normally. Does nothing when this node or an ancestor already counts as
     * commented.
     */
    public TemplateTree commentHead() {
        if (!isCommented()) {
            isCommentedHead = true;
            isCommented = false;
        }
        return this;        
    }
    
    public TemplateTree uncommentHead() {
        isCommentedHead = false;
        return this;        
    }  
    
    /**
     * True when this node or any ancestor has the flag set, or when the node has the type code
     * checked here.
     */
    public boolean isCommented() {
        if (parent != null)
            return parent.isCommented() || isCommented || type == 145;
        else
            return isCommented || type == 145;
    }
    
    public TemplateTree delete() {
        isDeleted = true;
        return this;
    }

    /**
     * Checks only the attribute's own flag, not the inherited one, so an attribute under a
     * commented node still prints.
     */
    public String attributesString() {
        StringBuilder output = new StringBuilder();        
        if (!attributes.isEmpty())
        {
            Iterator<TemplateTree> i = attributes.iterator();
            while (i.hasNext()) 
            {
               TemplateTree atr = i.next();
               if (!atr.isCommented)
                output.append(atr);               
            }
        }
        return output.toString().trim();
    }    

    public String contentString() {
        StringBuilder output = new StringBuilder();        
        if (!content.isEmpty())
        {
            Iterator<TemplateTree> i = content.iterator();    
            while (i.hasNext()) 
            {
                TemplateTree x = i.next();
                // the last child is left out
                if (i.hasNext()) {
                    output.append(x);
                }
            }
        }
        return output.toString().trim();
    }  
    
    /**
     * Checks direct children only, comparing data without regard to case.
     */
    public boolean hasChild(String data) {       
        if (!content.isEmpty())
        {
            Iterator<TemplateTree> i = content.iterator();
            while (i.hasNext()) 
            {
                TemplateTree child = i.next();
                if (child.data.equalsIgnoreCase(data))
                    return true;
            }
        }
        return false;
    }

    /**
     * Searches all depths; each child is checked before its own content.
     */
    public boolean hasChild(String data, boolean recursive) {
        if (!recursive) {
            return hasChild(data);
        } else {
            Iterator<TemplateTree> i = content.iterator();
            while (i.hasNext()) 
            {
                TemplateTree child = i.next();
                if (child.data.equalsIgnoreCase(data))
                    return true;
                if (child.hasChild(data, true))
                    return true;                
            }
        }
        return false;
    }
    
    public TemplateTree getChild(String data) {
        if (!content.isEmpty())
        {
            for (Iterator<TemplateTree> i = content.iterator(); i.hasNext();) 
            {
                TemplateTree n = i.next();
                if (n.data.equalsIgnoreCase(data))
                {
                    return n;
                }
            }
        }
        return null;     
    }    

    /**
     * Without recursion the list holds exactly one entry, the first match or null. With recursion
     * it holds every match at any depth in pre-order, each child before its matching descendants.
     */
    public List<TemplateTree> getChilds(String data, boolean recursive) {
        List<TemplateTree> collection = new ArrayList<TemplateTree>();
        if (!recursive) {
            collection.add(getChild(data));
        }
        else
        {
            Iterator<TemplateTree> i = content.iterator();
            while (i.hasNext()) 
            {
                TemplateTree child = i.next();
                if (child.data.equalsIgnoreCase(data))
                    collection.add(child);
                if (child.hasChild(data,true))
                    collection.addAll(child.getChilds(data, true));
            }
        }
        return collection;
    }    
    
    /**
     * The flag is static, so it is shared by all trees. Each outermost toString call starts outside
     * any area and closes an area that is still open at its end, so nothing carries over between
     * calls. Printing also rewrites markers and clears comment flags on nodes.
     */
    private static boolean inArea = false;
    /**
     * Nesting depth of toString calls; 0 means the current call is the outermost one.
     */
    private static int printDepth = 0;
    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();   
        if (printDepth == 0)
            inArea = false;
        
        // inherit tag and comment markers from the parent
        if (parent != null) {
            startTag = parent.startTag;
            endTag = parent.endTag;
            startComment = parent.startComment;
            endComment = parent.endComment;
        }
        // inside an area print only original nodes and area tags, uncommented
        if (inArea) {
            if (!isOriginal && !data.contains("cms.area") && !data.contains("cms:area"))
                return "";
            if (isOriginal) {
                uncomment();
                uncommentHead();
            }
        }
        // don't print content if is deleted
        if (isDeleted) {
            return "";
        }
        // Raised only after the early returns above, so every increment is matched by the
        // decrement at the end.
        printDepth++;
        // print area open tag
        if (!inArea && isArea && !isAttribute) {
            // Example: siblings A and B flagged as area, followed by an unflagged C, print as
            // startComment + " AREA", a newline, A, B, a newline, "AREA" + endComment, then C.
            // Attribute nodes never open or close an area.
            inArea = true;
            output.append(startComment+" AREA"+NEWLINE);
        }
        // print area close tag
        if (inArea && !isArea && !isAttribute) {
            inArea = false;
            output.append(NEWLINE+"AREA"+endComment);
        }               
        // print actual node
        if (!inArea && (isCommented || isCommentedHead))
            output.append(startComment);
        if (type == AbstractTemplate.TAGNAME)
            output.append(startTag);
        output.append(data);
        if (!attributes.isEmpty())
        {
            // A space separates data from the attributes, except after "%" or empty data.
            if (!data.equals("%") && !data.isEmpty())
                output.append(" ");
            Iterator<TemplateTree> i = attributes.iterator();
            while (i.hasNext()) 
            {
                TemplateTree next = i.next();
                // Attributes print through toString, so the area and deletion rules apply to them
                // as well.
                if (next != null && next.data != null)
                    output.append(next.toString());
            }
        }
        if (type == AbstractTemplate.TAGNAME)
            output.append(endTag);
        if (!inArea && isCommentedHead)
            output.append(endComment);
        // print child
        Iterator<TemplateTree> i = content.iterator();
        while (i.hasNext()) 
        {
            output.append(i.next().toString());
        }
        // print closing tag
        if (isCommented && !inArea) {
            // When the parent also counts as commented, this node ends with endTag instead of
            // endComment.
            if (parent != null && parent.isCommented()) 
            {
                output.append(" "+endTag);
            }
            else {
                output.append(" "+endComment);
            }
        }
        printDepth--;
        if (printDepth == 0 && inArea) {
            inArea = false;
            output.append(NEWLINE+"AREA"+endComment);
        }
        return output.toString();
    }
    
    /**
     * The node's place in a pre-order walk from the root: its parent's number plus one, plus the
     * nodes of each earlier sibling with all their content, so a node always follows the nodes
     * printed before it. A node not in its parent's content, such as an attribute, gets 0.
     */
    public int getOrderNumber() {
        if (parent != null) {
            // Example: root R with children A, which holds A1, and B. R is 0, A is 1, A1 is 2, and
            // B is 0 + 1 + 2 = 3, because A together with A1 counts as two nodes.
            int level = parent.getOrderNumber();
            int index = parent.content.indexOf(this);
            if (index != -1) {
                int order = level + 1;
                for (int i = 0; i < index; i++)
                    order += parent.content.get(i).nodeCount();
                return order;
            }
        } 
        return 0;           
    }

    /**
     * Counts this node and all content at any depth; attributes are not counted.
     */
    private int nodeCount() {
        int count = 1;
        for (TemplateTree child : content)
            count += child.nodeCount();
        return count;
    }

}
