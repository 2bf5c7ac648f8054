/*
 * Migrates FreeMarker template scripts by building a TemplateTree from parser tokens and rewriting
 * old cms, cmsu and stk constructs in that tree. The parser feeds tokens through add(), which maps
 * their codes with typeMap and uses currentTree as a cursor: macro calls open nested nodes, while
 * matching closing tags and TAG_CLOSE tokens move the cursor back up. The three migrate methods
 * then walk the tree depth-first. Most replaced nodes are commented with comment() or
 * commentHead() and a new node is inserted after them, so old and new code both stay in the
 * output, and isChanged records that something changed. Areas found while migrating cms tags are
 * kept in the shared areas map, and actPage tracks which page variable the current position refers
 * to.
 */
package info.magnolia.templatingkit.migration.templatescript.freemarker;

import info.magnolia.templatingkit.migration.templatescript.AbstractTemplate;
import info.magnolia.templatingkit.migration.templatescript.TemplateTree;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor sets up root and the cursor. Nothing in this class resets currentTree or
 * inBracket afterwards, so that parse state carries over between calls to add().
 */
public class FreemarkerTemplate extends AbstractTemplate {

    /**
     * Node that add() appends the next token to. It starts at root, moves down when a macro call
     * opens, and moves back to the parent when a tag ends.
     */
    private TemplateTree currentTree;
    // Set by a bracket that opens no tag, so that the next TAG_CLOSE prints as text.
    private boolean inBracket;

    /**
     * root is a closed node with empty data that holds the whole script. Its start and end tags
     * are square brackets, FreeMarker's alternative tag syntax, and add() reuses them to rebuild
     * comment tokens.
     */
    public FreemarkerTemplate() {
        root = new TemplateTree();
        root.data = "";
        root.isClosed = true;
        root.startTag = "[";
        root.endTag = "]";
        // Commented-out original code is wrapped in FreeMarker comments carrying an OLD marker, so
        // it stays in the output file but is not executed.
        root.startComment = "[#--OLD ";
        root.endComment = "--]";
        // The cursor must start at root so that the first tokens are appended at the top level.
        currentTree = root;
        // actPage starts empty. cms.loadPage sets it to "actPage", cms.pageIterator to "child",
        // and cms.unloadPage clears it.
        actPage = "";
    }

    /**
     * Migrates one node and then recurses into its content, so every node of the subtree is
     * visited in document order. A node that is already commented is not converted again, but its
     * children are still visited.
     */
    @Override
    public TemplateTree migrateCmsTags(TemplateTree t, boolean areaScript) {
        // cms taglib migration
        if (t.type == TAGNAME && !t.isCommented()) {
            // Each helper acts only on its own tag names and returns the node it was given, so the
            // chain keeps working on the same t.
            t = migrateAdminOnly(t);
            t = migrateButton(t);

            // migrateContentNodeIterator and migrateNewBar also get areaScript, which decides
            // whether cms.area tags are built or the script is treated as an area's own body.
            t = migrateEditBar(t);
            t = migrateContentNodeIterator(t, areaScript);
            t = migrateNewBar(t, areaScript);

            t = migrateEditButton(t);
            t = migrateIfEmpty(t);
            t = migrateIfExisting(t);
            t = migrateIfFirstContentNode(t);
            t = migrateIncludeTemplate(t);
            t = migrateLoadPage(t);
            t = migrateMainBar(t);
            t = migrateOut(t);
            t = migratePageIterator(t);
            t = migratePublicOnly(t);
            t = migrateQuery(t);
            t = migrateResource(t);
            t = migrateSet(t);
            t = migrateSetNode(t);
            t = migrateUser(t);
            t = migrateLinks(t);

            // The cms taglib assignment is commented out with a note. The cmsu one is commented and
            // re-assigned from JspTaglibs["cmsUtilTaglib"]. Other assignments are left alone.
            if (t.data.equals("#assign")) {
                Map<String, String> attributes = parseAttributesString(t.attributesString());
                if (wrapNull(attributes.get("cms")).startsWith("JspTaglibs")) {
                    t.comment();
                    TemplateTree comment = new TemplateTree();
                    comment.type = FLATTEXT;
                    // The note's text goes in through addAttributeString rather than data, and the
                    // note is commented once it sits after the commented assignment.
                    comment.addAttributeString("Functionality provided previously by taglib is now available via functions.");
                    t.addAfter(comment);
                    comment.comment();
                } else if (wrapNull(attributes.get("cmsu")).contains("cms-util-taglib")) {
                    t.comment();
                    TemplateTree assign = createTag("#assign");
                    // The replacement assignment is inserted live after the commented original, so
                    // cmsu still refers to a taglib.
                    assign.addAttributeString("cmsu=JspTaglibs[\"cmsUtilTaglib\"]");
                    t.addAfter(assign);
                }
            }
        }

        // The flags are checked directly rather than what this call did, so isChanged is set for
        // any commented node, including one commented by an earlier pass.
        if (t.isCommented || t.isCommentedHead) {
            isChanged = true;
        }

        // content.size() is read on each pass, so the loop also reaches nodes added to this list
        // while the walk is running.
        for (int i = 0; i < t.content.size(); i++) {
            migrateCmsTags(t.content.get(i), areaScript);
        }
        return t;
    }

