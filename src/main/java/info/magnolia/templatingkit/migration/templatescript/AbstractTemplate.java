/*
 * Base for template migrations. add is abstract and receives each parse-tree node as text plus
 * type code, and the migrate steps rewrite the tree held in root. Shared helpers parse tag
 * attribute strings and comma-separated parameter lists, join maps and lists back into text, and
 * build dotted node paths from attributes, prefixed by actPage. Areas are recorded in the areas
 * map, each entry holding its tag node under "tag". markAsArea flags the nodes between two marker
 * nodes, and detectAreas then collects each area's original nodes into a "script" entry.
 * TemplateReader prints root after detectAreas, so the printed script includes the changes
 * detectAreas makes to tags and attributes.
 */
package info.magnolia.templatingkit.migration.templatescript;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractTemplate {
    /**
     * Tree that the migrate steps work on and that toString prints; detectAreas walks it to
     * collect each area's script.
     */
    public TemplateTree root; 
    
    /**
     * Base for resolveNodeName and resolveContentName: when non-empty it replaces the default
     * "content" prefix.
     */
    public String actPage = "";
    /**
     * Area name to its properties; detectAreas expects a TemplateTree under "tag" and adds the
     * area's printed nodes under "script".
     */
    protected Map<String, Map<String, Object>> areas;
    protected Map<String, String> area;
    /**
     * TemplateReader reads this after the migrate steps, and isMigrated returns its negation.
     */
    public boolean isChanged;
    
    /**
     * Node type codes. TemplateReader passes each parse-tree node's token type to add, and
     * TemplateTree compares its type against TAGNAME and INTAG_DATA.
     */
    public static final int EOF = -1;
    public static final int EXPRESSION = 4;
    public static final int FLATTEXT = 5;
    public static final int INTAG_CLOSE = 6;
    public static final int INTAG_DATA = 7;
    public static final int INTAG_OPEN = 8;
    public static final int INTERPOLATION_CLOSE = 9;
    public static final int INTERPOLATION_OPEN = 10;
    public static final int TAGNAME = 11;
    public static final int TAG_CLOSE = 12;
    public static final int TAG_OPEN = 13;
    public static final int JAVACODE = 14;
    public static final int SCRIPTLET_OPEN = 15;
    public static final int SCRIPTLET_CLOSE = 16;
    public static final int FLATTEXT2 = 17;
    public static final int COMMENT = 18;

    /**
     * Receives every parse-tree node in pre-order, each parent before its children, with the
     * node's text and token type.
     */
    abstract public void add(String text, int type);

    abstract public TemplateTree migrateCmsTags(TemplateTree root, boolean isArea);
    abstract public TemplateTree migrateCmsUtilTags(TemplateTree root);
    abstract public TemplateTree migrateSTKFunctions(TemplateTree root);
    
    final protected String NEWLINE = System.getProperty("line.separator");

    public AbstractTemplate() {
        areas = new HashMap<String, Map<String,Object>>();
        area = new HashMap<String, String>();
    }

    /**
     * Tag node with isClosed unset, so nodes later passed to its add go into its attributes, not
     * its content.
     */
    public TemplateTree createTag(String tagName) {
        TemplateTree open = new TemplateTree();
        open.type = TAGNAME;
        open.data = tagName;
        return open;
    }

    /**
     * Tag node whose only child is its closing node "/tagName". While the opening node has no
     * parent, add inserts new children before that closing node: adding x to div gives content [x,
     * /div]. Once it is attached under a parent and isPair is unset, later children go after the
     * closing node.
     */
    public TemplateTree createPairTag(String tagName) {
        TemplateTree open = new TemplateTree();
        open.type = TAGNAME;
        open.data = tagName;
        open.isClosed = true;
        TemplateTree close = new TemplateTree();
        close.type = TAGNAME;
        close.data = "/"+tagName;
        open.add(close);
        return open;
    }
    
    /**
     * Builds a dotted node path from tag attributes, stripping quotes from each value. With
     * actPage empty and contentNodeName="main", nodeDataName="title", the result is
     * content.main.title. contentNode is used only when contentNodeName is absent, and it replaces
     * everything built so far, actPage and collection name included. nodeDataName takes precedence
     * over atomName.
     */
    public String resolveNodeName(Map<String, String> attributes) {
        String contentNodeName = "content";
        if (!actPage.isEmpty())
            contentNodeName = actPage;
        if (attributes.containsKey("contentNodeCollectionName"))
            contentNodeName += "."+unquote(wrapNull(attributes.get("contentNodeCollectionName")));
        if (attributes.containsKey("contentNodeName"))
            contentNodeName += "."+unquote(wrapNull(attributes.get("contentNodeName")));
        else if (attributes.containsKey("contentNode"))
            contentNodeName = unquote(wrapNull(attributes.get("contentNode")));
        if (attributes.containsKey("nodeDataName"))
            contentNodeName += "."+unquote(wrapNull(attributes.get("nodeDataName")));
        else if (attributes.containsKey("atomName"))
            contentNodeName += "."+unquote(wrapNull(attributes.get("atomName")));
        return contentNodeName;

    }
    
    /**
     * Same path as resolveNodeName but without the nodeDataName or atomName step, so it ends at
     * the node part.
     */
    public String resolveContentName(Map<String, String> attributes) {
        String contentNodeName = "content";
        if (!actPage.isEmpty())
            contentNodeName = actPage;
        if (attributes.containsKey("contentNodeCollectionName"))
            contentNodeName += "."+unquote(wrapNull(attributes.get("contentNodeCollectionName")));
        if (attributes.containsKey("contentNodeName"))
            contentNodeName += "."+unquote(wrapNull(attributes.get("contentNodeName")));
        else if (attributes.containsKey("contentNode"))
            contentNodeName = unquote(wrapNull(attributes.get("contentNode")));
        return contentNodeName;
    }

    /**
     * Parse attributes without quoting
     *
     * @return unmodifiable map of attribute names to values, in input order
     */
    public Map<String, String> parseAttributesString(String attributes) {
        // LinkedHashMap keeps keys in first-seen order; a repeated key keeps its first position
        // and takes the later value.
        Map<String, String> attribMap = new LinkedHashMap<String, String>();
        // '=' - assignment
        String currentKey = "";
        String currentValue = "";
        // keyPart means characters go to the key, and valuePart means a value has started, so the
        // next unquoted space ends the pair. waitingAssignment means a space followed the key, so
        // a following character other than '=' starts a new pair, and the key is stored with an
        // empty value.
        boolean keyPart = true;
        boolean valuePart = false;
        boolean doubleQuotes = false;
        boolean singleQuotes = false;
        boolean nextPair = false;
        boolean escapeNext = false;
        boolean waitingAssignment = false;
        // This is one flag, not a depth count: the first unquoted closing bracket ends the
        // bracketed part. While it is set, spaces, '=' and '/' are kept as they are inside quotes.
        boolean inFunction = false;
        // Example: name="x" checked id='y' yields name -> "x" with its quotes, checked -> empty
        // string, and id -> 'y' with its quotes. Callers strip the quotes with unquote.
        for (char x : attributes.toCharArray()) {
            switch (x) {
                // An unescaped backslash is dropped and only marks the next character as literal;
                // a second backslash in a row is stored.
                case '\\': // escaping
                    if (waitingAssignment) {
                        nextPair = true;
                        waitingAssignment = false;
                    }
                    if (escapeNext == false) {
                        escapeNext = true;
                        continue;
                    }
                    break;
                case '(':
                case '[':
                    if (escapeNext == false && doubleQuotes == false && singleQuotes == false) {
                        inFunction = true;
                    }
                    break;
                case ')':
                case ']':
                    if (escapeNext == false && doubleQuotes == false && singleQuotes == false && inFunction) {
                        inFunction = false;
                    }
                    break;
                case '"':
                    if (waitingAssignment) {
                        nextPair = true;
                        waitingAssignment = false;
                    }
                    // a quote inside the other kind of quotes is an ordinary character
                    if (escapeNext == false && singleQuotes == false) {
                        doubleQuotes = !doubleQuotes;
                    }
                    break;
                case '\'':
                    if (waitingAssignment) {
                        nextPair = true;
                        waitingAssignment = false;
                    }
                    if (escapeNext == false && doubleQuotes == false) {
                        singleQuotes = !singleQuotes;
                    }
                    break;
                case '/':
                    if (waitingAssignment) {
                        nextPair = true;
                        waitingAssignment = false;
                    }
                    // A '/' is dropped unless it is escaped, inside quotes or inside brackets.
                    // The "/" of a self-closing tag therefore never reaches the map.
                    if (!(escapeNext == false && doubleQuotes == false && singleQuotes == false && inFunction == false)) {   // normal character                        
                        break;
                    } // special character
                    continue;
                case '=':
                    // An unquoted, unescaped '=' outside brackets ends the key; further such '='
                    // characters met while reading the value are dropped as well.
                    if (!(doubleQuotes || escapeNext || inFunction || singleQuotes)) { // special character
                        if (keyPart && !doubleQuotes) {
                            keyPart = false;
                            valuePart = false;
                        }
                        waitingAssignment = false;
                        // an assigning '=' is not stored; one in quotes, brackets or escaped is
                        continue;
                    }
                    break;
                case ' ':
                    // Outside quotes and brackets, a space after the key waits for '=' and a space
                    // before a value is skipped. A space after a value ends the pair and falls
                    // through, so the pair is stored below.
                    if (!(doubleQuotes || singleQuotes || escapeNext || inFunction)) { // special character
                        if (keyPart)
                            waitingAssignment = true;
                        if (!valuePart)
                            continue;
                        // end of a value starts the next pair
                        valuePart = false;
                        nextPair = true;
                    }
                    // fall through
                default:
                    // Any other character after a key and a space means the key had no '=': the
                    // pair is closed and this character starts the next key.
                    if (waitingAssignment) {
                        nextPair = true;
                        waitingAssignment = false;
                    }
                    // The first kept character after '=' marks the value as started.
                    if (!(keyPart || valuePart)) {
                        valuePart = true;
                    }
            }
            // Stores the finished pair; the current character becomes the first character of the
            // new key unless it is the ending space.
            if (nextPair) {
                attribMap.put(currentKey, currentValue);
                if (x != ' ') {
                    currentKey = Character.toString(x);
                } else {
                    currentKey = "";
                }
                currentValue = "";
                keyPart = true;
                valuePart = false;
                nextPair = false;
            } else if (keyPart) {
                currentKey += x;
            } else {
                currentValue += x;
            }
            // if escapeNext was enabled, disable it
            if (escapeNext) {
                escapeNext = false;
            }
        }
        // A trailing pair has no ending space, so it is stored here. An empty key means nothing is
        // pending, so empty input gives an empty map.
        if (!currentKey.isEmpty()) {
            attribMap.put(currentKey, currentValue);
        }
        return Collections.unmodifiableMap(attribMap);
    }

    /**
     * Parse parameters into list
     */
    public List<String> parseParametersString(String data) {
        List<String> paramList = new ArrayList<String>();

        // Splits on commas followed by an even number of double quotes up to the end, that is,
        // commas outside double-quoted strings; single quotes are not counted. Example: a, "b,c",
        // d gives [a, "b,c", d]. Empty input gives one empty entry, and split drops trailing empty
        // entries.
        String[] params = data.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
        for (String param : params) {
            paramList.add(param.trim());
        }

        return paramList;
    }

    /**
     * Converts map to string
     */
    public String mapToString(Map<String, String> map) {
        // Example: {a=1, b=null} gives "a = 1 b".
        return mapToString(map, " = ", " ");
    }

    /**
     * Converts map to string
     */
    public String mapToString(Map<String, String> map, String delimeter, String entryDelimeter) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (first) {
                first = false;
            } else {
                sb.append(entryDelimeter);
            }
            sb.append(entry.getKey());
            // A null value prints the key alone, without the delimiter.
            if (entry.getValue() != null) {
                sb.append(delimeter).append(entry.getValue());
            }
        }
        return sb.toString();
    }

    /**
     * Converts list to string
     */
    public String listToString(List<String> list, String delimeter) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String param : list) {
            if (first) {
                first = false;
            } else {
                sb.append(delimeter);
            }
            sb.append(param);
        }
        return sb.toString();
    }

    /**
     * Returns unquoted string
     */
    public String unquote(String quoted) {
        // Strips one matching pair of outer quotes: "ab" and 'ab' both give ab, while a mixed pair
        // such as "ab' is returned unchanged.
        if ((quoted.startsWith("\"") && quoted.endsWith("\"")) || ((quoted.startsWith("'") && quoted.endsWith("'")))) {
            return quoted.substring(1, quoted.length() - 1);
        }
        return quoted;

    }    
    
    /**
     * Returns empty string if null
     *
     * @param value
     */
    public String wrapNull(String value) {
        if (value == null)
            return "";
        return value;
    }

    
    /**
     * Walk state shared by markInOrder's recursion: set at the first marker node and cleared after
     * the last marker's content has been visited.
     */
    private boolean inArea = false;
    /**
     * Flags as part of areaName every node walked in pre-order from t, from the earlier of start
     * and end through the later one, including the later one's content. Attributes are not walked.
     */
    public void markAsArea(TemplateTree t, String areaName, TemplateTree start, TemplateTree end) {
        // getOrderNumber walks the tree, so the order is taken once here and not at every node.
        if (start.getOrderNumber() < end.getOrderNumber()) {
            markInOrder(t, areaName, start, end);
        } else {
            markInOrder(t, areaName, end, start);
        }
    }

    private void markInOrder(TemplateTree t, String areaName, TemplateTree first, TemplateTree last) {
        if (!inArea && t == first) {
            inArea = true;
        }
        if (inArea) {
            t.isArea = true;
            t.areaName = areaName;
        }
        for(int i = 0; i < t.content.size(); i++) {
            markInOrder(t.content.get(i), areaName, first, last);
        }
        // Cleared only after the children are visited, so the whole content of the last marker
        // falls inside the area.
        if (inArea && t == last) {
            inArea = false;
        }
    }

    /**
     * For each recorded area, adds a " /" attribute to its tag and collects its script from root.
     * TemplateReader calls this once, after the migrate steps and before printing.
     */
    public Map<String, Map<String, Object>> detectAreas() {
        for (String key : areas.keySet()) {
            ((TemplateTree)areas.get(key).get("tag")).addAttributeString(" /");
            areas.get(key).put("script", getAreaScript(root, key));
        }        
        return areas;        
    }
  
    /**
     * Prints, in pre-order, the head of every original node flagged for areaName. The copy has no
     * content, so only data and attributes print, and the recursion then adds the children in
     * turn. The copy keeps the parent link so that printing inherits the tag and comment markers.
     */
    public String getAreaScript(TemplateTree t, String areaName) {
        StringBuilder sb = new StringBuilder();
        if (t.isArea && t.areaName.equals(areaName) && t.isOriginal) {
            TemplateTree copy = new TemplateTree();
            copy.type = t.type;
            copy.data = t.data;
            copy.isPair = t.isPair;
            copy.parent = t.parent;
            // The copy shares the original's attribute list, so the changes below stay on the
            // tree: attributes that count as commented lose their own flag, and non-original ones
            // are set to null, which toString skips.
            copy.attributes = t.attributes;
            for (int i=0; i<copy.attributes.size(); i++) {
                if (copy.attributes.get(i).isCommented())
                    copy.attributes.get(i).isCommented = false;
                if (!copy.attributes.get(i).isOriginal)
                    copy.attributes.set(i, null);
            }            
            sb.append(copy.toString());
        }
        for(int i = 0; i < t.content.size(); i++) {         
            sb.append(getAreaScript(t.content.get(i), areaName));                
        }
        return sb.toString();
    }
    
    @Override
    public String toString() {
        // String.valueOf prints "null" when root is unset instead of throwing.
        return String.valueOf(root);
    }    
}
