package info.magnolia.templatingkit.migration.templatescript;

import static org.junit.Assert.assertEquals;

import info.magnolia.templatingkit.migration.templatescript.jsp.JspTemplate;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Exercises the AbstractTemplate helpers through JspTemplate, so commented nodes print with the
 * JSP comment marks.
 */
public class TemplateRulesTest {

    private final AbstractTemplate template = new JspTemplate();

    /**
     * Takes keys and values in pairs. An odd count throws ArrayIndexOutOfBoundsException on the
     * last key. Map equality ignores order.
     */
    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void parsesAttributes() {
        // quotes are kept, a bare key gets an empty value
        assertEquals(map("a", "\"x y\"", "b", "", "c", "'z'"), template.parseAttributesString("a=\"x y\" b c='z'"));
        // a backslash makes the next character literal, a doubled one stands for itself
        assertEquals(map("a", "x y", "b", "p\\q"), template.parseAttributesString("a=x\\ y b=p\\\\q"));
        // spaces and '=' inside brackets or quotes do not split
        assertEquals(map("a", "f(1, k=2)", "b", "l[0 ]", "c", "\"x=1\""), template.parseAttributesString("a=f(1, k=2) b=l[0 ] c=\"x=1\""));
        // the "/" of a self-closing tag is dropped, one in quotes is kept
        assertEquals(map("href", "\"/a/b\""), template.parseAttributesString("href=\"/a/b\" /"));
        // single quotes keep spaces and '/', a quote inside the other kind is plain text
        assertEquals(map("title", "'two words'", "path", "'/home'", "alt", "\"Don't\"", "b", "c"),
                template.parseAttributesString("title='two words' path='/home' alt=\"Don't\" b=c"));
        // Blank input gives an empty map, not an entry with an empty key.
        assertEquals(map(), template.parseAttributesString("  "));
    }

    @Test
    public void resolvesNodeNames() {
        // Collection, node name and data name are chained after content, and their quotes are
        // stripped.
        Map<String, String> nested = map("contentNodeCollectionName", "main", "contentNodeName", "'para'", "nodeDataName", "\"title\"");
        assertEquals("content.main.para.title", template.resolveNodeName(nested));
        assertEquals("content.main.para", template.resolveContentName(nested));
        assertEquals("node.title", template.resolveNodeName(map("contentNode", "node", "nodeDataName", "title")));
        assertEquals("content.image", template.resolveNodeName(map("atomName", "image")));
        // Once actPage is set, names resolve against it instead of content.
        template.actPage = "actPage";
        assertEquals("actPage.title", template.resolveNodeName(map("nodeDataName", "title")));
        assertEquals("actPage", template.resolveContentName(map("nodeDataName", "title")));
    }

    @Test
    public void printsCommentedNodes() {
        // Printing the root prints the whole tree beneath it.
        TemplateTree root = template.root;
        TemplateTree tag = template.createPairTag("b");
        TemplateTree text = new TemplateTree();
        text.type = AbstractTemplate.FLATTEXT;
        text.data = "x";
        tag.add(text);
        root.add(tag);
        assertEquals("<b>x</b>", root.toString());
        // Only the opening tag goes into the comment. The body and end tag still print as they
        // are.
        tag.commentHead();
        assertEquals("<%--OLD <b>--%>x</b>", root.toString());
        // uncommentHead returns the tag, so the call chains. comment then wraps the whole element
        // in one comment.
        tag.uncommentHead().comment();
        assertEquals("<%--OLD <b>x</b> --%>", root.toString());
        // a node inside a commented one gets no head comment of its own
        text.commentHead();
        assertEquals("<%--OLD <b>x</b> --%>", root.toString());
    }
}