    /**
     * Uses the same depth-first walk as migrateCmsTags, but for cmsu tags. Each recognised tag is
     * commented, whole or head only, and its replacement goes after it; tags without a replacement
     * get a commented note instead.
     */
    @Override
    public TemplateTree migrateCmsUtilTags(TemplateTree t) {

        // cmsu taglib migration
        if (t.type == TAGNAME && !t.isCommented()) {
            // The head is commented and a literal <a ...> is inserted after it. The body stays,
            // and the matching /@cmsu.aHref becomes </a> below.
            if (t.data.equals("@cmsu.aHref")) {
                // href is built from preHref, the interpolated node reference and postHref, in
                // that order. e.g. with preHref and postHref unquoting to /shop and .html and a
                // resolved name n, href becomes /shop${n}.html.
                String href = "";
                Map<String, String> hrefAttributes = new LinkedHashMap<String, String>();

                // Migrate attributes
                Map<String, String> attributes = parseAttributesString(t.attributesString());
                if (attributes.containsKey("preHref")) {
                    href += unquote(attributes.get("preHref"));
                }

                // The node part is always added, whether or not preHref and postHref are present.
                href += "${" + resolveNodeName(attributes) + "}";
                if (attributes.containsKey("postHref")) {
                    href += unquote(attributes.get("postHref"));
                }

                // migrate nested attributes
                if (t.hasChild("@cmsu.aAttribute")) {
                    // A LinkedHashMap keeps the aAttribute children in document order. A repeated
                    // name keeps its first position but takes the later value.
                    hrefAttributes = new LinkedHashMap<String, String>();
                    for (TemplateTree x : t.content) {
                        if (x.data.equals("@cmsu.aAttribute")) {
                            Map<String, String> aAttributes = parseAttributesString(x.attributesString());

                            if (aAttributes.containsKey("name")) {
                                String name = unquote(wrapNull(aAttributes.get("name")));
                                // The name is unquoted but the value goes in as parsed, so it is
                                // written into the anchor exactly as it appeared in the tag.
                                String value = aAttributes.get("value");
                                hrefAttributes.put(name, value);
                            }

                            // Each aAttribute child is commented once its pair is copied, so it no
                            // longer runs inside the link body.
                            x.comment();
                        }
                    }
                }

                // Handling templateName
                if (attributes.containsKey("templateName")) {
                    // With templateName, the whole tag and its body are commented and only a note
                    // is added; no anchor is built.
                    t.comment();
                    TemplateTree comment = new TemplateTree();
                    comment.type = FLATTEXT;
                    comment.data = "Template search functionality not migrated.";
                    t.addAfter(comment);
                    comment.comment();
                } else {
                    // Create starting a href tag
                    if (!href.isEmpty()) {
                        t.commentHead();
                        TemplateTree ahref = new TemplateTree();
                        ahref.parent = t;
                        ahref.type = FLATTEXT;
                        // e.g. href /shop${n}.html with one attribute target gives <a
                        // href="/shop${n}.html" target=...>. mapToString gets "=" between name and
                        // value and a space between pairs.
                        ahref.data = "<a href=\"" + href + "\"";
                        if (!hrefAttributes.isEmpty()) {
                            ahref.data += " " + mapToString(hrefAttributes, "=", " ");
                        }
                        ahref.data += ">";
                        t.addAfterHead(ahref);
                    }
                }
            }
            // Closing tags that are already commented are skipped, which keeps one </a> per
            // closing tag.
            if (t.data.equals("/@cmsu.aHref") && !t.isCommented()) {
                t.commentHead();
                TemplateTree aClose = new TemplateTree();
                aClose.type = FLATTEXT;
                aClose.data = "</a>";
                t.addAfterHead(aClose);
            }
            // date, fileSrc, redirect and simpleMail have no replacement. The tag is commented and
            // a commented note follows it.
            if (t.data.equals("@cmsu.date")) {
                t.comment();
                TemplateTree comment = new TemplateTree();
                comment.type = FLATTEXT;
                comment.data = "This tag was deprecated in prior version already. Use Java scriptlets to convert dates.";
                t.addAfter(comment);
                comment.comment();
            }

            if (t.data.equals("@cmsu.fileSrc")) {
                t.comment();
                TemplateTree comment = new TemplateTree();
                comment.type = FLATTEXT;
                comment.data = "File attributes such as name and path can be accessed directly from content map.";
                t.addAfter(comment);
                comment.comment();
            }

            // The whole tag is commented. An <img> is built only when a node name resolves, and
            // each optional attribute is added in the order class, id, style, height, width, alt,
            // wrapped in double quotes.
            if (t.data.equals("@cmsu.img")) {
                t.comment();
                Map<String, String> tagAttributes = new LinkedHashMap<String, String>();

                // Migrate attributes
                Map<String, String> attributes = parseAttributesString(t.attributesString());
                String nodeDataName = resolveNodeName(attributes);
                String altNodeDataName = unquote(wrapNull(attributes.get("altNodeDataName")));
                String imgClass = unquote(wrapNull(attributes.get("class")));
                String imgId = unquote(wrapNull(attributes.get("id")));
                String imgStyle = unquote(wrapNull(attributes.get("style")));
                String height = unquote(wrapNull(attributes.get("height")));
                String width = unquote(wrapNull(attributes.get("width")));

                // import tag attributes
                if (!imgClass.isEmpty()) {
                    tagAttributes.put("class", "\"" + imgClass + "\"");
                }
                if (!imgId.isEmpty()) {
                    tagAttributes.put("id", "\"" + imgId + "\"");
                }
                if (!imgStyle.isEmpty()) {
                    tagAttributes.put("style", "\"" + imgStyle + "\"");
                }
                if (!height.isEmpty()) {
                    tagAttributes.put("height", "\"" + height + "\"");
                }
                if (!width.isEmpty()) {
                    tagAttributes.put("width", "\"" + width + "\"");
                }
                if (!altNodeDataName.isEmpty()) {
                    // The alt text is read next to the image property: nodeDataName content.image
                    // with altNodeDataName imageAlt gives alt="${content.imageAlt}". A name without
                    // a dot, such as contentNode="pic", is the node itself: ${pic.imageAlt}.
                    String location = nodeDataName;
                    if (nodeDataName.lastIndexOf('.') != -1)
                        location = nodeDataName.substring(0, nodeDataName.lastIndexOf('.'));
                    tagAttributes.put("alt", "\"${" + location + "." + altNodeDataName + "}\"");
                }

                // e.g. a resolved name content.image with class hero gives <img
                // src="${content.image}" class="hero" />. Without a node name, only the commented
                // tag remains.
                if (!nodeDataName.isEmpty()) {
                    TemplateTree imgTag = new TemplateTree();
                    imgTag.parent = t;
                    imgTag.type = FLATTEXT;
                    imgTag.data = "<img src=\"${" + nodeDataName + "}\"";
                    if (!tagAttributes.isEmpty()) {
                        imgTag.data += " " + mapToString(tagAttributes, "=", " ");
                    }
                    imgTag.data += " />";
                    t.addAfter(imgTag);
                }
            }
            if (t.data.equals("@cmsu.redirect")) {
                t.comment();
                TemplateTree comment = new TemplateTree();
                comment.type = FLATTEXT;
                comment.data = "Use redirect template, virtual URI mapping instead";
                t.addAfter(comment);
                comment.comment();
            }
            if (t.data.equals("@cmsu.simpleMail")) {
                t.comment();
                TemplateTree comment = new TemplateTree();
                comment.type = FLATTEXT;
                comment.data = "This tag was deprecated in prior version already. Use info.magnolia.module.mail" +
                        ".commands.MailCommand instead.";
                t.addAfter(comment);
                comment.comment();
            }
            if (t.data.equals("@cmsu.simpleSearch")) {
                // Defaults are itemType mgnl:content and repository website. e.g. var r and query
                // q are built into r = cmsfn.simpleSearch("website", q, "mgnl:content", "path").
                // Without a var or a query, only the commented tag remains.
                t.comment();
                // Migrate attributes
                Map<String, String> attributes = parseAttributesString(t.attributesString());

                // Retrieve attributes
                String var = unquote(wrapNull(attributes.get("var")));
                // The query is not unquoted because it is inserted verbatim as a string argument.
                String queryStr = wrapNull(attributes.get("query"));
                String itemType = "mgnl:content";
                if (attributes.containsKey("itemType")) {
                    itemType = unquote(wrapNull(attributes.get("itemType")));
                }
                String repository = "website";
                if (attributes.containsKey("repository")) {
                    repository = unquote(wrapNull(attributes.get("repository")));
                }

                if (!queryStr.isEmpty() && !var.isEmpty()) {
                    TemplateTree assign = createTag("#assign");
                    assign.addAttributeString(var + " = cmsfn.simpleSearch(");
                    assign.addAttributeString("\"" + repository + "\", ");
                    assign.addAttributeString(queryStr + ", ");
                    assign.addAttributeString("\"" + itemType + "\", ");
                    assign.addAttributeString("\"" + "path" + "\")");
                    t.addAfter(assign);
                }
            }

            // The tag's body text becomes a string literal that is split by delims. e.g. var
            // parts, body a,b and delims "," give parts = "a,b"?split(",").
            if (t.data.equals("@cmsu.strToObj")) {
                t.comment();
                Map<String, String> attributes = parseAttributesString(t.attributesString());

                // Retrieve attributes
                String var = unquote(wrapNull(attributes.get("var")));
                // The default is the two characters backslash and n, which FreeMarker reads as a
                // newline escape inside the split argument.
                String delims = "\\n";
                if (attributes.containsKey("delims")) {
                    delims = unquote(wrapNull(attributes.get("delims")));
                }
                // Nothing is added when the body or var is empty.
                if (!t.contentString().isEmpty() && !var.isEmpty()) {
                    TemplateTree assign = createTag("#assign");
                    assign.addAttributeString(var + " = \"");
                    assign.addAttributeString(t.contentString() + "\"?split(\"" + delims + "\")");
                    t.addAfter(assign);
                }
            }
        }

        if (t.isCommented || t.isCommentedHead) {
            isChanged = true;
        }

        for (int i = 0; i < t.content.size(); i++) {
            migrateCmsUtilTags(t.content.get(i));
        }
        return t;
    }

