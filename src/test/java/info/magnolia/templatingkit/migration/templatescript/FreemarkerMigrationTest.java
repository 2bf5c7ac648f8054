/*
 * Checks that TemplateReader rewrites FreeMarker scripts written with the old cms and cmsu tags.
 * Each replaced piece stays inside a "[#--OLD ... --]" comment, and its replacement follows it.
 * The reader keeps state between calls. After migrateScript with isArea false, the areas it cut
 * out are read back through getArea and getAreas. With isArea true, the same script is rewritten
 * as an area's own script and no area is recorded. isMigrated is checked both against a script
 * that holds nothing to rewrite and against one that holds a cms tag.
 */
package info.magnolia.templatingkit.migration.templatescript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class FreemarkerMigrationTest {

    /**
     * An iterator over the collection "main" followed by a newBar for the same collection, wrapped
     * in a div. As a page, this span becomes area "main". As an area script, it becomes a list
     * over components.
     */
    private static final String AREA_PAGE = "<div>\n"
            + "[@cms.contentNodeIterator contentNodeCollectionName=\"main\"]\n"
            + "  [@cms.ifFirstContentNode]<hr/>[/@cms.ifFirstContentNode]\n"
            + "  [@cms.includeTemplate /]\n"
            + "[/@cms.contentNodeIterator]\n"
            + "[@cms.newBar contentNodeCollectionName=\"main\" paragraph=\"text,image\" /]\n"
            + "</div>";

    /**
     * JUnit makes a new instance for each test, so the areas seen through getArea and getAreas
     * come only from that test's own migrate calls.
     */
    private final TemplateReader reader = new TemplateReader();

    /**
     * The type "ftl" selects the FreeMarker rules. isArea selects whether area blocks are cut out
     * of a page (false) or the script is rewritten as the body of an area (true).
     */
    private String migrate(String script, boolean isArea) throws Exception {
        return reader.migrateScript("ftl", script, isArea);
    }

    @Test
    public void migratesPage() throws Exception {
        // Both taglib assigns are input. The cms one is only commented out with a note, while the
        // cmsu one is kept under the new taglib name "cmsUtilTaglib".
        String out = migrate("[#assign cms=JspTaglibs[\"cms-taglib\"]]\n"
                + "[#assign cmsu=JspTaglibs[\"cms-util-taglib\"]]\n"
                + "[@cms.editBar /]\n"
                + "<h1>[@cms.out nodeDataName=\"title\" /]</h1>\n"
                + "[@cms.ifNotEmpty nodeDataName=\"text\"]<p>${stk.encode(content.text)}</p>[/@cms.ifNotEmpty]\n"
                + "[@cmsu.img nodeDataName=\"image\" altNodeDataName=\"imageAlt\" class=\"pic\" /]", false);
        // A whole tag is commented as "[#--OLD tag --]", with a space. A paired tag gets its head
        // and end tag commented separately without the space, so its body stays live. For example,
        // out with nodeDataName "title" becomes ${content.title}, and img takes src from
        // nodeDataName, alt from altNodeDataName and copies class.
        assertEquals("[#--OLD [#assign cms=JspTaglibs[\"cms-taglib\"]] --]"
                + "[#--OLD Functionality provided previously by taglib is now available via functions. --]\n"
                + "[#--OLD [#assign cmsu=JspTaglibs[\"cms-util-taglib\"]] --][#assign cmsu=JspTaglibs[\"cmsUtilTaglib\"]]\n"
                + "[#--OLD [@cms.editBar /] --][#--OLD Edit bar is rendered automatically for each component.  --]\n"
                + "<h1>[#--OLD [@cms.out nodeDataName=\"title\" /] --]${content.title}</h1>\n"
                + "[#--OLD [@cms.ifNotEmpty nodeDataName=\"text\"]--][#if content.text?has_content]"
                + "<p>${[#--OLD stk.encode(content.text) --]cmsfn.encode(content.text)}</p>"
                + "[#--OLD [/@cms.ifNotEmpty]--][/#if]\n"
                + "[#--OLD [@cmsu.img nodeDataName=\"image\" altNodeDataName=\"imageAlt\" class=\"pic\" /] --]"
                + "<img src=\"${content.image}\" class=\"pic\" alt=\"${content.imageAlt}\" />", out);
    }

    @Test
    public void detectsArea() throws Exception {
        // In page mode, the iterator-to-newBar span is wrapped in an "[#--OLD  AREA ... AREA--]"
        // comment, followed by a commented cms.area tag, and the area is stored under its
        // collection name.
        String out = migrate(AREA_PAGE, false);
        Map<String, Object> area = reader.getArea("main");
        assertEquals(1, reader.getAreas().size());
        assertEquals("main", area.get("name"));
        // availableComponents is taken from the newBar's paragraph attribute.
        assertEquals("text,image", area.get("availableComponents"));
        // The script is AREA_PAGE minus the 6 characters of "<div>\n" at the front and the 7 of
        // "\n</div>" at the end, so it runs from the start of the iterator tag to the end of the
        // newBar tag.
        assertEquals(AREA_PAGE.substring("<div>\n".length(), AREA_PAGE.length() - "\n</div>".length()), area.get("script"));
        assertTrue(area.get("tag").toString().contains("[@cms.area  name = \"main\"  /]"));
        assertTrue(out, out.startsWith("<div>\n[#--OLD  AREA\n[@cms.contentNodeIterator"));
        assertTrue(out, out.endsWith("AREA--][#--OLD [@cms.area  name = \"main\"  /] --]\n</div>"));
    }

    @Test
    public void migratesAreaScript() throws Exception {
        // In area mode the iterator becomes a list over components, ifFirstContentNode tests
        // component_index == 0, and includeTemplate renders the current component. The newBar is
        // only commented out and nothing replaces it.
        assertEquals("<div>\n"
                + "[#--OLD [@cms.contentNodeIterator contentNodeCollectionName=\"main\"]--][#list components as component]\n"
                + "  [#--OLD [@cms.ifFirstContentNode]--][#if component_index == 0]<hr/>[#--OLD [/@cms.ifFirstContentNode]--][/#if]\n"
                + "  [#--OLD [@cms.includeTemplate /] --][@cms.component content = component /]\n"
                + "[#--OLD [/@cms.contentNodeIterator]--][/#list]\n"
                + "[#--OLD [@cms.newBar contentNodeCollectionName=\"main\" paragraph=\"text,image\" /] --]\n"
                + "</div>", migrate(AREA_PAGE, true));
        // Area mode records no areas, even though the script holds the same iterator and newBar
        // that made an area in detectsArea.
        assertTrue(reader.getAreas().isEmpty());
    }

    @Test
    public void tellsWhetherMigrated() throws Exception {
        // comments, brackets that open no tag, nested brackets and interpolations print back as written
        String plain = "<html lang=\"${lang!\"en\"}\">[#-- [@cms.editBar /] --]\n"
                + "[#assign  l = [1, [2]] /][#if l?size > 1 && l[0] == 1 [#-- c --]]\n"
                + "  <p>[note] [${l[1]}] [a[b]c]</p>[#elseif x??][#else]${\"${l[0]}\"}\n"
                + "[/#if][#list l as i]${i}[#sep], [/#list][#include \"x.ftl\"]<i>[/i]</html>";
        // With no cms, cmsu, stk or mgnl call to rewrite, the output must equal the input
        // character for character.
        assertEquals(plain, migrate(plain, false));
        // A script that migrates to itself counts as migrated, while a single cms tag is enough to
        // make isMigrated false.
        assertTrue(reader.isMigrated("ftl", plain, false));
        assertFalse(reader.isMigrated("ftl", "<p>[@cms.editBar /]</p>", false));
    }

    @Test
    public void rewritesCmsAndCmsuTags() throws Exception {
        // Each row is an input and a fragment expected somewhere in its output, so only the
        // decisive part of each rewrite is pinned. For example, loadPage sets actPage, so the
        // following out reads actPage.title until unloadPage assigns content back.
        String[][] cases = {
            {"[@cms.out nodeDataName=\"title\" var=\"t\" /]", "[#assign t = content.title]"},
            {"[@cms.ifExisting nodeDataName=\"x\"]a[/@cms.ifExisting]", "[#if content.x??]a[#--OLD [/@cms.ifExisting]--][/#if]"},
            {"[@cms.ifNotExisting nodeDataName=\"x\"]a[/@cms.ifNotExisting]", "[#if !content.x??]a"},
            {"[@cms.ifEmpty nodeDataName=\"x\"]a[/@cms.ifEmpty]", "[#if !content.x?has_content]a"},
            {"[@cms.ifLastContentNode]a[/@cms.ifLastContentNode]", "[#if !component_has_next]a"},
            {"[@cms.adminOnly showInPreview=\"true\"]a[/@cms.adminOnly]", "[#if cmsfn.authorInstance || cmsfn.previewMode()]a"},
            {"[@cms.publicOnly]a[/@cms.publicOnly]", "[#if cmsfn.isPublicInstance()]a[#--OLD [/@cms.publicOnly]--][/#if]"},
            {"[@cms.includeTemplate contentNodeName=\"teaser\"][@cms.attribute name=\"size\" value=\"big\" /][/@cms.includeTemplate]",
                "[/@cms.includeTemplate] --][@cms.component content = teaser  contextAttributes = {\"size\":\"big\"} /]"},
            {"[@cms.contentNodeIterator contentNodeCollectionName=\"links\"]${component.x}[/@cms.contentNodeIterator]",
                "[#list links as component]${component.x}[#--OLD [/@cms.contentNodeIterator]--][/#list]"},
            {"[@cms.loadPage path=\"/home\" /][@cms.out nodeDataName=\"title\" /][@cms.unloadPage /]",
                "[#assign actPage = cmsfn.asContentMap(ctx.getJCRSession(\"website\").getNode(\"/home\"))]"
                + "[#--OLD [@cms.out nodeDataName=\"title\" /] --]${actPage.title}[#--OLD [@cms.unloadPage /]--][#assign actPage = content]"},
            {"[@cms.pageIterator]a[/@cms.pageIterator]", "[#list cmsfn.children(actPage, \"mgnl:page\") as child]a"},
            {"[@cms.query var=\"res\" query=\"'//*'\" /]", "[#assign res = cmsfn.search(\"website\", \"'//*'\", \"xpath\", \"mgnl:content\")]"},
            {"[@cms.setNode var=\"n\" /]", "[#assign n = cmsfn.asContentMap(content)]"},
            {"[@cms.user /]", "--]${ctx.user.name}"},
            {"[@cms.user var=\"u\" /]", "[#assign u = ctx.user.name]"},
            {"[@cms.links /]", "[@cms.init /]"},
            {"[@cms.editButton label=\"Edit\" /]", "--][@cmsu.editButton label=\"Edit\" /]"},
            {"[@cms.out nodeDataName=\"t\" uuid=\"1\" /]", "${cmsfn.asContentMap(ctx.getJCRSession(\"website\").getNodeByUUID(\"1\")).t}"},
            {"[@cmsu.aHref nodeDataName=\"link\" preHref=\"/shop/\" postHref=\".html\"][@cmsu.aAttribute name=\"target\" value=\"_blank\" /]go[/@cmsu.aHref]",
                "<a href=\"/shop/${content.link}.html\" target=\"_blank\">[#--OLD [@cmsu.aAttribute name=\"target\" value=\"_blank\" /] --]go[#--OLD [/@cmsu.aHref]--]</a>"},
            {"[@cmsu.img contentNode=\"pic\" altNodeDataName=\"alt\" /]", "--]<img src=\"${pic}\" alt=\"${pic.alt}\" />"},
            {"[@cmsu.simpleSearch var=\"r\" query=\"'x'\" /]", "[#assign r = cmsfn.simpleSearch(\"website\", \"'x'\", \"mgnl:content\", \"path\")]"},
            {"[@cmsu.strToObj var=\"l\"]a b[/@cmsu.strToObj]", "[/@cmsu.strToObj] --][#assign l = \"a b\"?split(\"\\n\")]"},
            {"[#if stk.getSite(content).x == mgnl.link(y)]a[/#if]", "[#if [#--OLD stk.getSite(content).x == mgnl.link(y) --]stkfn.site(content).x == cmsfn.link(y)]a[/#if]"},
        };
        for (String[] c : cases) {
            // Each input is migrated as a page, so rows holding an iterator also go through area
            // detection.
            String out = migrate(c[0], false);
            // The message shows the input and the whole output, so a failing row can be told
            // apart.
            assertTrue(c[0] + " gave " + out, out.contains(c[1]));
        }
    }

    @Test
    public void directivesWithoutEndTagDoNotNest() throws Exception {
        // "[#else]" and "[#assign]" have no end tags. The test expects the area comment to close
        // right after the iterator's end tag, which holds only if these are not taken as open
        // containers. There is no newBar here, so the area "main" comes from the iterator's
        // collection name alone.
        String out = migrate("[@cms.contentNodeIterator contentNodeCollectionName=\"main\"][#if a]x[#else]y[/#if][#assign z = 1]"
                + "[@cms.includeTemplate /][/@cms.contentNodeIterator]<p>after</p>", false);
        assertTrue(out, out.endsWith("[/@cms.contentNodeIterator]\nAREA--][#--OLD [@cms.area  name = \"main\"  /] --]<p>after</p>"));
    }
}
