/*
 * Turns an "ftl" or "jsp" template script into its migrated text. An ANTLR lexer and parser for
 * the language build a tree, walkTree feeds its nodes in pre-order to the matching
 * AbstractTemplate, and the template's three migrate steps rewrite it. The printed root is then
 * returned. Areas found during migration are kept for getArea and getAreas until the next
 * migrateScript call.
 */
package info.magnolia.templatingkit.migration.templatescript;

import info.magnolia.templatingkit.migration.templatescript.freemarker.FreemarkerLexer;
import info.magnolia.templatingkit.migration.templatescript.freemarker.FreemarkerParser;
import info.magnolia.templatingkit.migration.templatescript.freemarker.FreemarkerTemplate;
import info.magnolia.templatingkit.migration.templatescript.jsp.JspLexer;
import info.magnolia.templatingkit.migration.templatescript.jsp.JspParser;
import info.magnolia.templatingkit.migration.templatescript.jsp.JspTemplate;

import java.io.IOException;
import java.util.Map;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.TokenRewriteStream;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeAdaptor;
import org.antlr.runtime.tree.TreeAdaptor;

public class TemplateReader {
   /**
    * One adaptor shared by every reader and by both parsers; it builds the CommonTree nodes.
    */
   static final TreeAdaptor adaptor = new CommonTreeAdaptor();
   private Map<String, Map<String, Object>> areas;
   private boolean wasMigrated = false;
   
   /**
    * Pre-order walk: each child is passed to add before its own children, and the node passed in
    * is not added itself. A null tree adds nothing.
    */
   private void walkTree(CommonTree t, AbstractTemplate abstractTemplate) {
      if ( t != null ) {
         for(int i = 0; i < t.getChildCount(); i++ ) {
            CommonTree child = (CommonTree)t.getChild(i);            
            abstractTemplate.add(child.getText(), child.getType());
            walkTree(child, abstractTemplate);
         }
      }
   }
  
    public String migrateScript(String language, String scriptData, boolean isArea) throws IOException, RecognitionException {
        CommonTree tree = null;
        AbstractTemplate abstractTemplate = null;
        
        // Only "ftl" and "jsp" are handled; for any other value abstractTemplate stays null, so
        // the first migrate call throws NullPointerException.
        if (language.equals("ftl")) {
            FreemarkerLexer lexer = new FreemarkerLexer(new ANTLRStringStream(scriptData));
            TokenRewriteStream tokens = new TokenRewriteStream(lexer);
            FreemarkerParser parser = new FreemarkerParser(tokens);
            
            parser.setTreeAdaptor(adaptor);
            FreemarkerParser.document_return ret = parser.document();
            tree = (CommonTree)ret.getTree();
            abstractTemplate = new FreemarkerTemplate();
        } else if (language.equals("jsp")) {
            JspLexer lexer = new JspLexer(new ANTLRStringStream(scriptData));
            TokenRewriteStream tokens = new TokenRewriteStream(lexer);
            JspParser parser = new JspParser(tokens);

            parser.setTreeAdaptor(adaptor);
            JspParser.document_return ret = parser.document();
            tree = (CommonTree) ret.getTree();
            abstractTemplate = new JspTemplate();
        }

        walkTree(tree, abstractTemplate);
        abstractTemplate.migrateCmsTags(abstractTemplate.root, isArea);
        abstractTemplate.migrateCmsUtilTags(abstractTemplate.root);
        abstractTemplate.migrateSTKFunctions(abstractTemplate.root);
        
        // Runs after the migrate steps and before printing, because it changes tags and attributes
        // that the printed text then shows.
        areas = abstractTemplate.detectAreas();
        // True when the template's isChanged flag stayed false.
        wasMigrated = !abstractTemplate.isChanged;
        return abstractTemplate.toString();
    }
 
    public Map<String, Object> getArea(String name) {
        // Null until migrateScript has run on this reader.
        return areas.get(name);
    }
    
    public Map<String,  Map<String, Object>> getAreas() {
        return areas;
    }
    
    public boolean isMigrated(String language, String scriptData, boolean isArea) throws IOException, RecognitionException {
        // Uses a fresh reader, so this reader's areas and state are untouched. The script is
        // parsed and migrated in full, and the resulting text is discarded.
        TemplateReader instance = new TemplateReader();
        instance.migrateScript(language, scriptData, isArea);
        return instance.wasMigrated;
    }    
}