    /**
     * Rewrites stk and mgnl function calls in expressions and in tag attributes. Each one is
     * copied, the copy is rewritten, and the two are compared. When they differ, the original is
     * commented and the copy is inserted after it (attributes go through addAttributeAfter).
     * Recurses into every child like the other walks.
     */
    @Override
    public TemplateTree migrateSTKFunctions(TemplateTree t) {

        if (t.type == EXPRESSION && !t.isCommented()) {
                // Working on a copy leaves the original data intact so it can be kept as a
                // commented node. Expressions that come out unchanged are not touched.
                TemplateTree migrated = new TemplateTree();
                migrated.type = EXPRESSION;
                migrated.data = t.data;
                // The specific stk. rewrites must run before the generic prefix rewrite. Otherwise
                // "stk.encode(" would become "stkfn.encode(" instead of "cmsfn.encode(", and
                // "stk.getSite(" would keep its old name. The contains("stk....") checks for
                // removed functions would also stop matching.
                migrated = migrateSTKUtilMethods(migrated);
                migrated = migrateFunctionPrefix(migrated);
                // Only data is compared, so a copy that migrateSTKUtilMethods turned into
                // commented message text is inserted because its data changed as well.
                if (!t.data.equals(migrated.data)) {
                    t.comment();
                    t.addAfter(migrated);
                    isChanged = true;
                }
        }
        if (t.type == TAGNAME && !t.isCommented()) {
            // The size is read again on each pass, so attributes added to this list during the
            // loop are visited too.
            for (int i = 0; i < t.attributes.size(); i++) {


                TemplateTree atr = t.attributes.get(i);
                TemplateTree migrated = new TemplateTree();
                migrated.type = atr.type;
                migrated.data = atr.data;
                migrated = migrateSTKUtilMethods(migrated);
                migrated = migrateFunctionPrefix(migrated);
                if (!migrated.data.equals(atr.data)) {
                    atr.comment();
                    atr.addAttributeAfter(migrated);
                    isChanged = true;
                }
            }
        }
        for (int i = 0; i < t.content.size(); i++) {
            migrateSTKFunctions(t.content.get(i));
        }
        return t;
    }

    /**
     * Generic rename: any mgnl.name( becomes cmsfn.name( and any stk.name( becomes stkfn.name(,
     * where name is letters, digits or underscores. It changes t in place and returns it.
     */
    private TemplateTree migrateFunctionPrefix(TemplateTree t) {
        // prefix
        // ${mgnl.foo('param1', 100, bar) } → ${cmsfn.foo('param1', 100, bar) }
        // ${stk.foo('param1', 100, bar) } → ${stkfn.foo('param1', 100, bar) }
        t.data = t.data.replaceAll("mgnl\\.([a-zA-Z0-9_]+)\\(", "cmsfn.$1(");
        t.data = t.data.replaceAll("stk\\.([a-zA-Z0-9_]+)\\(", "stkfn.$1(");

        return t;
    }

