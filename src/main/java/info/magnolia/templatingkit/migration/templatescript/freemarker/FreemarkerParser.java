/*
 * Parses a stream of FreeMarker-style template tokens into an ANTLR 3 CommonTree. document() is
 * the entry point. It loops over top-level tags, flat text, interpolations and comments until EOF,
 * calling tag(), flattext(), interpolation() and comment(), which recurse through attributes() and
 * flattext2() for nested content. Every rule builds its result on a nil root with the shared
 * adaptor, and nil lists are merged into the caller, so the tree is mostly a flat token sequence;
 * only named tags become subtrees, rooted at their TAGNAME node. Each rule catches its own
 * recognition errors, reports and recovers, and returns an error node instead of throwing.
 */
package info.magnolia.templatingkit.migration.templatescript.freemarker;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeAdaptor;
import org.antlr.runtime.tree.TreeAdaptor;

public class FreemarkerParser extends Parser {
	/**
	 * Display names indexed by token type: each constant below equals its name's position, e.g.
	 * TAG_OPEN = 20 and tokenNames[20] is "TAG_OPEN". Slots 0 to 3 are ANTLR's reserved invalid,
	 * end-of-rule, DOWN and UP entries, so adding or reordering a token type means keeping this
	 * array and the constants in step.
	 */
	public static final String[] tokenNames = new String[] { "<invalid>",
			"<EOR>", "<DOWN>", "<UP>", "CDASH", "COMMENT", "COMMENT_CLOSE",
			"COMMENT_DATA", "COMMENT_OPEN", "EXPRESSION", "FLATTEXT",
			"FLATTEXT2", "FLATTEXT2_CLOSE", "INTAG_CLOSE", "INTAG_DATA",
			"INTAG_OPEN", "INTERPOLATION_CLOSE", "INTERPOLATION_OPEN",
			"TAGNAME", "TAG_CLOSE", "TAG_OPEN" };
	/**
	 * ANTLR's end-of-input type, which document() requires as its final token.
	 */
	public static final int EOF = -1;
	public static final int CDASH = 4;
	public static final int COMMENT = 5;
	public static final int COMMENT_CLOSE = 6;
	public static final int COMMENT_DATA = 7;
	public static final int COMMENT_OPEN = 8;
	public static final int EXPRESSION = 9;
	public static final int FLATTEXT = 10;
	public static final int FLATTEXT2 = 11;
	public static final int FLATTEXT2_CLOSE = 12;
	public static final int INTAG_CLOSE = 13;
	public static final int INTAG_DATA = 14;
	public static final int INTAG_OPEN = 15;
	public static final int INTERPOLATION_CLOSE = 16;
	public static final int INTERPOLATION_OPEN = 17;
	public static final int TAGNAME = 18;
	public static final int TAG_CLOSE = 19;
	public static final int TAG_OPEN = 20;

	// delegates
	public Parser[] getDelegates() {
		// The parser calls into no other parsers, so the list is empty.
		return new Parser[] {};
	}

	public FreemarkerParser(TokenStream input) {
		// Uses a fresh shared state, so the follow stack and error flags belong to this parser
		// alone.
		this(input, new RecognizerSharedState());
	}

	/**
	 * Passing an existing RecognizerSharedState lets several recognizers share the follow stack,
	 * error-recovery flags and backtracking level.
	 */
	public FreemarkerParser(TokenStream input, RecognizerSharedState state) {
		super(input, state);
	}

	/**
	 * Creates every tree node. Each rule casts the adaptor's results to CommonTree, so a
	 * replacement passed to setTreeAdaptor must produce CommonTree nodes. It should be set before
	 * any rule runs.
	 */
	protected TreeAdaptor adaptor = new CommonTreeAdaptor();

	public void setTreeAdaptor(TreeAdaptor adaptor) {
		this.adaptor = adaptor;
	}

	public TreeAdaptor getTreeAdaptor() {
		return adaptor;
	}

	public String[] getTokenNames() {
		return FreemarkerParser.tokenNames;
	}

	/**
	 * Grammar path that the recognizer reports about itself; it plays no part in parsing.
	 */
	public String getGrammarFileName() {
		return "/grammars/Freemarker.g";
	}

	/**
	 * Result of document(): the start and stop tokens inherited from ParserRuleReturnScope, plus
	 * the built tree, which is assigned only at the end of the rule or in its error handler.
	 */
	public static class document_return extends ParserRuleReturnScope {
		CommonTree tree;

		public Object getTree() {
			return tree;
		}
	};

