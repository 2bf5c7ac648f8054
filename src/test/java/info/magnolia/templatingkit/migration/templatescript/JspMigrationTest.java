/*
 * Checks the same migration for JSP scripts. Old tags go into "<%--OLD ... --%>" comments,
 * followed by JSTL c:if, c:set or c:forEach replacements, or by scriptlets where EL has no
 * equivalent. As in the FreeMarker test, one reader records the areas cut out of a page, and area
 * mode records none. Replacement expressions are checked case by case, as are scriptlets and JSP
 * comments that must pass through unchanged.
 */
package info.magnolia.templatingkit.migration.templatescript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class JspMigrationTest {

    /**
     * The same layout as the FreeMarker area page, but without the ifFirstContentNode line. In
     * page mode it yields area "main", and in area mode a forEach over components.
     */
    private static final String AREA_PAGE = "<div>\n"
            + "<cms:contentNodeIterator contentNodeCollectionName=\"main\">\n"
            + "  <cms:includeTemplate />\n"
            + "</cms:contentNodeIterator>\n"
            + "<cms:newBar contentNodeCollectionName=\"main\" paragraph=\"text,image\" />\n"
            + "</div>";

    private final TemplateReader reader = new TemplateReader();

    /**
     * The type "jsp" selects the JSP rules. isArea has the same meaning as in the FreeMarker test.
     */
    private String migrate(String script, boolean isArea) throws Exception {
        return reader.migrateScript("jsp", script, isArea);
    }

    @Test
    public void migratesPage() throws Exception {
        // ifNotEmpty becomes a test that the property is not null, and stk:encode becomes
        // cmsfn:encode. An img with only nodeDataName gets a src and no alt attribute.
        String out = migrate("<cms:ifNotEmpty nodeDataName=\"text\"><p>${stk:encode(content.text)}</p></cms:ifNotEmpty>\n"
                + "<cmsu:img nodeDataName=\"image\" />", false);
        assertEquals("<%--OLD <cms:ifNotEmpty nodeDataName=\"text\">--%>"
                + "<c:if test = '${content.getProperty(\"text\") != null}'>"
                + "<p>${<%--OLD stk:encode(content.text) --%>cmsfn:encode(content.text)}</p>"
                + "<%--OLD </cms:ifNotEmpty>--%></c:if>\n"
                + "<%--OLD <cmsu:img nodeDataName=\"image\" /> --%><img src=\"${content.image}\" />", out);
    }

    @Test
    public void detectsArea() throws Exception {
        String out = migrate(AREA_PAGE, false);
        Map<String, Object> area = reader.getArea("main");
        assertEquals(1, reader.getAreas().size());
        assertEquals("main", area.get("name"));
        // The available components again come from the newBar's paragraph attribute.
        assertEquals("text,image", area.get("availableComponents"));
        // The stored script runs from the iterator's start tag through the end of the newBar tag,
        // without the surrounding div.
        assertEquals("<cms:contentNodeIterator contentNodeCollectionName=\"main\">\n"
                + "  <cms:includeTemplate />\n"
                + "</cms:contentNodeIterator>\n"
                + "<cms:newBar contentNodeCollectionName=\"main\" paragraph=\"text,image\" />", area.get("script"));
        assertTrue(area.get("tag").toString().contains("<cms:area  name = \"main\"  />"));
        assertTrue(out, out.startsWith("<div>\n<%--OLD  AREA\n<cms:contentNodeIterator"));
        assertTrue(out, out.endsWith("AREA--%><%--OLD <cms:area  name = \"main\"  /> --%>\n</div>"));
    }

    @Test
    public void detectsAreaAroundNestedTags() throws Exception {
        // the iterator lies deeper than the newBar, and a body read during the migration lies in the area
        String out = migrate("<div><h2>News</h2><cms:contentNodeIterator contentNodeCollectionName=\"main\"><cms:includeTemplate />"
                + "</cms:contentNodeIterator><cmsu:strToObj var=\"l\">a</cmsu:strToObj></div>"
                + "<cms:newBar contentNodeCollectionName=\"main\" /><p>after</p>", false);
        // The area comment opens where the iterator starts, inside the div. It closes after the
        // newBar, which lies outside that div. So the commented span also takes in the strToObj
        // body and the closing </div>, while "<p>after</p>" stays outside.
        assertEquals("<div><h2>News</h2><%--OLD  AREA\n<cms:contentNodeIterator contentNodeCollectionName=\"main\"><cms:includeTemplate />"
                + "</cms:contentNodeIterator><cmsu:strToObj var=\"l\">a</cmsu:strToObj></div><cms:newBar contentNodeCollectionName=\"main\" />"
                + "\nAREA--%><%--OLD <cms:area  name = \"main\"  /> --%><p>after</p>", out);
        assertTrue(reader.getArea("main").get("script").toString().startsWith("<cms:contentNodeIterator"));
    }

    @Test
    public void migratesAreaScript() throws Exception {
        // Area mode turns the iterator into a forEach over components with var "component".
        // includeTemplate becomes a cms:component tag without attributes, unlike the FreeMarker
        // form, which passes content = component.
        String out = migrate(AREA_PAGE, true);
        assertEquals("<div>\n"
                + "<%--OLD <cms:contentNodeIterator contentNodeCollectionName=\"main\">--%>"
                + "<c:forEach items = \"${components}\" var = \"component\">\n"
                + "  <%--OLD <cms:includeTemplate /> --%><cms:component  />\n"
                + "<%--OLD </cms:contentNodeIterator>--%></c:forEach>\n"
                + "<%--OLD <cms:newBar contentNodeCollectionName=\"main\" paragraph=\"text,image\" /> --%>\n"
                + "</div>", out);
        // As in FreeMarker, area mode records no areas.
        assertTrue(reader.getAreas().isEmpty());
    }

    @Test
    public void tellsWhetherMigrated() throws Exception {
        // A page directive, a c:if and plain EL hold nothing to rewrite, so they must come back as
        // they are.
        String plain = "<%@ page contentType=\"text/html\" %>\n<c:if test=\"${a}\"><p class=\"x\">${content.title}</p></c:if>";
        assertEquals(plain, migrate(plain, false));
        assertTrue(reader.isMigrated("jsp", plain, false));
        assertFalse(reader.isMigrated("jsp", "<p><cms:editBar /></p>", false));
    }

    @Test
    public void writesWorkingReplacements() throws Exception {
        // The "%" inside a scriptlet expression and inside a JSP comment must not end either of
        // them early, so both pass through unchanged.
        assertEquals("<p><%= 5 % 3 %><%-- 50% done --%></p>", migrate("<p><%= 5 % 3 %><%-- 50% done --%></p>", false));
        // The user name has no EL form here, so the value is written as a scriptlet inside c:set.
        assertEquals("<%--OLD <cms:user var=\"u\" /> --%>"
                + "<c:set var = \"u\" value = \"<%=MgnlContext.getUser().getName()%>\" />", migrate("<cms:user var=\"u\" />", false));
        // The first and last checks compare the component with the ends of its siblings through
        // cmsfn:siblings.
        assertTrue(migrate("<cms:ifFirstContentNode>f</cms:ifFirstContentNode>", false)
                .contains("<c:if test = '${component eq cmsfn:siblings(component).goTofirst()}'>f"));
        assertTrue(migrate("<cms:ifLastContentNode>f</cms:ifLastContentNode>", false)
                .contains("<c:if test = '${component eq cmsfn:siblings(component).goTolast()}'>f"));
        // Without var, out prints the EL expression in place. With var, the same expression is
        // stored by c:set.
        assertEquals("<%--OLD <cms:out nodeDataName=\"title\" /> --%>${content.title}",
                migrate("<cms:out nodeDataName=\"title\" />", false));
        assertTrue(migrate("<cms:out nodeDataName=\"title\" var=\"t\" />", false)
                .endsWith("<c:set var = \"t\" value = '${content.title}' />"));
        assertTrue(migrate("<cms:ifEmpty nodeDataName=\"title\">e</cms:ifEmpty>", false)
                .contains("<c:if test = '${content.getProperty(\"title\") == null}'>e"));
        assertTrue(migrate("<cms:ifExisting nodeDataName=\"x\">e</cms:ifExisting>", false)
                .contains("<c:if test = '${content.hasProperty(\"x\")}'>e"));
        assertTrue(migrate("<cms:ifNotExisting nodeDataName=\"x\">e</cms:ifNotExisting>", false)
                .contains("<c:if test = '${!content.hasProperty(\"x\")}'>e"));
        // The "\n" in this Java string is a real newline, so the expected split separator is a
        // newline character written inside the EL.
        assertTrue(migrate("<cmsu:strToObj var=\"l\">a b</cmsu:strToObj>", false)
                .endsWith("<c:set var = \"l\" value = '${fn:split(\"a b\", \"\n\")}' />"));
        // unloadPage sets actPage back to content, as in the FreeMarker loadPage case.
        assertTrue(migrate("<cms:unloadPage />", false).endsWith("<c:set var =\"actPage\" value = '${content}' />"));
        assertTrue(migrate("<cms:adminOnly>a</cms:adminOnly>", false).contains("<c:if test = '${cmsfn:isAuthorInstance()}'>a"));
        assertTrue(migrate("<cmsu:img contentNode=\"pic\" altNodeDataName=\"alt\" />", false)
                .endsWith("<img src=\"${pic}\" alt=\"${pic.alt}\" />"));
        // the path form keeps its scriptlet
        assertTrue(migrate("<cms:out nodeDataName=\"title\" path=\"/about\" />", false)
                .endsWith("--%>cmsfn:asContentMap(<%=MgnlContext.getJCRSession(\"website\").getNode(\"/about\")%>).title"));
    }
}