    /**
     * Applies each known stk rewrite to t.data in turn, in place. Plain renames come first as
     * regex replacements. For functions whose arguments change, the call is found with a pattern,
     * its argument list is split by parseParametersString and then rebuilt. For removed functions,
     * the first call is replaced with a message and the node becomes commented text.
     */
    private TemplateTree migrateSTKUtilMethods(TemplateTree t) {

        // encode
        // ${stk.encode(text)} → ${cmsfn.encode(text)}
        t.data = t.data.replaceAll("stk\\.encode\\(", "cmsfn.encode(");
        // decode
        // ${stk.decode(text)} → ${cmsfn.decode(text)}
        t.data = t.data.replaceAll("stk\\.decode\\(", "cmsfn.decode(");
        // getSite
        // ${stk.getSite(page)} → ${stkfn.site(page)}
        t.data = t.data.replaceAll("stk\\.getSite\\(", "stkfn.site(");

        // language
        // ${model.language} → ${cmsfn.language()}
        t.data = t.data.replaceAll("model\\.language", "cmsfn.language()");
        // homeName
        // ${model.homeName} → ${stkfn.homeName(content)}
        t.data = t.data.replaceAll("model\\.homeName", "stkfn.homeName(content)");
        // homeTitle
        // ${model.homeTitle} → ${stkfn.homeTitle(content)}
        t.data = t.data.replaceAll("model\\.homeTitle", "stkfn.homeTitle(content)");
        // siteTitle
        // ${model.siteTitle} → ${stkfn.siteTitle(content)}
        t.data = t.data.replaceAll("model\\.siteTitle", "stkfn.siteTitle(content)");

        // createImageLink
        // I.e. 2 params
        // ${stk.createImageLink(image, "width : 100, height : 50, options: gif")} → ${stkfn.getAsset(content, "image", "width : 100, height : 50, options: gif")}
        // I.e. 1 param
        // ${stk.createImageLink(model.phone)} → ${stkfn.getAsset(model.phone)}
        if (t.data.contains("stk.createImageLink(")) {
            // [^\)]* stops at the first closing parenthesis, so attrString holds the argument text
            // up to it. Only the first call in data is matched.
            String attrString = "";
            Pattern pattern = Pattern.compile("stk\\.createImageLink\\(([^\\)]*)\\)");
            Matcher matcher = pattern.matcher(t.data);
            if (matcher.find()) {
                attrString = matcher.group(1);
            }
            // The parameter count picks the form. With any count other than one or two, the call
            // is left for the generic prefix rule, which turns it into stkfn.createImageLink(.
            List<String> parameters = parseParametersString(attrString);
            if (parameters.size() == 1) {
                t.data = t.data.replace("stk.createImageLink(", "stkfn.getAsset(");
                String node = parameters.get(0);
                t.data = t.data.replace(attrString, node);
            }
            if (parameters.size() == 2) {
                t.data = t.data.replace("stk.createImageLink(", "stkfn.getAsset(");
                String node = parameters.get(0);
                String content = "content";
                // The first parameter is split at its last dot into node and property name, e.g.
                // a.b gives a, "b". A parameter without a dot, such as image, keeps content as the
                // node: content, "image".
                String nodeName = node;
                if (node.lastIndexOf('.') != -1) {
                    nodeName = node.substring(node.lastIndexOf('.') + 1, node.length());
                    content = node.substring(0, node.lastIndexOf('.'));
                }
                t.data = t.data.replace(attrString, content + ", \"" + nodeName + "\", " + parameters.get(1));
                // ${stk.createImageLink(model.phone.image, "width : 100, height : 50")} → ${stkfn.getAsset(model.phone, "image", "width : 100, height : 50")}
            }
        }

        // inheritContent
        // I.e.
        // ${stk.inheritContent(cropCnt, "servicesImage") } → ${cmsfn.inherit(cropCnt.servicesImage)}
        if (t.data.contains("stk.inheritContent(")) {
            String attrString = "";
            Pattern pattern = Pattern.compile("stk\\.inheritContent\\(([^\\)]*)\\)");
            Matcher matcher = pattern.matcher(t.data);
            if (matcher.find()) {
                attrString = matcher.group(1);
            }
            List<String> parameters = parseParametersString(attrString);
            // Calls with any parameter count other than two are left for the generic prefix rule
            // and become stkfn.inheritContent(.
            if (parameters.size() == 2) {
                t.data = t.data.replace("stk.inheritContent(", "cmsfn.inherit(");
                t.data = t.data.replace(attrString, parameters.get(0) + "." + unquote(parameters.get(1)));
            }
        }
        // getReferencedContent
        if (t.data.contains("stk.getReferencedContent(")) {
            String attrString = "";
            Pattern pattern = Pattern.compile("stk\\.getReferencedContent\\(([^\\)]*)\\)");
            Matcher matcher = pattern.matcher(t.data);
            if (matcher.find()) {
                attrString = matcher.group(1);
            }
            List<String> parameters = parseParametersString(attrString);
            if (parameters.size() == 3) {
                // e.g. (a, b, c) becomes (cmsfn.asJCRNode(a), b, c). Calls with any other argument
                // count stay as they are.
                parameters.set(0, "cmsfn.asJCRNode(" + parameters.get(0) + ")");
                t.data = t.data.replace("stk.getReferencedContent(", "stkfn.getReferencedContent(");
                // The rebuilt list is joined with a comma and a space and put where the original
                // argument text was.
                t.data = t.data.replace(attrString, listToString(parameters, ", "));
            }
        }
        // wrap
        //stk.wrap(content) → stkfn.wrap(cmsfn.asJCRNode(content))
        if (t.data.contains("stk.wrap(")) {
            String attrString = "";
            Pattern pattern = Pattern.compile("stk\\.wrap\\(([^\\)]*)\\)");
            Matcher matcher = pattern.matcher(t.data);
            if (matcher.find()) {
                attrString = matcher.group(1);
            }
            List<String> parameters = parseParametersString(attrString);
            // With any count other than one, the prefix rule turns the call into stkfn.wrap( with
            // no asJCRNode wrapper.
            if (parameters.size() == 1) {
                parameters.set(0, "cmsfn.asJCRNode(" + parameters.get(0) + ")");
                t.data = t.data.replace("stk.wrap(", "stkfn.wrap(");
                t.data = t.data.replace(attrString, listToString(parameters, ", "));
            }
        }
        // collectContentByUsingInheritance
        // ${stk.collectContentByUsingInheritance(2n, "image"??sort?map?reverse ) } → ${cmsfn.inheritList(2n, "image")?sort?map?reverse}
        if (t.data.contains("stk.collectContentByUsingInheritance(")) {
            String attrString = "";
            Pattern pattern = Pattern.compile("stk\\.collectContentByUsingInheritance\\(([^\\)]*)\\)");
            Matcher matcher = pattern.matcher(t.data);
            if (matcher.find()) {
                attrString = matcher.group(1);
            }
            List<String> parameters = parseParametersString(attrString);
            // Only the function name changes here. The two parameters are rejoined with a comma
            // and a space.
            if (parameters.size() == 2) {
                t.data = t.data.replace("stk.collectContentByUsingInheritance(", "cmsfn.inheritList(");
                t.data = t.data.replace(attrString, listToString(parameters, ", "));
            }
        }
        // doPrivileged, getOrCreatePrivileged
        if (t.data.contains("stk.doPrivileged(") || t.data.contains("stk.getOrCreatePrivileged(")) {
            // For removed functions the call is replaced by an explanatory message. The node
            // becomes FLATTEXT and is commented, so the text no longer runs. Only the first match
            // is replaced.
            String privilegedMessage = "Execute calls in system context only from within model class. " +
                    "This method existed previously only to facilitate creation of autogenerated paragraphs which " +
                    "is handled differently since 4.5";
            // If the pattern does not match, for example because the closing parenthesis is
            // missing, start and end stay 0 and the message is put in front of the unchanged text.
            int start = 0, end = 0;
            // ${stk.getOrCreatePrivileged('media', 'mgnl:meta')}} → Execute calls in system context only from within model
            // class. This method existed previously only to facilitate creation of autogenerated paragraphs which
            // is handled differently since 4.5
            Pattern pattern = Pattern.compile("stk\\.(doPrivileged|getOrCreatePrivileged)\\(([^\\)]*)\\)");
            Matcher matcher = pattern.matcher(t.data);
            if (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
            }
            t.data = t.data.substring(0, start) + privilegedMessage + t.data.substring(end, t.data.length());
            t.type = FLATTEXT;
            t.comment();
        }
        // stk.isChildOf(path, page)
        // ${stk.isChildOf(component.page.path, page.path)} → Without replacement. This function was not working
        //                                                     properly.
        if (t.data.contains("stk.isChildOf(")) {
            String message = "Without replacement. This function was not working properly.";
            // Uses the same replace-then-comment steps as the privileged calls, with its own
            // message. Each block tests t.data again, so text already turned into a message is
            // still checked for the next removed function.
            int start = 0, end = 0;
            Pattern pattern;
            Matcher matcher;
            pattern = Pattern.compile("stk\\.isChildOf\\(([^\\)]*)\\)");
            matcher = pattern.matcher(t.data);
            if (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
            }
            t.data = t.data.substring(0, start) + message + t.data.substring(end, t.data.length());
            t.type = FLATTEXT;
            t.comment();
        }
        // getTemplatesCategories()
        // ${stk.getTemplatesCategories()} → There is no replacement for this function. If you need it, please log use case as an issue or start discussion in the forum.
        if (t.data.contains("stk.getTemplatesCategories(")) {
            String message = "There is no replacement for this function. " +
                    "If you need it, please log use case as an issue or start discussion in the forum. ";
            int start = 0, end = 0;
            Pattern pattern;
            Matcher matcher;
            pattern = Pattern.compile("stk\\.getTemplatesCategories\\(([^\\)]*)\\)");
            matcher = pattern.matcher(t.data);
            if (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
            }
            t.data = t.data.substring(0, start) + message + t.data.substring(end, t.data.length());
            t.type = FLATTEXT;
            t.comment();
        }
        // getAllowedParagraphs(content, prop)
        // ${stk.asStringList(something)} → There is no replacement for this function. List of components are now
        //                                  obtained automatically from each area definition so there should be no more
        //                                  need to list them explicitly (although it is still possible to use
        //                                  availableComponents attribute of the area.)
        if (t.data.contains("stk.getAllowedParagraphs(") || t.data.contains("stk.getAllowedComponents") ||
                t.data.contains("stk.asStringList")) {
            String message = "There is no replacement for this function. \n" +
                    "List of components are now obtained automatically from each area definition so there \n" +
                    "should be no more need to list them explicitly \n" +
                    "(although it is still possible to use availableComponents attribute of the area.)";
            int start = 0, end = 0;
            Pattern pattern;
            Matcher matcher;
            pattern = Pattern.compile("stk\\.(asStringList|getAllowedParagraphs|getAllowedComponents)\\(([^\\)]*)\\)");
            matcher = pattern.matcher(t.data);
            if (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
            }
            t.data = t.data.substring(0, start) + message + t.data.substring(end, t.data.length());
            t.type = FLATTEXT;
            t.comment();
        }
        // currentUserHasOneRole()
        // ${stk.currentUserHasOneRole('role1')}} → There is no replacement for this function. It was always
        //                                           meant to be used only internally by getAllowed* methods. In case
        //                                           of need use CollectionUtils.containsAny
        //                                          (MgnlContext.getUser().getAllRoles(), requiredRoles)
        if (t.data.contains("stk.currentUserHasOneRole(")) {
            // This is the last removed-function rule. Whatever has been rewritten by this point is
            // returned to the caller, which compares it with the original.
            String message = "There is no replacement for this function. It was always meant to be used " +
                    "only internally by getAllowed* methods. \n" +
                    "In case of need use CollectionUtils.containsAny(MgnlContext.getUser().getAllRoles(), " +
                    "requiredRoles)";
            int start = 0, end = 0;
            Pattern pattern;
            Matcher matcher;
            pattern = Pattern.compile("stk\\.currentUserHasOneRole\\(([^\\)]*)\\)");
            matcher = pattern.matcher(t.data);
            if (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
            }
            t.data = t.data.substring(0, start) + message + t.data.substring(end, t.data.length());
            t.type = FLATTEXT;
            t.comment();
        }
        return t;
    }