	// $ANTLR start "document"
	// document : ( tag | flattext | interpolation | comment )* EOF ;
	public final FreemarkerParser.document_return document()
			throws RecognitionException {
		FreemarkerParser.document_return retval = new FreemarkerParser.document_return();
		// The first token is recorded before anything is consumed, so that the token boundaries
		// and any error node span the whole rule.
		retval.start = input.LT(1);

		CommonTree root_0 = null;

		Token EOF4 = null;
		FreemarkerParser.tag_return tag1 = null;

		FreemarkerParser.flattext_return flattext2 = null;

		FreemarkerParser.interpolation_return interpolation3 = null;

		FreemarkerParser.comment_return comment5 = null;

		CommonTree EOF4_tree = null;

		try {
			{
				// The nil root acts as a flat list, and each top-level item is appended to it.
				root_0 = (CommonTree) adaptor.nil();

				loop1: while (true) {
					// 5 means no alternative. Any lookahead not listed below keeps that value,
					// which ends the loop.
					int alt1 = 5;
					switch (input.LA(1)) {
					case TAG_OPEN: {
						// a TAG_OPEN followed by COMMENT starts a comment, otherwise a tag
						int LA1_1 = input.LA(2);

						// TAGNAME after TAG_OPEN, and the tokens tested on the next branch, all go
						// to tag(), which later splits them into its named and unnamed forms. A
						// TAG_OPEN followed by any other token leaves alt1 at 5, so the loop exits
						// and the EOF match below meets a TAG_OPEN.
						if ((LA1_1 == TAGNAME)) {
							alt1 = 1;
						} else if ((LA1_1 == INTAG_OPEN || LA1_1 == INTERPOLATION_OPEN || LA1_1 == TAG_CLOSE || LA1_1 == FLATTEXT2)) {
							alt1 = 1;
						} else if ((LA1_1 == COMMENT)) {
							alt1 = 4;
						}
					}
						break;
					// Only FLATTEXT starts top-level text; a FLATTEXT2 here ends the loop.
					case FLATTEXT: {
						alt1 = 2;
					}
						break;
					case INTERPOLATION_OPEN: {
						alt1 = 3;
					}
						break;

					}

					switch (alt1) {
					case 1:
					{
						// pushFollow stacks what may follow this sub-rule, for use in error
						// recovery. The state._fsp-- after the call pops it again; without the
						// pop, stale follow sets would pile up and misguide later recovery.
						pushFollow(FOLLOW_tag_in_document92);
						tag1 = tag();

						state._fsp--;

						// A sub-rule result that is a nil list, such as an unnamed tag, has its
						// children added directly, which keeps the document tree flat. A named tag
						// is added as one subtree. If the sub-rule failed, its error node is added
						// and the loop goes on.
						adaptor.addChild(root_0, tag1.getTree());

					}
						break;
					case 2:
					{
						pushFollow(FOLLOW_flattext_in_document96);
						flattext2 = flattext();

						state._fsp--;

						adaptor.addChild(root_0, flattext2.getTree());

					}
						break;
					case 3:
					{
						pushFollow(FOLLOW_interpolation_in_document100);
						interpolation3 = interpolation();

						state._fsp--;

						adaptor.addChild(root_0, interpolation3.getTree());

					}
						break;
					case 4:
					{
						pushFollow(FOLLOW_comment_in_document104);
						comment5 = comment();

						state._fsp--;

						adaptor.addChild(root_0, comment5.getTree());

					}
						break;

					default:
						break loop1;
					}
				}

				// The loop stops only on a token it cannot start, so EOF must come next. On any
				// other token, match reports a mismatch and, if it cannot recover by itself,
				// throws to the catch below, which replaces the whole result with an error node.
				EOF4 = (Token) match(input, EOF, FOLLOW_EOF_in_document108);
				EOF4_tree = (CommonTree) adaptor.create(EOF4);
				// The EOF node is kept as the last child. Example: on empty input the loop exits
				// at once, the list holds only the EOF node, and post-processing returns that
				// single node as the tree.
				adaptor.addChild(root_0, EOF4_tree);

			}

			// LT(-1) is the last token consumed, which closes the rule's span.
			retval.stop = input.LT(-1);

			// rulePostProcessing collapses a nil root. With one child it returns that child, with
			// none it returns null, and otherwise it returns the nil list itself.
			retval.tree = (CommonTree) adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);

		}

		catch (RecognitionException re) {
			// Errors are reported and recovered here instead of reaching the caller. recover skips
			// tokens to resynchronize, and the error node covers the tokens from start through the
			// last one consumed. The caller sees a normal return whose tree may be an error node.
			reportError(re);
			recover(input, re);
			retval.tree = (CommonTree) adaptor.errorNode(input, retval.start,
					input.LT(-1), re);
		}