    /**
     * Called once per parser token, in document order. Builds the tree under root by appending
     * nodes at currentTree, moving down into opened macro calls and back up when they close. Every
     * node it creates is marked isOriginal. A token code missing from typeMap makes get return
     * null, and unboxing that into type throws a NullPointerException.
     */
    @Override
    public void add(String part, int type) {
        // translate the parser token type into the tree node type
        type = typeMap.get(type);
        // Plain text, FLATTEXT2 and the in-tag open and close tokens are leaves of the current
        // node and never move the cursor.
        if (type == FLATTEXT ||
                type == INTAG_OPEN ||
                type == INTAG_CLOSE ||
                type == FLATTEXT2
                ) {
            TemplateTree flat = new TemplateTree();
            flat.data = part;
            flat.type = type;
            flat.isOriginal = true;
            currentTree.add(flat);

        } else if (type == TAG_OPEN || (type == TAG_CLOSE && inBracket)) {
            // A bracket that opens no tag, as in "[note]", is kept as text together with its
            // closing bracket.
            inBracket = type == TAG_OPEN;
            // inBracket is set by TAG_OPEN and cleared by the TAG_CLOSE handled here, so exactly
            // one closing bracket is taken as text for each opening one.
            TemplateTree bracket = new TemplateTree();
            bracket.data = part;
            bracket.type = type;
            bracket.isOriginal = true;
            currentTree.add(bracket);

        } else if (type == COMMENT) {
            // The parser drops the brackets around a comment, so they are put back.
            TemplateTree comment = new TemplateTree();
            comment.data = root.startTag + part + root.endTag;
            comment.type = type;
            comment.isOriginal = true;
            currentTree.add(comment);

        } else  if (type == TAGNAME) {

            // The trimmed name is the key that every migrate helper compares with, e.g. "@cms.out"
            // or "/@cms.out".
            String tagname = part.trim();
            TemplateTree tag = new TemplateTree();

            tag.data = tagname;
            tag.type = type;
            tag.isOriginal = true;
            // Only macro calls such as @cms.out nest the following tokens. Directives such as #if,
            // #else or #assign, and closing tags, are finished at their end token, so one without
            // an end tag cannot swallow the rest of the script.
            tag.isPair = tagname.startsWith("@");
            // A closing tag nests only when it matches the open pair at the cursor. e.g. after
            // [@cms.out] opens, [/@cms.out] is added to it and the cursor returns to the parent.
            if (currentTree.isPair && tagname.equals("/" + currentTree.data)) {
                // The closing tag stays inside the pair it closes, which is why migrators find
                // "/@cms..." nodes among a tag's children, and the cursor leaves the pair.
                currentTree.add(tag);
                currentTree = currentTree.parent;
            } else {
                // Any other tag, including a closing tag for an outer pair, is appended and the
                // cursor moves to it, so the following INTAG_DATA and TAG_CLOSE tokens apply to
                // it.
                currentTree = currentTree.add(tag);
            }

        } else  if (type == EXPRESSION ||
                type == INTERPOLATION_OPEN ||
                type == INTERPOLATION_CLOSE) {

            // Interpolation delimiters and the expression between them are separate leaves. This
            // is why migrateSTKFunctions sees only the inner expression text in an EXPRESSION
            // node.
            TemplateTree expression = new TemplateTree();
            expression.type = type;
            expression.data = part;
            expression.isOriginal = true;
            currentTree.add(expression);

        }else{
            if (type == INTAG_DATA) {

                TemplateTree attributes = new TemplateTree();
                attributes.type = type;
                // The space that the tree prints between a tag's name and its attributes is
                // taken off the first attribute, so the tag prints back as it was written.
                if (currentTree.attributes.isEmpty() && part.startsWith(" ")) {
                    part = part.substring(1);
                }
                attributes.data = part;
                attributes.isOriginal = true;
                // isAttribute marks the node so it can be told apart from body content of the tag.
                attributes.isAttribute = true;
                currentTree.add(attributes);

            }else if (type == TAG_CLOSE) {
                // A macro call written self-closing, such as [@cms.out nodeDataName="x" /], ends
                // its attribute text with "/". It is then no longer treated as a pair, so its
                // TAG_CLOSE leaves it straight away.
                if (currentTree.attributesString().endsWith("/") && currentTree.isPair) {
                    currentTree.isPair = false;
                }

                // Non-pair tags end at their TAG_CLOSE, so the cursor moves to the parent, but it
                // never moves above root. A pair stays the cursor so that its body nests under it
                // until the matching closing tag.
                if (!currentTree.isPair) {
                    if (currentTree != this.root) {
                        currentTree = currentTree.parent;
                    }
                }
                // isClosed is set on the cursor after any move. For a non-pair tag that is its
                // parent.
                currentTree.isClosed = true;
            }
        }
    }

    /**
     * Only the head is swapped, so the body stays. The result is [#if cmsfn.authorInstance], with
     * " || cmsfn.previewMode()" added only when showInPreview is "true".
     */
    private TemplateTree migrateAdminOnly(TemplateTree t) {
        if (t.data.equals("@cms.adminOnly")) {
            t.commentHead();
            Map<String, String> attributes = parseAttributesString(t.attributesString());
            String orPreview = "";
            if (attributes.containsKey("showInPreview")) {
                String showInPreview = unquote(wrapNull(attributes.get("showInPreview")));
                if (showInPreview.equals("true")) {
                    orPreview = " || cmsfn.previewMode()";
                }
            }
            TemplateTree ifTag = createTag("#if");
            ifTag.addAttributeString("cmsfn.authorInstance" + orPreview);
            t.addAfterHead(ifTag);
        }
        // Closing tags that are already commented are skipped, so each gets one /#if.
        if (t.data.equals("/@cms.adminOnly") && !t.isCommented()) {
            t.commentHead();
            TemplateTree ifTag = createTag("/#if");
            t.addAfterHead(ifTag);
        }
        return t;
    }

    /**
     * There is no replacement, so the tag and its body are commented and followed by a commented
     * multi-line note.
     */
    private TemplateTree migrateButton(TemplateTree t) {
        if (t.data.equals("@cms.button")) {
            t.comment();
            TemplateTree comment = new TemplateTree();
            comment.type = FLATTEXT;
            comment.data = "Currently there is no replacement for this function." +
                    "\nIn order to add custom buttons to the bars it is necessary" +
                    "\nto extend the PageBar or ComponentBar or AreaBar and use protected methods" +
                    "\n#addPrimaryButton(com.google.gwt.user.client.ui.Widget) or #addSecondaryButton(com.google" +
                    ".gwt.user.client.ui.Widget)." +
                    "\n";
            t.addAfter(comment);
            comment.comment();

        }
        return t;
    }

    /**
     * There are three outcomes. With a nested cms.includeTemplate outside an area script, the
     * whole iterator is commented and replaced by a cms.area tag. Inside an area script, only the
     * head is swapped for a #list over components. Without a nested include, the head becomes a
     * #list over the named collection.
     */
    private TemplateTree migrateContentNodeIterator(TemplateTree t, boolean areaScript) {
        if (t.data.equals("@cms.contentNodeIterator")) {
            Map<String, String> attributes = parseAttributesString(t.attributesString());

            // If contextNodeIterator contains [@cms.includeTemplate] tag then replace it with cms.area
            // Otherwise migrate it to #list
            if (t.hasChild("@cms.includeTemplate", true)) {
                if (!areaScript) {
                    t.comment();
                    String areaName = "";
                    String strContextAttributes = "";
                    areaName = unquote(wrapNull(attributes.get("contentNodeCollectionName")));
                    // Migrate cms.includeTemplate
                    List<TemplateTree> includeTemplates = t.getChilds("@cms.includeTemplate", true);
                    // strContextAttributes is overwritten for each include template. When several
                    // carry cms.attribute children, only the last one's attributes reach the area
                    // tag.
                    for (TemplateTree includeTemplate : includeTemplates) {
                        if (includeTemplate.data.equals("@cms.includeTemplate") && includeTemplate
                                .hasChild("@cms.attribute",
                                        true)) {

                            Map<String, String> contextAttributes = new LinkedHashMap<String, String>();
                            // Import context attributes
                            for (TemplateTree x : includeTemplate.getChilds("@cms.attribute", true)) {
                                if (x != null && x.data.equals("@cms.attribute")) {
                                    Map<String, String> includeAttributes = parseAttributesString(x.attributesString());
                                    if (includeAttributes.containsKey("name")) {
                                        String name = includeAttributes.get("name");
                                        String value = wrapNull(includeAttributes.get("value"));
                                        contextAttributes.put(name, value);
                                    }
                                }
                            }
                            // Names and values go in as parsed, without unquote, with ":" between
                            // name and value and ", " between pairs. e.g. two attributes give
                            // contextAttributes = {"a":"1", "b":x}.
                            strContextAttributes = "contextAttributes = {" + mapToString(contextAttributes, ":", ", ") + "}";
                        }
                    }

                    // Create Area
                    if (!areas.containsKey(areaName)) {
                        areas.put(areaName, new HashMap<String, Object>());
                    }
                    TemplateTree areaTag = null;
                    if (!areas.get(areaName).containsKey("tag")) {
                        areaTag = createTag("@cms.area");
                    } else {
                        areaTag = (TemplateTree) areas.get(areaName).get("tag");
                    }
                    if (!areas.get(areaName).containsKey("name")) {
                        areaTag.addAttributeString(" name = \"" + areaName + "\"");
                        areas.get(areaName).put("name", areaName);
                    }
                    // The context attribute string is appended on every visit, so an area reached
                    // by several iterators collects each one's string. With no include attributes,
                    // only a space is added.
                    areaTag.addAttributeString(" " + strContextAttributes);

                    // Render Area on right location
                    boolean newBarExists = false;

                    // The area tag goes after whichever comes later, the iterator or a cms.newBar
                    // for the same collection, compared by getOrderNumber(). Without such a bar it
                    // goes right after the iterator.
                    if (root.hasChild("@cms.newBar", true)) {
                        for (TemplateTree x : root.getChilds("@cms.newBar", true)) {
                            Map<String, String> newBarAttributes = parseAttributesString(x.attributesString()); // cms.newBar contentNodeCollectionName="areaName" ..../
                            if (newBarAttributes.containsKey("contentNodeCollectionName") && unquote(
                                    newBarAttributes.get
                                            ("contentNodeCollectionName")).equals(areaName)) {
                                markAsArea(root, areaName, t, x);
                                newBarExists = true;
                                // getOrderNumber compares positions. e.g. a bar that comes after
                                // the iterator gets the area tag after the bar; otherwise the tag
                                // goes after the iterator.
                                if (x.getOrderNumber() > t.getOrderNumber()) {
                                    x.addAfter(areaTag);
                                } else {
                                    t.addAfter(areaTag);
                                }
                            }
                        }
                    }

                    if (!newBarExists) {
                        markAsArea(root, areaName, t, t);
                        t.addAfter(areaTag);

                    }
                    // The area tag is commented once it is placed, and it is stored under "tag"
                    // for later visits of the same collection.
                    areaTag.comment();
                    areas.get(areaName).put("tag", areaTag);
                } else {
                    // Migrate contentNode iterator content into #list of components
                    t.commentHead();
                    TemplateTree listOpen = createTag("#list");
                    listOpen.addAttributeString("components as component");
                    t.addAfterHead(listOpen);

                }
            } else {
                // The body stays live and only the opening tag is swapped. e.g.
                // contentNodeCollectionName="main" gives [#list main as component]. With the
                // attribute missing, the list has no collection.
                t.commentHead();
                String collection = "";
                if (attributes.containsKey("contentNodeCollectionName")) {
                    collection = unquote(attributes.get("contentNodeCollectionName"));
                }
                TemplateTree listOpen = createTag("#list");
                listOpen.addAttributeString(collection + " as component");
                t.addAfterHead(listOpen);
            }

        }
        // Closing tags that are already commented keep their state and get no second /#list.
        if (t.data.equals("/@cms.contentNodeIterator") && !t.isCommented()) {
            t.commentHead();
            TemplateTree ifTag = createTag("/#list");
            t.addAfterHead(ifTag);
        }
        return t;
    }

    /**
     * Nothing replaces the edit bar, so only a commented note is left after the commented tag.
     */
    private TemplateTree migrateEditBar(TemplateTree t) {
        if (t.data.equals("@cms.editBar")) {
            t.comment();
            TemplateTree comment = new TemplateTree();
            comment.type = FLATTEXT;
            comment.addAttributeString("Edit bar is rendered automatically for each component. ");
            comment.comment();
            t.addAfter(comment);
        }
        return t;
    }

    /**
     * In a page script, the bar is commented and its paragraph attribute is stored as the area's
     * availableComponents. In an area script it is only commented. e.g. after an iterator over
     * "main", a bar with contentNodeCollectionName "main" and paragraph "text,image" sets main's
     * availableComponents to text,image.
     */
    private TemplateTree migrateNewBar(TemplateTree t, boolean areaScript) {
        if (t.data.equals("@cms.newBar")) {
            if (!areaScript) {
                t.comment();
                Map<String, String> attributes = parseAttributesString(t.attributesString());


                String contentName = unquote(wrapNull(attributes.get("contentNodeName")));
                String collectionName = unquote(wrapNull(attributes.get("contentNodeCollectionName")));
                if (!contentName.isEmpty()) {
                    collectionName = contentName;
                }
                String paragraphs = unquote(wrapNull(attributes.get("paragraph")));
                // An entry exists only once a matching cms.contentNodeIterator has been visited
                // earlier in the walk. contentNodeName takes priority over
                // contentNodeCollectionName as the key.
                if (areas.containsKey(collectionName)) {
                    // Import available paragraphs
                    if (!paragraphs.isEmpty()) {
                        areas.get(collectionName).put("availableComponents", paragraphs);
                    }

                }
            } else {
                t.comment();
            }
        }
        return t;
    }

    private TemplateTree migrateEditButton(TemplateTree t) {
        if (t.data.equals("@cms.editButton") && !t.isCommented()) {
            t.commentHead();
            // The attributes are carried over unchanged to cmsu.editButton.
            TemplateTree newTag = createTag("@cmsu.editButton");
            newTag.addAttributeString(t.attributesString());
            t.addAfterHead(newTag);
        }
        return t;
    }

    /**
     * e.g. cms.ifNotEmpty nodeDataName="title" gives [#if content.title?has_content], and ifEmpty
     * puts "!" before it. The test tag is added only when nodeDataName is present.
     */
    private TemplateTree migrateIfEmpty(TemplateTree t) {
        if (t.data.equals("@cms.ifEmpty") || t.data.equals("@cms.ifNotEmpty")) {
            t.commentHead();
            String nodeDataName = null;
            String contentNodeName = "content";

            String negation = "!";
            if (t.data.equals("@cms.ifNotEmpty")) {
                negation = "";
            }

            Map<String, String> attributes = parseAttributesString(t.attributesString());

            // The node defaults to content. e.g. a resolved name page with nodeDataName "title"
            // gives !page.title?has_content for ifEmpty and page.title?has_content for ifNotEmpty.
            if (attributes.containsKey("contentNodeName")) {
                contentNodeName = resolveContentName(attributes);
            }

            if (attributes.containsKey("nodeDataName")) {
                nodeDataName = unquote(attributes.get("nodeDataName"));
                TemplateTree ifTag = createTag("#if");
                ifTag.addAttributeString(negation + contentNodeName + "." + nodeDataName + "?has_content");
                t.addAfterHead(ifTag);
            }
        }
        if ((t.data.equals("/@cms.ifEmpty") || t.data.equals("/@cms.ifNotEmpty")) && !t.isCommented()) {
            t.commentHead();
            TemplateTree ifTag = createTag("/#if");
            t.addAfterHead(ifTag);
        }
        return t;
    }

    /**
     * e.g. cms.ifNotExisting nodeDataName="title" gives [#if !content.title??].
     */
    private TemplateTree migrateIfExisting(TemplateTree t) {
        if (t.data.equals("@cms.ifExisting") || t.data.equals("@cms.ifNotExisting")) {
            t.commentHead();
            String nodeDataName = null;
            String contentNodeName = "content";
            String negation = "";
            if (t.data.equals("@cms.ifNotExisting")) {
                negation = "!";
            }
            Map<String, String> attributes = parseAttributesString(t.attributesString());

            if (attributes.containsKey("contentNodeName")) {
                contentNodeName = resolveContentName(attributes);
            }

            // ?? is FreeMarker's missing-value test, so cms.ifExisting with nodeDataName "title"
            // gives [#if content.title??].
            if (attributes.containsKey("nodeDataName")) {
                nodeDataName = unquote(attributes.get("nodeDataName"));
                TemplateTree ifTag = createTag("#if");
                ifTag.addAttributeString(negation + contentNodeName + "." + nodeDataName + "??");
                t.addAfterHead(ifTag);
            }
        }
        if ((t.data.equals("/@cms.ifExisting") || t.data.equals("/@cms.ifNotExisting")) && !t.isCommented()) {
            t.commentHead();
            TemplateTree ifTag = createTag("/#if");
            t.addAfterHead(ifTag);
        }
        return t;
    }