		return retval;
	}

	// $ANTLR end "document"

	public static class tag_return extends ParserRuleReturnScope {
		CommonTree tree;

		public Object getTree() {
			return tree;
		}
	};

	// $ANTLR start "tag"
	// tag : TAG_OPEN! tagname^ attributes* TAG_CLOSE
	// | TAG_OPEN ( flattext2 | interpolation )* TAG_CLOSE ;
	public final FreemarkerParser.tag_return tag() throws RecognitionException {
		FreemarkerParser.tag_return retval = new FreemarkerParser.tag_return();
		retval.start = input.LT(1);

		CommonTree root_0 = null;

		Token TAG_OPEN6 = null;
		Token TAG_CLOSE8 = null;
		Token TAG_OPEN9 = null;
		Token TAG_CLOSE12 = null;
		FreemarkerParser.tagname_return tagname7 = null;

		FreemarkerParser.attributes_return attributes10 = null;

		FreemarkerParser.flattext2_return flattext211 = null;

		FreemarkerParser.interpolation_return interpolation13 = null;

		CommonTree TAG_OPEN6_tree = null;
		CommonTree TAG_CLOSE8_tree = null;
		CommonTree TAG_OPEN9_tree = null;
		CommonTree TAG_CLOSE12_tree = null;
		try {
			// alt6 picks the named tag (1) or the unnamed tag (2) by peeking at the token after
			// TAG_OPEN.
			int alt6 = 2;
			int LA6_0 = input.LA(1);

			if ((LA6_0 == TAG_OPEN)) {
				int LA6_1 = input.LA(2);

				if ((LA6_1 == TAGNAME)) {
					alt6 = 1;
				} else if ((LA6_1 == INTAG_OPEN || LA6_1 == INTERPOLATION_OPEN || LA6_1 == TAG_CLOSE || LA6_1 == FLATTEXT2)) {
					alt6 = 2;
				} else {
					// Covers TAG_OPEN followed by COMMENT or any other unexpected token.
					// document() routes TAG_OPEN COMMENT to comment() instead, so this branch is
					// not taken from there.
					NoViableAltException nvae = new NoViableAltException("", 4,
							1, input);

					throw nvae;
				}

			} else {
				// The input does not start with TAG_OPEN at all.
				NoViableAltException nvae = new NoViableAltException("", 4, 0,
						input);

				throw nvae;
			}

			switch (alt6) {
			case 1:
				// the tag name becomes the root, the opening token is dropped
			{
				root_0 = (CommonTree) adaptor.nil();

				// TAG_OPEN is consumed, but no node is made for it.
				TAG_OPEN6 = (Token) match(input, TAG_OPEN,
						FOLLOW_TAG_OPEN_in_tag120);

				pushFollow(FOLLOW_tagname_in_tag123);
				tagname7 = tagname();

				state._fsp--;

				// becomeRoot makes the TAGNAME node the root. Because the nil list is still empty,
				// the root has no children yet. Example: TAG_OPEN TAGNAME INTAG_DATA TAG_CLOSE
				// yields the tree (TAGNAME INTAG_DATA TAG_CLOSE).
				root_0 = (CommonTree) adaptor.becomeRoot(tagname7.getTree(), root_0);
				loop3: while (true) {
					int alt3 = 2;
					int LA3_0 = input.LA(1);

					// The range INTAG_DATA (14) to INTAG_OPEN (15), plus INTERPOLATION_OPEN, are
					// exactly the tokens attributes() can start with. A tag with no attributes is
					// allowed.
					if (((LA3_0 >= INTAG_DATA && LA3_0 <= INTAG_OPEN) || LA3_0 == INTERPOLATION_OPEN)) {
						alt3 = 1;
					}

					switch (alt3) {
					case 1:
					{
						pushFollow(FOLLOW_attributes_in_tag127);
						attributes10 = attributes();

						state._fsp--;

						adaptor.addChild(root_0, attributes10.getTree());

					}
						break;

					default:
						break loop3;
					}
				}

				TAG_CLOSE8 = (Token) match(input, TAG_CLOSE,
						FOLLOW_TAG_CLOSE_in_tag131);
				TAG_CLOSE8_tree = (CommonTree) adaptor.create(TAG_CLOSE8);
				// Unlike TAG_OPEN, TAG_CLOSE is kept, as the last child of the name node.
				adaptor.addChild(root_0, TAG_CLOSE8_tree);
			}
				break;
			case 2:
			{
				// An unnamed tag stays a flat list of TAG_OPEN, its content items and TAG_CLOSE,
				// which the caller merges into its own list.
				root_0 = (CommonTree) adaptor.nil();

				TAG_OPEN9 = (Token) match(input, TAG_OPEN,
						FOLLOW_TAG_OPEN_in_tag136);
				TAG_OPEN9_tree = (CommonTree) adaptor.create(TAG_OPEN9);
				adaptor.addChild(root_0, TAG_OPEN9_tree);

				loop4: while (true) {
					// 3 means exit. FLATTEXT2 and INTAG_OPEN start flattext2(), and
					// INTERPOLATION_OPEN starts interpolation(). Because INTAG_OPEN goes to
					// flattext2 here, not to attributes, bracketed content in unnamed tags may
					// hold only FLATTEXT2 and further brackets.
					int alt4 = 3;
					switch (input.LA(1)) {
					case INTAG_OPEN:
					case FLATTEXT2: {
						alt4 = 1;
					}
						break;
					case INTERPOLATION_OPEN: {
						alt4 = 2;
					}
						break;

					}

					switch (alt4) {
					case 1:
					{
						pushFollow(FOLLOW_flattext2_in_tag139);
						flattext211 = flattext2();

						state._fsp--;

						adaptor.addChild(root_0, flattext211.getTree());

					}
						break;
					case 2:
					{
						pushFollow(FOLLOW_interpolation_in_tag143);
						interpolation13 = interpolation();

						state._fsp--;

						adaptor.addChild(root_0, interpolation13.getTree());

					}
						break;

					default:
						break loop4;
					}
				}

				// Zero content items are allowed, so TAG_OPEN TAG_CLOSE gives a two-node list.
				TAG_CLOSE12 = (Token) match(input, TAG_CLOSE,
						FOLLOW_TAG_CLOSE_in_tag148);
				TAG_CLOSE12_tree = (CommonTree) adaptor.create(TAG_CLOSE12);
				adaptor.addChild(root_0, TAG_CLOSE12_tree);
			}
				break;

			}
			retval.stop = input.LT(-1);

			retval.tree = (CommonTree) adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);

		}

		catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
			retval.tree = (CommonTree) adaptor.errorNode(input, retval.start,
					input.LT(-1), re);
		}

		return retval;
	}

	// $ANTLR end "tag"

	public static class comment_return extends ParserRuleReturnScope {
		CommonTree tree;

		public Object getTree() {
			return tree;
		}
	};

	// $ANTLR start "comment"
	// comment : TAG_OPEN! COMMENT TAG_CLOSE! ;
	public final FreemarkerParser.comment_return comment()
			throws RecognitionException {
		FreemarkerParser.comment_return retval = new FreemarkerParser.comment_return();
		retval.start = input.LT(1);

		CommonTree root_0 = null;

		Token TAG_OPEN14 = null;
		Token COMMENT15 = null;
		Token TAG_CLOSE16 = null;

		CommonTree TAG_OPEN14_tree = null;
		CommonTree COMMENT15_tree = null;
		CommonTree TAG_CLOSE16_tree = null;

		try {
			{
				// Both delimiters are dropped, so the list holds only COMMENT, and post-processing
				// returns that single node.
				root_0 = (CommonTree) adaptor.nil();

				TAG_OPEN14 = (Token) match(input, TAG_OPEN,
						FOLLOW_TAG_OPEN_in_comment159);

				// COMMENT must directly follow TAG_OPEN, which is the same pair that document()
				// checked with LA(2).
				COMMENT15 = (Token) match(input, COMMENT,
						FOLLOW_COMMENT_in_comment162);
				COMMENT15_tree = (CommonTree) adaptor.create(COMMENT15);
				adaptor.addChild(root_0, COMMENT15_tree);

				// The closing TAG_CLOSE is required but gets no node. The comment body is this
				// single COMMENT token; no COMMENT_DATA tokens are read.
				TAG_CLOSE16 = (Token) match(input, TAG_CLOSE,
						FOLLOW_TAG_CLOSE_in_comment164);
			}

			retval.stop = input.LT(-1);

			retval.tree = (CommonTree) adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);

		}

		catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
			retval.tree = (CommonTree) adaptor.errorNode(input, retval.start,
					input.LT(-1), re);
		}

		return retval;
	}

	// $ANTLR end "comment"

	public static class interpolation_return extends ParserRuleReturnScope {
		CommonTree tree;

		public Object getTree() {
			return tree;
		}
	};

	// $ANTLR start "interpolation"
	// interpolation : INTERPOLATION_OPEN ( EXPRESSION ( interpolation )? )+
	// INTERPOLATION_CLOSE ;
	public final FreemarkerParser.interpolation_return interpolation()
			throws RecognitionException {
		FreemarkerParser.interpolation_return retval = new FreemarkerParser.interpolation_return();
		retval.start = input.LT(1);

		CommonTree root_0 = null;

		Token INTERPOLATION_OPEN17 = null;
		Token EXPRESSION18 = null;
		Token INTERPOLATION_CLOSE20 = null;
		FreemarkerParser.interpolation_return interpolation19 = null;

		CommonTree INTERPOLATION_OPEN17_tree = null;
		CommonTree EXPRESSION18_tree = null;
		CommonTree INTERPOLATION_CLOSE20_tree = null;
		try {
			{
				root_0 = (CommonTree) adaptor.nil();

				// The opening token is kept as the first node of a flat list.
				INTERPOLATION_OPEN17 = (Token) match(input,
						INTERPOLATION_OPEN, FOLLOW_INTERPOLATION_OPEN_in_interpolation178);
				INTERPOLATION_OPEN17_tree = (CommonTree) adaptor.create(INTERPOLATION_OPEN17);
				adaptor.addChild(root_0, INTERPOLATION_OPEN17_tree);

				// cnt8 counts loop passes, so at least one EXPRESSION is required.
				// INTERPOLATION_OPEN directly followed by INTERPOLATION_CLOSE reaches the
				// early-exit throw.
				int cnt8 = 0;
				loop8: while (true) {
					int alt8 = 2;
					int LA8_0 = input.LA(1);

					if ((LA8_0 == EXPRESSION)) {
						alt8 = 1;
					}

					switch (alt8) {
					case 1:
					{
						EXPRESSION18 = (Token) match(input, EXPRESSION,
								FOLLOW_EXPRESSION_in_interpolation181);
						EXPRESSION18_tree = (CommonTree) adaptor.create(EXPRESSION18);
						adaptor.addChild(root_0, EXPRESSION18_tree);

						// an expression may be followed by a nested interpolation
						int alt7 = 2;
						int LA7_0 = input.LA(1);

						if ((LA7_0 == INTERPOLATION_OPEN)) {
							alt7 = 1;
						}
						switch (alt7) {
						case 1:
						{
							pushFollow(FOLLOW_interpolation_in_interpolation183);
							// The recursive call returns a nil list that is merged here, so
							// nesting survives only as token order. Example: OPEN EXPR OPEN EXPR
							// CLOSE EXPR CLOSE gives one flat list of seven nodes.
							interpolation19 = interpolation();

							state._fsp--;

							adaptor.addChild(root_0, interpolation19.getTree());

						}
							break;

						}

					}
						break;

					default:
						if (cnt8 >= 1)
							break loop8;
						// The exception is caught by this rule's own handler, which reports,
						// recovers and returns an error node.
						EarlyExitException eee = new EarlyExitException(6,
								input);
						throw eee;
					}
					cnt8++;
				}

				// Each opening token needs its own close; a nested call has already consumed the
				// inner one.
				INTERPOLATION_CLOSE20 = (Token) match(input,
						INTERPOLATION_CLOSE, FOLLOW_INTERPOLATION_CLOSE_in_interpolation188);
				INTERPOLATION_CLOSE20_tree = (CommonTree) adaptor.create(INTERPOLATION_CLOSE20);
				adaptor.addChild(root_0, INTERPOLATION_CLOSE20_tree);
			}

			retval.stop = input.LT(-1);

			retval.tree = (CommonTree) adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);

		}

		catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
			retval.tree = (CommonTree) adaptor.errorNode(input, retval.start,
					input.LT(-1), re);
		}

		return retval;
	}

	// $ANTLR end "interpolation"

	public static class attributes_return extends ParserRuleReturnScope {
		CommonTree tree;

		public Object getTree() {
			return tree;
		}
	};

	// $ANTLR start "attributes"
	// attributes : INTAG_DATA | interpolation | INTAG_OPEN! COMMENT INTAG_CLOSE!
	// | INTAG_OPEN ( attributes )+ INTAG_CLOSE ;
	public final FreemarkerParser.attributes_return attributes()
			throws RecognitionException {
		FreemarkerParser.attributes_return retval = new FreemarkerParser.attributes_return();
		retval.start = input.LT(1);

		CommonTree root_0 = null;

		Token INTAG_DATA21 = null;
		Token INTAG_OPEN23 = null;
		Token COMMENT24 = null;
		Token INTAG_CLOSE25 = null;
		Token INTAG_OPEN26 = null;
		Token INTAG_CLOSE28 = null;
		FreemarkerParser.interpolation_return interpolation22 = null;

		FreemarkerParser.attributes_return attributes27 = null;

		CommonTree INTAG_DATA21_tree = null;
		CommonTree INTAG_OPEN23_tree = null;
		CommonTree COMMENT24_tree = null;
		CommonTree INTAG_CLOSE25_tree = null;
		CommonTree INTAG_OPEN26_tree = null;
		CommonTree INTAG_CLOSE28_tree = null;
		try {
			// Each case below either overwrites this value or throws. INTAG_OPEN is the only start
			// token that needs a second token of lookahead.
			int alt10 = 4;
			switch (input.LA(1)) {
			case INTAG_DATA: {
				alt10 = 1;
			}
				break;
			case INTERPOLATION_OPEN: {
				alt10 = 2;
			}
				break;
			case INTAG_OPEN: {
				// After INTAG_OPEN, COMMENT selects the in-tag comment, and any attribute start
				// token selects a nested group. Anything else, such as an immediate INTAG_CLOSE,
				// has no alternative, so empty brackets are rejected.
				int LA10_3 = input.LA(2);

				if ((LA10_3 == COMMENT)) {
					alt10 = 3;
				} else if (((LA10_3 >= INTAG_DATA && LA10_3 <= INTAG_OPEN) || LA10_3 == INTERPOLATION_OPEN)) {
					alt10 = 4;
				} else {
					NoViableAltException nvae = new NoViableAltException("",
							8, 3, input);

					throw nvae;
				}
			}
				break;
			default:
				NoViableAltException nvae = new NoViableAltException("", 8, 0,
						input);

				throw nvae;
			}

			switch (alt10) {
			case 1:
			{
				// A single INTAG_DATA node, which post-processing returns as the node itself.
				root_0 = (CommonTree) adaptor.nil();

				INTAG_DATA21 = (Token) match(input, INTAG_DATA,
						FOLLOW_INTAG_DATA_in_attributes200);
				INTAG_DATA21_tree = (CommonTree) adaptor.create(INTAG_DATA21);
				adaptor.addChild(root_0, INTAG_DATA21_tree);
			}
				break;
			case 2:
			{
				root_0 = (CommonTree) adaptor.nil();

				pushFollow(FOLLOW_interpolation_in_attributes205);
				interpolation22 = interpolation();

				state._fsp--;

				adaptor.addChild(root_0, interpolation22.getTree());

			}
				break;
			case 3:
				// only the comment itself is kept in the tree
			{
				root_0 = (CommonTree) adaptor.nil();

				INTAG_OPEN23 = (Token) match(input, INTAG_OPEN,
						FOLLOW_INTAG_OPEN_in_attributes210);

				COMMENT24 = (Token) match(input, COMMENT,
						FOLLOW_COMMENT_in_attributes213);
				COMMENT24_tree = (CommonTree) adaptor.create(COMMENT24);
				adaptor.addChild(root_0, COMMENT24_tree);

				// INTAG_CLOSE must come right after COMMENT; nothing else may share these
				// brackets.
				INTAG_CLOSE25 = (Token) match(input, INTAG_CLOSE,
						FOLLOW_INTAG_CLOSE_in_attributes215);
			}
				break;
			case 4:
			{
				root_0 = (CommonTree) adaptor.nil();

				INTAG_OPEN26 = (Token) match(input, INTAG_OPEN,
						FOLLOW_INTAG_OPEN_in_attributes221);
				INTAG_OPEN26_tree = (CommonTree) adaptor.create(INTAG_OPEN26);
				adaptor.addChild(root_0, INTAG_OPEN26_tree);

				// A group needs at least one attribute. Recursion allows any depth, and each
				// level's flat list merges into its parent. Example: INTAG_OPEN INTAG_DATA
				// INTAG_OPEN INTAG_DATA INTAG_CLOSE INTAG_CLOSE gives six flat nodes.
				int cnt9 = 0;
				loop9: while (true) {
					int alt9 = 2;
					int LA9_0 = input.LA(1);

					// This is the same start set as the decision above, so a nested INTAG_OPEN
					// COMMENT group is also accepted here.
					if (((LA9_0 >= INTAG_DATA && LA9_0 <= INTAG_OPEN) || LA9_0 == INTERPOLATION_OPEN)) {
						alt9 = 1;
					}

					switch (alt9) {
					case 1:
					{
						pushFollow(FOLLOW_attributes_in_attributes224);
						attributes27 = attributes();

						state._fsp--;

						adaptor.addChild(root_0, attributes27.getTree());

					}
						break;

					default:
						if (cnt9 >= 1)
							break loop9;
						EarlyExitException eee = new EarlyExitException(7,
								input);
						throw eee;
					}
					cnt9++;
				}

				INTAG_CLOSE28 = (Token) match(input, INTAG_CLOSE,
						FOLLOW_INTAG_CLOSE_in_attributes228);
				INTAG_CLOSE28_tree = (CommonTree) adaptor.create(INTAG_CLOSE28);
				adaptor.addChild(root_0, INTAG_CLOSE28_tree);
			}
				break;

			}
			retval.stop = input.LT(-1);

			retval.tree = (CommonTree) adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);

		}

		catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
			retval.tree = (CommonTree) adaptor.errorNode(input, retval.start,
					input.LT(-1), re);
		}

		return retval;
	}

	// $ANTLR end "attributes"

	public static class expression_return extends ParserRuleReturnScope {
		CommonTree tree;

		public Object getTree() {
			return tree;
		}
	};

	// $ANTLR start "expression"
	// expression : EXPRESSION ;
	public final FreemarkerParser.expression_return expression()
			throws RecognitionException {
		FreemarkerParser.expression_return retval = new FreemarkerParser.expression_return();
		retval.start = input.LT(1);

		CommonTree root_0 = null;

		Token EXPRESSION29 = null;

		CommonTree EXPRESSION29_tree = null;

		try {
			{
				root_0 = (CommonTree) adaptor.nil();

				// Matches exactly one EXPRESSION token and returns it as a single node.
				// interpolation() matches EXPRESSION tokens itself and does not call this rule.
				EXPRESSION29 = (Token) match(input, EXPRESSION,
						FOLLOW_EXPRESSION_in_expression239);
				EXPRESSION29_tree = (CommonTree) adaptor.create(EXPRESSION29);
				adaptor.addChild(root_0, EXPRESSION29_tree);

			}

			retval.stop = input.LT(-1);

			retval.tree = (CommonTree) adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);

		}

		catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
			retval.tree = (CommonTree) adaptor.errorNode(input, retval.start,
					input.LT(-1), re);
		}

		return retval;
	}

	// $ANTLR end "expression"

	public static class flattext_return extends ParserRuleReturnScope {
		CommonTree tree;

		public Object getTree() {
			return tree;
		}
	};

	// $ANTLR start "flattext"
	// flattext : FLATTEXT ;
	public final FreemarkerParser.flattext_return flattext()
			throws RecognitionException {
		FreemarkerParser.flattext_return retval = new FreemarkerParser.flattext_return();
		retval.start = input.LT(1);

		CommonTree root_0 = null;

		Token FLATTEXT30 = null;

		CommonTree FLATTEXT30_tree = null;

		try {
			{
				root_0 = (CommonTree) adaptor.nil();

				// A single FLATTEXT node. FLATTEXT2 is a separate token type and is not accepted
				// here.
				FLATTEXT30 = (Token) match(input, FLATTEXT,
						FOLLOW_FLATTEXT_in_flattext251);
				FLATTEXT30_tree = (CommonTree) adaptor.create(FLATTEXT30);
				adaptor.addChild(root_0, FLATTEXT30_tree);

			}

			retval.stop = input.LT(-1);

			retval.tree = (CommonTree) adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);

		}

		catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
			retval.tree = (CommonTree) adaptor.errorNode(input, retval.start,
					input.LT(-1), re);
		}

		return retval;
	}

	// $ANTLR end "flattext"

	public static class flattext2_return extends ParserRuleReturnScope {
		CommonTree tree;

		public Object getTree() {
			return tree;
		}
	};

	// $ANTLR start "flattext2"
	// flattext2 : FLATTEXT2 | INTAG_OPEN ( flattext2 )+ INTAG_CLOSE ;
	public final FreemarkerParser.flattext2_return flattext2()
			throws RecognitionException {
		FreemarkerParser.flattext2_return retval = new FreemarkerParser.flattext2_return();
		retval.start = input.LT(1);

		CommonTree root_0 = null;

		Token FLATTEXT231 = null;
		Token INTAG_OPEN32 = null;
		Token INTAG_CLOSE34 = null;
		FreemarkerParser.flattext2_return flattext233 = null;

		CommonTree FLATTEXT231_tree = null;
		CommonTree INTAG_OPEN32_tree = null;
		CommonTree INTAG_CLOSE34_tree = null;
		try {
			int alt12 = 2;
			int LA12_0 = input.LA(1);

			// One token decides: FLATTEXT2 is a leaf, and INTAG_OPEN opens a bracketed group.
			if ((LA12_0 == FLATTEXT2)) {
				alt12 = 1;
			} else if ((LA12_0 == INTAG_OPEN)) {
				alt12 = 2;
			} else {
				NoViableAltException nvae = new NoViableAltException("", 10, 0,
						input);

				throw nvae;
			}

			switch (alt12) {
			case 1:
			{
				root_0 = (CommonTree) adaptor.nil();

				FLATTEXT231 = (Token) match(input, FLATTEXT2,
						FOLLOW_FLATTEXT2_in_flattext2262);
				FLATTEXT231_tree = (CommonTree) adaptor.create(FLATTEXT231);
				adaptor.addChild(root_0, FLATTEXT231_tree);

			}
				break;
			case 2:
			{
				root_0 = (CommonTree) adaptor.nil();

				INTAG_OPEN32 = (Token) match(input, INTAG_OPEN,
						FOLLOW_INTAG_OPEN_in_flattext2267);
				INTAG_OPEN32_tree = (CommonTree) adaptor.create(INTAG_OPEN32);
				adaptor.addChild(root_0, INTAG_OPEN32_tree);

				// A group needs at least one item and holds only FLATTEXT2 tokens or further
				// groups. An INTERPOLATION_OPEN inside a group ends the loop, so the INTAG_CLOSE
				// match then fails.
				int cnt11 = 0;
				loop11: while (true) {
					int alt11 = 2;
					int LA11_0 = input.LA(1);

					if ((LA11_0 == INTAG_OPEN || LA11_0 == FLATTEXT2)) {
						alt11 = 1;
					}

					switch (alt11) {
					case 1:
					{
						pushFollow(FOLLOW_flattext2_in_flattext2270);
						flattext233 = flattext2();

						state._fsp--;

						adaptor.addChild(root_0, flattext233.getTree());

					}
						break;

					default:
						if (cnt11 >= 1)
							break loop11;
						EarlyExitException eee = new EarlyExitException(9,
								input);
						throw eee;
					}
					cnt11++;
				}

				// The closing token is kept, so the list reads INTAG_OPEN, the items, INTAG_CLOSE.
				// Nesting depth can be recovered only by counting brackets.
				INTAG_CLOSE34 = (Token) match(input, INTAG_CLOSE,
						FOLLOW_INTAG_CLOSE_in_flattext2274);
				INTAG_CLOSE34_tree = (CommonTree) adaptor.create(INTAG_CLOSE34);
				adaptor.addChild(root_0, INTAG_CLOSE34_tree);
			}
				break;

			}
			retval.stop = input.LT(-1);

			retval.tree = (CommonTree) adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);

		}

		catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
			retval.tree = (CommonTree) adaptor.errorNode(input, retval.start,
					input.LT(-1), re);
		}

		return retval;
	}

	// $ANTLR end "flattext2"

	public static class tagname_return extends ParserRuleReturnScope {
		CommonTree tree;

		public Object getTree() {
			return tree;
		}
	};

	// $ANTLR start "tagname"
	// tagname : TAGNAME ;
	public final FreemarkerParser.tagname_return tagname()
			throws RecognitionException {
		FreemarkerParser.tagname_return retval = new FreemarkerParser.tagname_return();
		retval.start = input.LT(1);

		CommonTree root_0 = null;

		Token TAGNAME35 = null;

		CommonTree TAGNAME35_tree = null;

		try {
			{
				root_0 = (CommonTree) adaptor.nil();

				// Yields one TAGNAME node, which tag() relies on so that becomeRoot can make it
				// the root.
				TAGNAME35 = (Token) match(input, TAGNAME,
						FOLLOW_TAGNAME_in_tagname284);
				TAGNAME35_tree = (CommonTree) adaptor.create(TAGNAME35);
				adaptor.addChild(root_0, TAGNAME35_tree);

			}

			retval.stop = input.LT(-1);

			retval.tree = (CommonTree) adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);

		}

		catch (RecognitionException re) {
			reportError(re);
			recover(input, re);
			retval.tree = (CommonTree) adaptor.errorNode(input, retval.start,
					input.LT(-1), re);
		}

		return retval;
	}

	// $ANTLR end "tagname"

	public static final BitSet FOLLOW_tag_in_document92 = new BitSet(
			new long[] { 0x0000000000120400L });
	/**
	 * Follow sets, one for each matched element, listing the token types that may come next.
	 * pushFollow and match use them so recovery can resynchronize; choosing alternatives uses only
	 * the explicit LA checks above.
	 */
	public static final BitSet FOLLOW_flattext_in_document96 = new BitSet(
			new long[] { 0x0000000000120400L });
	public static final BitSet FOLLOW_interpolation_in_document100 = new BitSet(
			new long[] { 0x0000000000120400L });
	public static final BitSet FOLLOW_comment_in_document104 = new BitSet(
			new long[] { 0x0000000000120400L });
	/**
	 * Each set is referenced at a single call site, so editing one changes recovery only at that
	 * point.
	 */
	public static final BitSet FOLLOW_EOF_in_document108 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_TAG_OPEN_in_tag120 = new BitSet(
			new long[] { 0x0000000000040000L });
	public static final BitSet FOLLOW_tagname_in_tag123 = new BitSet(
			new long[] { 0x00000000000ac000L });
	public static final BitSet FOLLOW_attributes_in_tag127 = new BitSet(
			new long[] { 0x00000000000ac000L });
	public static final BitSet FOLLOW_TAG_CLOSE_in_tag131 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_TAG_OPEN_in_tag136 = new BitSet(
			new long[] { 0x00000000000a8800L });
	public static final BitSet FOLLOW_flattext2_in_tag139 = new BitSet(
			new long[] { 0x00000000000a8800L });
	public static final BitSet FOLLOW_interpolation_in_tag143 = new BitSet(
			new long[] { 0x00000000000a8800L });
	public static final BitSet FOLLOW_TAG_CLOSE_in_tag148 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_TAG_OPEN_in_comment159 = new BitSet(
			new long[] { 0x0000000000000020L });
	public static final BitSet FOLLOW_COMMENT_in_comment162 = new BitSet(
			new long[] { 0x0000000000080000L });
	public static final BitSet FOLLOW_TAG_CLOSE_in_comment164 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INTERPOLATION_OPEN_in_interpolation178 = new BitSet(
			new long[] { 0x0000000000000200L });
	public static final BitSet FOLLOW_EXPRESSION_in_interpolation181 = new BitSet(
			new long[] { 0x0000000000030200L });
	public static final BitSet FOLLOW_interpolation_in_interpolation183 = new BitSet(
			new long[] { 0x0000000000010200L });
	public static final BitSet FOLLOW_INTERPOLATION_CLOSE_in_interpolation188 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INTAG_DATA_in_attributes200 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_interpolation_in_attributes205 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INTAG_OPEN_in_attributes210 = new BitSet(
			new long[] { 0x0000000000000020L });
	public static final BitSet FOLLOW_COMMENT_in_attributes213 = new BitSet(
			new long[] { 0x0000000000002000L });
	public static final BitSet FOLLOW_INTAG_CLOSE_in_attributes215 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INTAG_OPEN_in_attributes221 = new BitSet(
			new long[] { 0x000000000002c000L });
	public static final BitSet FOLLOW_attributes_in_attributes224 = new BitSet(
			new long[] { 0x000000000002e000L });
	public static final BitSet FOLLOW_INTAG_CLOSE_in_attributes228 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_EXPRESSION_in_expression239 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_FLATTEXT_in_flattext251 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_FLATTEXT2_in_flattext2262 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_INTAG_OPEN_in_flattext2267 = new BitSet(
			new long[] { 0x0000000000008800L });
	public static final BitSet FOLLOW_flattext2_in_flattext2270 = new BitSet(
			new long[] { 0x000000000000a800L });
	public static final BitSet FOLLOW_INTAG_CLOSE_in_flattext2274 = new BitSet(
			new long[] { 0x0000000000000002L });
	public static final BitSet FOLLOW_TAGNAME_in_tagname284 = new BitSet(
			new long[] { 0x0000000000000002L });

}