    /**
     * e.g. cms.ifFirstContentNode gives [#if component_index == 0], the first pass of the
     * surrounding [#list ... as component].
     */
    private TemplateTree migrateIfFirstContentNode(TemplateTree t) {
        if (t.data.equals("@cms.ifFirstContentNode") || t.data.equals("@cms.ifLastContentNode")) {
            t.commentHead();
            TemplateTree ifTag = createTag("#if");
            // ifLastContentNode tests !component_has_next, which is true on the last pass of the
            // surrounding list.
            String condition = "!component_has_next";
            if (t.data.equals("@cms.ifFirstContentNode")) {
                condition = "component_index == 0";
            }
            ifTag.addAttributeString(condition);
            t.addAfterHead(ifTag);
        }
        if ((t.data.equals("/@cms.ifFirstContentNode") || t.data.equals("/@cms.ifLastContentNode")) && !t.isCommented
                ()) {
            t.commentHead();
            TemplateTree ifTag = createTag("/#if");
            t.addAfterHead(ifTag);
        }
        return t;
    }

    /**
     * The whole tag is commented and replaced by one self-closing cms.component. Only direct
     * cms.attribute children are collected here. Without a content node, the component of the
     * surrounding [#list ... as component] is included.
     */
    private TemplateTree migrateIncludeTemplate(TemplateTree t) {
        // The tag and its body are commented as a whole, so nested cms.attribute tags are
        // commented with it.
        if (t.data.equals("@cms.includeTemplate")) {
            t.comment();

            String contentNodeName = "component";
            String strContextAttributes = "";
            TemplateTree component = createTag("@cms.component");

            Map<String, String> attributes = parseAttributesString(t.attributesString());
            if (attributes.containsKey("contentNode")) {
                contentNodeName = unquote(attributes.get("contentNode"));
            }
            // contentNodeName wins over contentNode because it is read second. e.g.
            // contentNode="a" with contentNodeName="b" gives content = b.
            if (attributes.containsKey("contentNodeName")) {
                contentNodeName = unquote(attributes.get("contentNodeName"));
            }
            component.addAttributeString("content = " + contentNodeName + "");

            if (t.hasChild("@cms.attribute")) {

                Map<String, String> contextAttributes = new LinkedHashMap<String, String>();
                for (TemplateTree x : t.content) {

                    if (x.data.equals("@cms.attribute")) {
                        Map<String, String> includeAttributes = parseAttributesString(x.attributesString());
                        if (includeAttributes.containsKey("name")) {
                            String name = includeAttributes.get("name");
                            String value = includeAttributes.get("value");
                            contextAttributes.put(name, value);
                        }

                    }
                }

                // e.g. one child with name "x" and value "1" adds contextAttributes = {"x":"1"}. A
                // child without a value stores null for that name.
                strContextAttributes = " contextAttributes = {" + mapToString(contextAttributes, ":", ", ") + "}";
                component.addAttributeString(" " + strContextAttributes);
            }
            // The trailing "/" closes the component call in FreeMarker syntax, since the new tag
            // has no body.
            component.addAttributeString(" /");
            t.addAfter(component);
        }
        return t;
    }

    /**
     * Only the head is commented, so the body stays. The path comes from the path attribute or,
     * overriding it, from the body text of the last nested loadPagePath, which is itself
     * commented.
     */
    private TemplateTree migrateLoadPage(TemplateTree t) {
        if (t.data.equals("@cms.loadPage")) {
            t.commentHead();
            TemplateTree assign = createTag("#assign");
            String path = "";
            Map<String, String> attributes = parseAttributesString(t.attributesString());

            if (attributes.containsKey("path")) {
                path = unquote(wrapNull(attributes.get("path")));
            }
            // Check if load page contains path specification in nested loadPagePath node
            if (t.hasChild("@cms.loadPagePath")) {
                for (TemplateTree x : t.content) {
                    if (x.data.equals("@cms.loadPagePath")) {
                        x.comment();
                        path = unquote(wrapNull(x.contentString()));
                    }
                }
            }
            // With no path, only the commented head remains and actPage keeps its value.
            if (!path.isEmpty()) {
                // e.g. path "/home" gives actPage =
                // cmsfn.asContentMap(ctx.getJCRSession("website").getNode("/home")).
                // The workspace is always website.
                assign.addAttributeString("actPage = cmsfn.asContentMap(ctx" +
                        ".getJCRSession(\"" + "website" +
                        "\").getNode(\"" + path + "\"))");
                actPage = "actPage";
                t.addAfter(assign);
            }
        }

        if (t.data.equals("@cms.unloadPage")) {
            t.commentHead();
            TemplateTree assign = createTag("#assign");
            assign.addAttributeString("actPage = content");
            actPage = "";
            t.addAfter(assign);

        }
        // The closing tag is commented with nothing added, because the #assign it stood for needs
        // no closing tag.
        if (t.data.equals("/@cms.loadPage") && !t.isCommented()) {
            t.commentHead();
        }
        return t;
    }

    private TemplateTree migrateMainBar(TemplateTree t) {
        if (t.data.equals("@cms.mainBar")) {
            t.comment();
            TemplateTree comment = new TemplateTree();
            comment.type = FLATTEXT;
            comment.addAttributeString("Main bar is rendered automatically.");
            t.addAfter(comment);
            comment.comment();
        }

        return t;
    }

    /**
     * Builds one expression in nodeDataName and then prints it or assigns it. The base comes from
     * resolveNodeName. path or uuid replace it with a property read from a node fetched from
     * repository (website by default); uuid wins when both are set because it is applied last.
     * uuidToLink then wraps the result.
     */
    private TemplateTree migrateOut(TemplateTree t) {
        if (t.data.equals("@cms.out")) {
            t.comment();
            // Migrate attributes
            Map<String, String> attributes = parseAttributesString(t.attributesString());

            String nodeDataName = resolveNodeName(attributes);
            String var = "";
            String uuidRepository = "website";
            String repository = "website";

            if (attributes.containsKey("uuidToLinkRepository")) {
                uuidRepository = unquote(wrapNull(attributes.get("uuidToLinkRepository")));
            }
            if (attributes.containsKey("repository")) {
                repository = unquote(wrapNull(attributes.get("repository")));
            }

            // Rewrite the element according path or uuid
            if (attributes.containsKey("path")) {
                // e.g. path "/home" and nodeDataName "title" give
                // cmsfn.asContentMap(ctx.getJCRSession("website").getNode("/home")).title.
                String nodeDataLastName = unquote(wrapNull(attributes.get("nodeDataName")));
                nodeDataName = "cmsfn.asContentMap(ctx.getJCRSession(\"" + repository + "\")" +
                        ".getNode(\"" + unquote(wrapNull(attributes.get("path"))) + "\"))." + nodeDataLastName;
            }
            if (attributes.containsKey("uuid")) {
                String nodeDataLastName = unquote(wrapNull(attributes.get("nodeDataName")));
                nodeDataName = "cmsfn.asContentMap(ctx.getJCRSession(\"" + repository + "\")" +
                        ".getNodeByUUID(\"" + unquote(wrapNull(attributes.get("uuid"))) + "\"))." + nodeDataLastName;
            }

            if (attributes.containsKey("uuidToLink")) {
                // e.g. an expression x becomes
                // cmsfn.link(ctx.getJCRSession("website").getNodeByUUID(x)), with the session
                // taken from uuidToLinkRepository.
                nodeDataName = "cmsfn.link(ctx.getJCRSession(\"" + uuidRepository + "\")" +
                        ".getNodeByUUID(" + nodeDataName + "))";
            }
            if (attributes.containsKey("var")) {
                var = unquote(wrapNull(attributes.get("var")));
            }

            // Without var the value is printed as an interpolation; with var it is stored by
            // #assign.
            if (var.isEmpty()) {
                TemplateTree print = new TemplateTree();
                print.type = EXPRESSION;
                print.data = "${" + nodeDataName + "}";
                t.addAfter(print);
            } else {
                //Retrieve value to var
                TemplateTree assign = createTag("#assign");
                assign.addAttributeString(var + " = " + nodeDataName);
                t.addAfter(assign);
            }
        }
        return t;
    }

    /**
     * The head becomes a #list over the mgnl:page children of actPage with loop variable child,
     * and the field actPage is set to child for the body.
     */
    private TemplateTree migratePageIterator(TemplateTree t) {
        if (t.data.equals("@cms.pageIterator")) {
            t.commentHead();

            TemplateTree listOpen = createTag("#list");
            listOpen.addAttributeString("cmsfn.children(actPage, \"mgnl:page\") as child");
            actPage = "child";
            t.addAfterHead(listOpen);
        }
        if (t.data.equals("/@cms.pageIterator")) {
            if (!t.isCommented()) {
                t.commentHead();
                TemplateTree listClose = createTag("/#list");
                t.addAfterHead(listClose);
            }
            // The field is set back to actPage for every closing tag, even one that was already
            // commented.
            actPage = "actPage";
        }
        return t;
    }

    /**
     * Mirrors migrateAdminOnly with cmsfn.isPublicInstance() as the test.
     */
    private TemplateTree migratePublicOnly(TemplateTree t) {
        if (t.data.equals("@cms.publicOnly")) {
            t.commentHead();
            Map<String, String> attributes = parseAttributesString(t.attributesString());
            String orPreview = "";
            if (attributes.containsKey("showInPreview")) {
                String showInPreview = unquote(wrapNull(attributes.get("showInPreview")));
                if (showInPreview.equals("true")) {
                    orPreview = " || cmsfn.previewMode()";
                }
            }
            TemplateTree ifTag = createTag("#if");
            ifTag.addAttributeString("cmsfn.isPublicInstance()" + orPreview);
            t.addAfterHead(ifTag);
        }
        if (t.data.equals("/@cms.publicOnly") && !t.isCommented()) {
            t.commentHead();
            TemplateTree ifTag = createTag("/#if");
            t.addAfterHead(ifTag);
        }
        return t;
    }

    /**
     * Defaults are nodeType mgnl:content, repository website and type xpath. e.g. var r and query
     * q are built into r = cmsfn.search("website", q, "xpath", "mgnl:content"). The query goes in
     * as written, and nothing is added unless both var and query are given.
     */
    private TemplateTree migrateQuery(TemplateTree t) {
        if (t.data.equals("@cms.query")) {
            t.comment();
            // Migrate attributes
            Map<String, String> attributes = parseAttributesString(t.attributesString());

            // Retrieve attributes
            String var = unquote(wrapNull(attributes.get("var")));
            String queryStr = wrapNull(attributes.get("query"));
            String nodeType = "mgnl:content";
            if (attributes.containsKey("nodeType")) {
                nodeType = unquote(wrapNull(attributes.get("nodeType")));
            }
            String repository = "website";
            if (attributes.containsKey("repository")) {
                repository = unquote(wrapNull(attributes.get("repository")));
            }
            String type = "xpath";
            if (attributes.containsKey("type")) {
                type = unquote(wrapNull(attributes.get("type")));
            }

            if (!queryStr.isEmpty() && !var.isEmpty()) {
                TemplateTree assign = createTag("#assign");
                assign.addAttributeString(var + " = cmsfn.search(");
                assign.addAttributeString("\"" + repository + "\", ");
                assign.addAttributeString(queryStr + ", ");
                assign.addAttributeString("\"" + type + "\", ");
                assign.addAttributeString("\"" + nodeType + "\")");
                t.addAfter(assign);
            }
        }
        return t;
    }

    /**
     * There is no replacement, so the tag is commented and followed by a commented deprecation
     * note.
     */
    private TemplateTree migrateResource(TemplateTree t) {
        if (t.data.equals("@cms.resource")) {
            t.comment();
            TemplateTree comment = new TemplateTree();
            comment.type = FLATTEXT;
            comment.addAttributeString("Deprecated. AggregationState should be usable as a replacement in most " +
                    "cases.");
            t.addAfter(comment);
            comment.comment();
        }
        return t;
    }

    /**
     * There is no replacement, so the tag is commented and followed by a commented note.
     */
    private TemplateTree migrateSet(TemplateTree t) {
        if (t.data.equals("@cms.set")) {
            t.comment();
            TemplateTree comment = new TemplateTree();
            comment.type = FLATTEXT;
            comment.addAttributeString("Using Resources util class deprecated since 4.0. No replacement.");
            t.addAfter(comment);
            comment.comment();

        }
        return t;
    }

    private TemplateTree migrateSetNode(TemplateTree t) {
        if (t.data.equals("@cms.setNode")) {
            t.comment();
            Map<String, String> attributes = parseAttributesString(t.attributesString());

            // Only var is read. The new variable always holds the content map of content, so other
            // cms.setNode attributes are dropped.
            String varName = unquote(wrapNull(attributes.get("var")));
            // Assign the content map to $varName
            TemplateTree assign = createTag("#assign");
            assign.addAttributeString(varName + " = cmsfn.asContentMap(content)");
            t.addAfter(assign);
        }
        return t;
    }

    private TemplateTree migrateUser(TemplateTree t) {
        if (t.data.equals("@cms.user")) {
            t.comment();
            // Migrate attributes
            Map<String, String> attributes = parseAttributesString(t.attributesString());

            String var = "";
            if (attributes.containsKey("var")) {
                var = unquote(wrapNull(attributes.get("var")));
            }

            // Without var the user name is printed by an interpolation; with var it is stored in
            // that variable.
            if (var.isEmpty()) {
                // replace tag with interpolation print
                TemplateTree print = new TemplateTree();
                print.type = EXPRESSION;
                print.data = "${ctx.user.name}";
                t.addAfter(print);
            } else {
                //Retrieve value to var
                TemplateTree assign = createTag("#assign");
                assign.addAttributeString(var + " = ctx.user.name");
                t.addAfter(assign);
            }
        }
        return t;
    }

    private TemplateTree migrateLinks(TemplateTree t) {
        if (t.data.equals("@cms.links")) {
            t.comment();
            // cms.links is replaced by a self-closing cms.init.
            TemplateTree init = createTag("@cms.init");
            init.addAttributeString("/");
            t.addAfter(init);
        }
        return t;
    }


    /**
     * Maps incoming Freemarker token codes to the node codes add() branches on: EOF -1, COMMENT
     * 5→18, EXPRESSION 9→4, FLATTEXT 10→5, FLATTEXT2 11→17, INTAG_CLOSE 13→6, INTAG_DATA 14→7,
     * INTAG_OPEN 15→8, INTERPOLATION_CLOSE 16→9, INTERPOLATION_OPEN 17→10, TAGNAME 18→11,
     * TAG_CLOSE 19→12, TAG_OPEN 20→13.
     */
    static final Map<Integer, Integer> typeMap;

    static {
        //Build type transform map
        Map<Integer, Integer> types = new HashMap<Integer, Integer>();

        types.put(FreemarkerParser.EOF, EOF);
        types.put(FreemarkerParser.COMMENT, COMMENT);
        types.put(FreemarkerParser.EXPRESSION, EXPRESSION);
        types.put(FreemarkerParser.FLATTEXT, FLATTEXT);
        types.put(FreemarkerParser.FLATTEXT2, FLATTEXT2);
        types.put(FreemarkerParser.INTAG_CLOSE, INTAG_CLOSE);
        types.put(FreemarkerParser.INTAG_DATA, INTAG_DATA);
        types.put(FreemarkerParser.INTAG_OPEN, INTAG_OPEN);
        types.put(FreemarkerParser.INTERPOLATION_CLOSE, INTERPOLATION_CLOSE);
        types.put(FreemarkerParser.INTERPOLATION_OPEN, INTERPOLATION_OPEN);
        types.put(FreemarkerParser.TAGNAME, TAGNAME);
        types.put(FreemarkerParser.TAG_CLOSE, TAG_CLOSE);
        types.put(FreemarkerParser.TAG_OPEN, TAG_OPEN);

        // The table is wrapped as unmodifiable, so every instance's add() looks token codes up in
        // the same fixed mapping.
        typeMap = Collections.unmodifiableMap(types);
    }

}
