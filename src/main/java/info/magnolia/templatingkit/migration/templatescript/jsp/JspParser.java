/*
 * Parses a stream of JSP tokens into a CommonTree with ANTLR 3 recursive-descent rule methods, one
 * method per grammar rule. The entry rule document() loops over scriptlets, flat text, tags and
 * interpolations until EOF, and calls the other rule methods. Those rules may call each other; for
 * example, interpolation() calls itself for nested interpolations and attributes() calls
 * scriptlet() and interpolation(). Every rule shares the inherited input stream and
 * RecognizerSharedState. That state holds the follow-set stack, which pushFollow and _fsp-- keep
 * balanced, and the backtracking depth, the failed flag and the memo table. Trees are built only
 * while backtracking is zero, and syntax errors are reported and turned into error nodes rather
 * than thrown out of a rule.
 */
package info.magnolia.templatingkit.migration.templatescript.jsp;

import java.util.HashMap;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.MismatchedSetException;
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

/**
 * Each rule method returns a *_return scope with start and stop tokens and the built tree. A
 * caller starts at document() and reads getTree() from the result.
 */
public class JspParser extends Parser {

	/**
	 * Indexed by token type, so the position of each name must match the int constants below;
	 * index 17 is the quoted '%' literal token.
	 */
	public static final String[] tokenNames = new String[] {
		"<invalid>", "<EOR>", "<DOWN>", "<UP>", "EXPRESSION", "FLATTEXT",
		"INTAG_CLOSE", "INTAG_DATA", "INTAG_OPEN", "INTERPOLATION_CLOSE", "INTERPOLATION_OPEN", "JAVACODE",
		"SCRIPTLET_CLOSE", "SCRIPTLET_OPEN", "TAGNAME", "TAG_CLOSE", "TAG_OPEN", "'%'"
	};
	public static final int EOF=-1;
	/**
	 * Type of the '%' literal; scriptlet() and javacode() test for it by the bare number 17, so it
	 * must stay equal to this value.
	 */
	public static final int T__17=17;
	public static final int EXPRESSION=4;
	public static final int FLATTEXT=5;
	public static final int INTAG_CLOSE=6;
	public static final int INTAG_DATA=7;
	public static final int INTAG_OPEN=8;
	public static final int INTERPOLATION_CLOSE=9;
	public static final int INTERPOLATION_OPEN=10;
	public static final int JAVACODE=11;
	public static final int SCRIPTLET_CLOSE=12;
	public static final int SCRIPTLET_OPEN=13;
	public static final int TAGNAME=14;
	public static final int TAG_CLOSE=15;
	public static final int TAG_OPEN=16;

	/**
	 * Returns an empty array because this grammar uses no delegate parsers.
	 */
	public Parser[] getDelegates() {
		return new Parser[] {
		};
	}

	/**
	 * Starts with a fresh shared state, so backtracking depth and the memo table begin empty.
	 */
	public JspParser(final TokenStream input) {

		this(input,  new RecognizerSharedState());
	}

	/**
	 * The state may be shared with other recognizers, but this constructor always replaces its
	 * memo table with a new, empty one.
	 */
	public JspParser(final TokenStream input,  final RecognizerSharedState state) {
		super(input, state);
		// Memo table indexed by rule number; alreadyParsedRule and memoize use slots 1 to 9, one
		// for each rule method below.
		this.state.ruleMemo = new HashMap[24];
	}

	/**
	 * Every rule casts the adaptor's nil, create and rulePostProcessing results to CommonTree, so
	 * a replacement adaptor set through setTreeAdaptor must build CommonTree nodes or parsing
	 * fails with a ClassCastException.
	 */
	protected TreeAdaptor adaptor = new CommonTreeAdaptor();
	public void setTreeAdaptor(final TreeAdaptor adaptor) {
		this.adaptor = adaptor;
	}
	public TreeAdaptor getTreeAdaptor() {
		return adaptor;
	}
	public String[] getTokenNames() { return JspParser.tokenNames; }
	/**
	 * Reports the grammar path used in error messages; nothing here reads that file.
	 */
	public String getGrammarFileName() { return "/grammars/Jsp.g"; }

	/**
	 * Result of document(): start and stop tokens plus the tree, or an error node after a
	 * recognition error.
	 */
	public static class document_return extends ParserRuleReturnScope {
		CommonTree tree;
		public Object getTree() { return this.tree; }
	};

	/**
	 * Follow sets passed to pushFollow and match so that error recovery knows which tokens may
	 * come after each element; document's four sub-rules share one set because any of them can
	 * follow the others.
	 */
	public static final BitSet FOLLOW_scriptlet_in_document95 = new BitSet(new long[]{74784L});
	public static final BitSet FOLLOW_flattext_in_document99 = new BitSet(new long[]{74784L});
	public static final BitSet FOLLOW_tag_in_document103 = new BitSet(new long[]{74784L});
	public static final BitSet FOLLOW_interpolation_in_document107 = new BitSet(new long[]{74784L});
	public static final BitSet FOLLOW_EOF_in_document111 = new BitSet(new long[]{0x0000000000000002L});
	/**
	 * Repeatedly picks a sub-rule from one token of lookahead until no alternative applies, then
	 * requires EOF. For example, FLATTEXT TAG_OPEN TAGNAME TAG_CLOSE EOF yields a nil-rooted list
	 * of a FLATTEXT node, a (TAGNAME TAG_CLOSE) subtree and an EOF node. Empty input (just EOF)
	 * yields a root with only the EOF child.
	 */
	public final JspParser.document_return document() throws RecognitionException {
		final JspParser.document_return retval = new JspParser.document_return();
		// start is the first unconsumed token and the start index is kept for memoizing this
		// attempt in the finally block.
		retval.start = this.input.LT(1);
		final int document_StartIndex = this.input.index();
		CommonTree root = null;
		Token EOF3=null;
		JspParser.scriptlet_return scriptlet2 =null;
		JspParser.flattext_return flattext4 =null;
		JspParser.tag_return tag5 =null;
		JspParser.interpolation_return interpolation6 =null;
		CommonTree EOF3_tree=null;

		try {
			// While backtracking, a memo hit skips the rule and returns an empty result;
			// alreadyParsedRule has already moved the input past the memoized stop point or marked
			// the rule as failed.
			if (this.state.backtracking>0 && alreadyParsedRule(this.input, 1)) { return retval ; }
			// A nil root collects the children as a flat list; adding a nil-rooted subtree to
			// another tree adds its children, not the nil node.
			root = (CommonTree)this.adaptor.nil();
			loop1: while (true) {
				// 5 is the exit choice: any token other than the four openers ends the loop,
				// including EOF and stray tokens.
				int alt1 = 5;
				switch ( this.input.LA(1) ) {
				case FLATTEXT:
					alt1 = 2;
					break;
				case TAG_OPEN:
					alt1 = 3;
					break;
				case INTERPOLATION_OPEN:
					alt1 = 4;
					break;
				case SCRIPTLET_OPEN:
					alt1 = 1;
					break;
				}
				switch (alt1) {
					case 1:						{
												// pushFollow and the _fsp-- after the call must stay
												// paired, or later recovery would use the wrong
												// follow set.
												this.pushFollow(FOLLOW_scriptlet_in_document95);
						scriptlet2=scriptlet();
						this.state._fsp--;
						// A failed sub-rule (set only while backtracking) returns the partial
						// result at once, leaving the caller to see state.failed.
						if (this.state.failed) return retval;
						// Trees are built only when not backtracking, so a speculative parse
						// allocates no nodes.
						if ( this.state.backtracking==0 ) this.adaptor.addChild(root, scriptlet2.getTree());
					}
					break;
					case 2:						{
												this.pushFollow(FOLLOW_flattext_in_document99);
						flattext4=flattext();
						this.state._fsp--;
						if (this.state.failed) return retval;
						if ( this.state.backtracking==0 ) this.adaptor.addChild(root, flattext4.getTree());
					}
					break;
					case 3:						{
												this.pushFollow(FOLLOW_tag_in_document103);
						tag5=tag();
						this.state._fsp--;
						if (this.state.failed) return retval;
						if ( this.state.backtracking==0 ) this.adaptor.addChild(root, tag5.getTree());
					}
					break;
					case 4:						{
												this.pushFollow(FOLLOW_interpolation_in_document107);
						interpolation6=interpolation();
						this.state._fsp--;
						if (this.state.failed) return retval;
						if ( this.state.backtracking==0 ) this.adaptor.addChild(root, interpolation6.getTree());
					}
					break;
					default :
						break loop1;
				}
			}

			{
				// After the loop only EOF is allowed; any other token causes a mismatch that match
				// handles by reporting, attempting recovery or throwing into the catch block
				// below. The EOF token is kept as the last child.
				EOF3=(Token)this.match(this.input,EOF,FOLLOW_EOF_in_document111); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
				EOF3_tree = (CommonTree)this.adaptor.create(EOF3);
				this.adaptor.addChild(root, EOF3_tree);
				}

			}

			// LT(-1) is the last consumed token, so start and stop span this rule's tokens for
			// setTokenBoundaries.
			retval.stop = this.input.LT(-1);

			if ( this.state.backtracking==0 ) {

				// rulePostProcessing lets the adaptor collapse a nil root with a single child into
				// that child before boundaries are set.
				retval.tree = (CommonTree)this.adaptor.rulePostProcessing(root);
				this.adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}
		catch (final RecognitionException re) {
			// Errors are not rethrown: the error is reported, recover skips tokens to
			// resynchronize, and the rule returns an error node covering start to the last
			// consumed token.
			reportError(re);
			recover(this.input,re);
			retval.tree = (CommonTree)this.adaptor.errorNode(this.input, retval.start, this.input.LT(-1), re);

		}
		finally {
			// Runs on every exit, including early returns, so a backtracking attempt always
			// records its outcome for this start index.
			if ( this.state.backtracking>0 ) { memoize(this.input, 1, document_StartIndex); }
		}
		return retval;
	}

	/**
	 * Result of tag(): a subtree rooted at the tag name node.
	 */
	public static class tag_return extends ParserRuleReturnScope {
		CommonTree tree;
		public Object getTree() { return this.tree; }
	};

	/**
	 * Follow sets for the parts of tag(); attributes may repeat, so the set after tagname and
	 * after attributes is the same.
	 */
	public static final BitSet FOLLOW_TAG_OPEN_in_tag123 = new BitSet(new long[]{16384L});
	public static final BitSet FOLLOW_tagname_in_tag126 = new BitSet(new long[]{42368L});
	public static final BitSet FOLLOW_attributes_in_tag130 = new BitSet(new long[]{42368L});
	public static final BitSet FOLLOW_TAG_CLOSE_in_tag134 = new BitSet(new long[]{0x0000000000000002L});
	/**
	 * Expects TAG_OPEN, a tag name, zero or more attribute parts, and TAG_CLOSE. TAG_OPEN is
	 * consumed but gets no node, and the tag name becomes the root. For example, TAG_OPEN TAGNAME
	 * INTAG_DATA TAG_CLOSE gives (TAGNAME INTAG_DATA TAG_CLOSE).
	 */
	public final JspParser.tag_return tag() throws RecognitionException {
		final JspParser.tag_return retval = new JspParser.tag_return();
		retval.start = this.input.LT(1);
		final int tag_StartIndex = this.input.index();
		CommonTree root = null;
		Token TAG_OPEN7=null;
		Token TAG_CLOSE9=null;
		JspParser.tagname_return tagname8 =null;
		JspParser.attributes_return attributes10 =null;
		CommonTree TAG_CLOSE9_tree=null;

		try {
			if (this.state.backtracking>0 && alreadyParsedRule(this.input, 2)) { return retval ; }
			root = (CommonTree)this.adaptor.nil();
			{
				// TAG_OPEN is matched only to consume it and to check the syntax; no tree node is
				// created for it.
				TAG_OPEN7=(Token)this.match(this.input,TAG_OPEN,FOLLOW_TAG_OPEN_in_tag123); if (this.state.failed) return retval;
			}

			{
				// The tagname subtree is made the root, so the children added later hang under the
				// name.
				this.pushFollow(FOLLOW_tagname_in_tag126);
				tagname8=tagname();
				this.state._fsp--;
				if (this.state.failed) return retval;
				// the tag name becomes the root of the tag subtree
				if ( this.state.backtracking==0 ) root = (CommonTree)this.adaptor.becomeRoot(tagname8.getTree(), root);
			}

			// Attribute parts repeat for as long as the next token can start one of the four
			// attributes() alternatives.
			loop2: while (true) {
				int alt2 = 2;
				final int LA2_0 = this.input.LA(1);

				// INTAG_DATA and INTAG_OPEN are 7 and 8, so the range test covers both; these and
				// the two open tokens are exactly the tokens attributes() accepts first.
				if ( ((LA2_0>=INTAG_DATA && LA2_0<=INTAG_OPEN)||LA2_0==INTERPOLATION_OPEN||LA2_0==SCRIPTLET_OPEN) ) {
					alt2 = 1;
				}

				switch (alt2) {
				case 1 :					{
											this.pushFollow(FOLLOW_attributes_in_tag130);
					attributes10=attributes();
					this.state._fsp--;
					if (this.state.failed) return retval;
					if ( this.state.backtracking==0 ) this.adaptor.addChild(root, attributes10.getTree());
				}
				break;
				default :
					break loop2;
				}
			}

			{
				// TAG_CLOSE is kept as the last child of the tag name node.
				TAG_CLOSE9=(Token)this.match(this.input,TAG_CLOSE,FOLLOW_TAG_CLOSE_in_tag134); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
				TAG_CLOSE9_tree = (CommonTree)this.adaptor.create(TAG_CLOSE9);
				this.adaptor.addChild(root, TAG_CLOSE9_tree);
				}

			}

			retval.stop = this.input.LT(-1);

			if ( this.state.backtracking==0 ) {

				retval.tree = (CommonTree)this.adaptor.rulePostProcessing(root);
				this.adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}
		catch (final RecognitionException re) {
			reportError(re);
			recover(this.input,re);
			retval.tree = (CommonTree)this.adaptor.errorNode(this.input, retval.start, this.input.LT(-1), re);

		}
		finally {
			if ( this.state.backtracking>0 ) { memoize(this.input, 2, tag_StartIndex); }
		}
		return retval;
	}

	/**
	 * Result of interpolation(): a flat nil-rooted list of its tokens and nested interpolations.
	 */
	public static class interpolation_return extends ParserRuleReturnScope {
		CommonTree tree;
		public Object getTree() { return this.tree; }
	};

	public static final BitSet FOLLOW_INTERPOLATION_OPEN_in_interpolation146 = new BitSet(new long[]{0x0000000000000010L});
	public static final BitSet FOLLOW_EXPRESSION_in_interpolation149 = new BitSet(new long[]{1552L});
	public static final BitSet FOLLOW_interpolation_in_interpolation151 = new BitSet(new long[]{528L});
	public static final BitSet FOLLOW_INTERPOLATION_CLOSE_in_interpolation156 = new BitSet(new long[]{0x0000000000000002L});
	/**
	 * Expects INTERPOLATION_OPEN, then one or more EXPRESSION tokens, each optionally followed by
	 * a nested interpolation, then INTERPOLATION_CLOSE. All nodes stay siblings. For example, OPEN
	 * EXPRESSION OPEN EXPRESSION CLOSE EXPRESSION CLOSE gives the list OPEN, EXPRESSION, OPEN,
	 * EXPRESSION, CLOSE, EXPRESSION, CLOSE, where the inner group is spliced in from the recursive
	 * call.
	 */
	public final JspParser.interpolation_return interpolation() throws RecognitionException {
		final JspParser.interpolation_return retval = new JspParser.interpolation_return();
		retval.start = this.input.LT(1);
		final int interpolation_StartIndex = this.input.index();
		CommonTree root = null;
		Token INTERPOLATION_OPEN11=null;
		Token EXPRESSION12=null;
		Token INTERPOLATION_CLOSE14=null;
		JspParser.interpolation_return interpolation13 =null;
		CommonTree INTERPOLATION_OPEN11_tree=null;
		CommonTree EXPRESSION12_tree=null;
		CommonTree INTERPOLATION_CLOSE14_tree=null;

		try {
			if (this.state.backtracking>0 && alreadyParsedRule(this.input, 3)) { return retval ; }
			root = (CommonTree)this.adaptor.nil();
			{
				// The opening token is kept as a plain child, unlike scriptlet(), where the opener
				// becomes the root.
				INTERPOLATION_OPEN11=(Token)this.match(this.input,INTERPOLATION_OPEN,FOLLOW_INTERPOLATION_OPEN_in_interpolation146); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
				INTERPOLATION_OPEN11_tree = (CommonTree)this.adaptor.create(INTERPOLATION_OPEN11);
				this.adaptor.addChild(root, INTERPOLATION_OPEN11_tree);
				}

			}

			{
				// Counts EXPRESSION iterations so that an empty interpolation can be rejected at
				// loop exit.
				int cnt4=0;
				loop4: while (true) {
					int alt4 = 2;
					final int LA4_0 = this.input.LA(1);

					if ( (LA4_0==EXPRESSION) ) {
						alt4 = 1;
					}

					switch (alt4) {
					case 1 :						{
						{
							EXPRESSION12=(Token)this.match(this.input,EXPRESSION,FOLLOW_EXPRESSION_in_interpolation149); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
							EXPRESSION12_tree = (CommonTree)this.adaptor.create(EXPRESSION12);
							this.adaptor.addChild(root, EXPRESSION12_tree);
							}

						}

						{
							int alt3 = 2;
							final int LA3_0 = this.input.LA(1);

							// A nested interpolation is tried only right after an EXPRESSION, so
							// OPEN OPEN ... is not accepted here.
							if ( (LA3_0==INTERPOLATION_OPEN) ) {
								alt3 = 1;
							}
							switch (alt3) {
								case 1:								{
																		this.pushFollow(FOLLOW_interpolation_in_interpolation151);
									// Recursive call; nesting depth is limited only by the Java
									// stack.
									interpolation13=interpolation();
									this.state._fsp--;
									if (this.state.failed) return retval;
									if ( this.state.backtracking==0 ) this.adaptor.addChild(root, interpolation13.getTree());
								}
								break;
								default :
									break;
							}
						}

					}
					break;
					default :
						// Exiting after at least one EXPRESSION is normal. With none, a
						// backtracking attempt just fails; otherwise an EarlyExitException is
						// thrown and handled by this rule's own catch block.
						if ( cnt4 >= 1 ) break loop4;
						if (this.state.backtracking>0) {this.state.failed=true; return retval;}
						final EarlyExitException eee = new EarlyExitException(4, this.input);
						throw eee;
					}
					cnt4++;
				}
			}

			{
				// After the loop the closing token is required; an EXPRESSION must not be the last
				// thing before it.
				INTERPOLATION_CLOSE14=(Token)this.match(this.input,INTERPOLATION_CLOSE,FOLLOW_INTERPOLATION_CLOSE_in_interpolation156); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
				INTERPOLATION_CLOSE14_tree = (CommonTree)this.adaptor.create(INTERPOLATION_CLOSE14);
				this.adaptor.addChild(root, INTERPOLATION_CLOSE14_tree);
				}

			}

			retval.stop = this.input.LT(-1);

			if ( this.state.backtracking==0 ) {

				retval.tree = (CommonTree)this.adaptor.rulePostProcessing(root);
				this.adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}
		catch (final RecognitionException re) {
			reportError(re);
			recover(this.input,re);
			retval.tree = (CommonTree)this.adaptor.errorNode(this.input, retval.start, this.input.LT(-1), re);

		}
		finally {
			if ( this.state.backtracking>0 ) { memoize(this.input, 3, interpolation_StartIndex); }
		}
		return retval;
	}

	/**
	 * Result of scriptlet(): a subtree rooted at the SCRIPTLET_OPEN node.
	 */
	public static class scriptlet_return extends ParserRuleReturnScope {
		CommonTree tree;
		public Object getTree() { return this.tree; }
	};

	/**
	 * Follow sets for the scriptlet parts; javacode may repeat, so its follow set also admits
	 * javacode tokens.
	 */
	public static final BitSet FOLLOW_SCRIPTLET_OPEN_in_scriptlet167 = new BitSet(new long[]{133120L});
	public static final BitSet FOLLOW_javacode_in_scriptlet171 = new BitSet(new long[]{137216L});
	public static final BitSet FOLLOW_SCRIPTLET_CLOSE_in_scriptlet175 = new BitSet(new long[]{0x0000000000000002L});
	/**
	 * Expects SCRIPTLET_OPEN, one or more javacode tokens, then SCRIPTLET_CLOSE, and builds
	 * (SCRIPTLET_OPEN code... SCRIPTLET_CLOSE). For example, SCRIPTLET_OPEN JAVACODE '%' JAVACODE
	 * SCRIPTLET_CLOSE gives a root with four children.
	 */
	public final JspParser.scriptlet_return scriptlet() throws RecognitionException {
		final JspParser.scriptlet_return retval = new JspParser.scriptlet_return();
		retval.start = this.input.LT(1);
		final int scriptlet_StartIndex = this.input.index();
		CommonTree root = null;
		Token SCRIPTLET_OPEN15=null;
		Token SCRIPTLET_CLOSE17=null;
		JspParser.javacode_return javacode16 =null;
		CommonTree SCRIPTLET_OPEN15_tree=null;
		CommonTree SCRIPTLET_CLOSE17_tree=null;

		try {
			if (this.state.backtracking>0 && alreadyParsedRule(this.input, 4)) { return retval ; }
			root = (CommonTree)this.adaptor.nil();
			{
				SCRIPTLET_OPEN15=(Token)this.match(this.input,SCRIPTLET_OPEN,FOLLOW_SCRIPTLET_OPEN_in_scriptlet167); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
				SCRIPTLET_OPEN15_tree = (CommonTree)this.adaptor.create(SCRIPTLET_OPEN15);
				// becomeRoot makes the opener the parent, so every node added later in this rule
				// hangs under it.
				root = (CommonTree)this.adaptor.becomeRoot(SCRIPTLET_OPEN15_tree, root);
				}

			}

			{
				int cnt5=0;
				loop5: while (true) {
					int alt5 = 2;
					final int LA5_0 = this.input.LA(1);

					// 17 is the '%' literal type, so a bare percent sign inside a scriptlet counts
					// as code.
					if ( (LA5_0==JAVACODE||LA5_0==17) ) {
						alt5 = 1;
					}

					switch (alt5) {
					case 1 :						{
												this.pushFollow(FOLLOW_javacode_in_scriptlet171);
						javacode16=javacode();
						this.state._fsp--;
						if (this.state.failed) return retval;
						if ( this.state.backtracking==0 ) this.adaptor.addChild(root, javacode16.getTree());
					}
					break;
					default :
						// At least one javacode token is required; SCRIPTLET_OPEN followed
						// directly by SCRIPTLET_CLOSE fails here.
						if ( cnt5 >= 1 ) break loop5;
						if (this.state.backtracking>0) {this.state.failed=true; return retval;}
						final EarlyExitException eee = new EarlyExitException(5, this.input);
						throw eee;
					}
					cnt5++;
				}
			}

			{
				SCRIPTLET_CLOSE17=(Token)this.match(this.input,SCRIPTLET_CLOSE,FOLLOW_SCRIPTLET_CLOSE_in_scriptlet175); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
				SCRIPTLET_CLOSE17_tree = (CommonTree)this.adaptor.create(SCRIPTLET_CLOSE17);
				this.adaptor.addChild(root, SCRIPTLET_CLOSE17_tree);
				}

			}

			retval.stop = this.input.LT(-1);

			if ( this.state.backtracking==0 ) {

				retval.tree = (CommonTree)this.adaptor.rulePostProcessing(root);
				this.adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}
		catch (final RecognitionException re) {
			reportError(re);
			recover(this.input,re);
			retval.tree = (CommonTree)this.adaptor.errorNode(this.input, retval.start, this.input.LT(-1), re);

		}
		finally {
			if ( this.state.backtracking>0 ) { memoize(this.input, 4, scriptlet_StartIndex); }
		}
		return retval;
	}

	/**
	 * Result of attributes(): a nil-rooted list with one attribute part, or an opener-to-closer
	 * group.
	 */
	public static class attributes_return extends ParserRuleReturnScope {
		CommonTree tree;
		public Object getTree() { return this.tree; }
	};

	/**
	 * The first three alternatives end the rule, so their follow set is empty; the INTAG_OPEN
	 * group shares one set because its inner loop can repeat.
	 */
	public static final BitSet FOLLOW_scriptlet_in_attributes187 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_INTAG_DATA_in_attributes192 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_interpolation_in_attributes197 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_INTAG_OPEN_in_attributes202 = new BitSet(new long[]{1216L});
	public static final BitSet FOLLOW_INTAG_DATA_in_attributes206 = new BitSet(new long[]{1216L});
	public static final BitSet FOLLOW_interpolation_in_attributes210 = new BitSet(new long[]{1216L});
	public static final BitSet FOLLOW_INTAG_CLOSE_in_attributes215 = new BitSet(new long[]{0x0000000000000002L});
	/**
	 * Parses one part inside a tag, chosen by one token of lookahead: a scriptlet, a single
	 * INTAG_DATA, an interpolation, or an INTAG_OPEN group with any mix of INTAG_DATA and
	 * interpolations that ends with INTAG_CLOSE. tag() calls it repeatedly, once per part. For
	 * example, INTAG_OPEN INTAG_DATA INTAG_CLOSE gives the three-node list OPEN, DATA, CLOSE.
	 */
	public final JspParser.attributes_return attributes() throws RecognitionException {
		final JspParser.attributes_return retval = new JspParser.attributes_return();
		retval.start = this.input.LT(1);
		final int attributes_StartIndex = this.input.index();
		CommonTree root = null;
		Token INTAG_DATA19=null;
		Token INTAG_OPEN22=null;
		Token INTAG_DATA23=null;
		Token INTAG_CLOSE25=null;
		JspParser.scriptlet_return scriptlet18 =null;
		JspParser.interpolation_return interpolation20 =null;
		JspParser.interpolation_return interpolation24 =null;
		CommonTree INTAG_DATA19_tree=null;
		CommonTree INTAG_OPEN22_tree=null;
		CommonTree INTAG_DATA23_tree=null;
		CommonTree INTAG_CLOSE25_tree=null;

		try {
			if (this.state.backtracking>0 && alreadyParsedRule(this.input, 5)) { return retval ; }
			// The initial 4 is overwritten by every listed case; any other token reaches default.
			int alt7 = 4;
			switch ( this.input.LA(1) ) {
			case SCRIPTLET_OPEN:
				alt7 = 1;
				break;
			case INTAG_DATA:
				alt7 = 2;
				break;
			case INTERPOLATION_OPEN:
				alt7 = 3;
				break;
			case INTAG_OPEN:
				alt7 = 4;
				break;
			// With no matching alternative, a backtracking attempt fails quietly; otherwise a
			// NoViableAltException is thrown and handled by this rule's catch block.
			default:
				if (this.state.backtracking>0) {this.state.failed=true; return retval;}
				final NoViableAltException nvae =
						new NoViableAltException("", 7, 0, this.input);
				throw nvae;
			}
			switch (alt7) {
				case 1:					{
					// Each alternative creates its own nil root, so root is set only on a path
					// that has chosen an alternative.
					root = (CommonTree)this.adaptor.nil();
					{
						this.pushFollow(FOLLOW_scriptlet_in_attributes187);
						scriptlet18=scriptlet();
						this.state._fsp--;
						if (this.state.failed) return retval;
						if ( this.state.backtracking==0 ) this.adaptor.addChild(root, scriptlet18.getTree());
					}

				}
				break;
				case 2:				{
					root = (CommonTree)this.adaptor.nil();
					{
						INTAG_DATA19=(Token)this.match(this.input,INTAG_DATA,FOLLOW_INTAG_DATA_in_attributes192); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
						INTAG_DATA19_tree = (CommonTree)this.adaptor.create(INTAG_DATA19);
						this.adaptor.addChild(root, INTAG_DATA19_tree);
						}

					}

				}
				break;
				case 3:				{
					root = (CommonTree)this.adaptor.nil();
					{
						this.pushFollow(FOLLOW_interpolation_in_attributes197);
						interpolation20=interpolation();
						this.state._fsp--;
						if (this.state.failed) return retval;
						if ( this.state.backtracking==0 ) this.adaptor.addChild(root, interpolation20.getTree());
					}

				}
				break;
				case 4:				{
					root = (CommonTree)this.adaptor.nil();
					{
						// In this alternative the opening token, the inner parts and INTAG_CLOSE
						// all become sibling children.
						INTAG_OPEN22=(Token)this.match(this.input,INTAG_OPEN,FOLLOW_INTAG_OPEN_in_attributes202); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
						INTAG_OPEN22_tree = (CommonTree)this.adaptor.create(INTAG_OPEN22);
						this.adaptor.addChild(root, INTAG_OPEN22_tree);
						}

					}

					// Zero inner parts are allowed, so INTAG_OPEN INTAG_CLOSE is accepted.
					loop6: while (true) {
						int alt6 = 3;
						final int LA6_0 = this.input.LA(1);

						if ( (LA6_0==INTAG_DATA) ) {
							alt6 = 1;
						}

						else if ( (LA6_0==INTERPOLATION_OPEN) ) {
							alt6 = 2;
						}

						switch (alt6) {
						case 1 :							{
							INTAG_DATA23=(Token)this.match(this.input,INTAG_DATA,FOLLOW_INTAG_DATA_in_attributes206); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
							INTAG_DATA23_tree = (CommonTree)this.adaptor.create(INTAG_DATA23);
							this.adaptor.addChild(root, INTAG_DATA23_tree);
							}

						}
						break;
						case 2 :							{
							this.pushFollow(FOLLOW_interpolation_in_attributes210);
							interpolation24=interpolation();
							this.state._fsp--;
							if (this.state.failed) return retval;
							if ( this.state.backtracking==0 ) this.adaptor.addChild(root, interpolation24.getTree());
						}
						break;
						default :
							break loop6;
						}
					}

					{
						// Any token other than INTAG_DATA or INTERPOLATION_OPEN ends the loop and
						// must then be INTAG_CLOSE.
						INTAG_CLOSE25=(Token)this.match(this.input,INTAG_CLOSE,FOLLOW_INTAG_CLOSE_in_attributes215); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
						INTAG_CLOSE25_tree = (CommonTree)this.adaptor.create(INTAG_CLOSE25);
						this.adaptor.addChild(root, INTAG_CLOSE25_tree);
						}

					}

				}
				break;

			}

			retval.stop = this.input.LT(-1);

			if ( this.state.backtracking==0 ) {

				retval.tree = (CommonTree)this.adaptor.rulePostProcessing(root);
				this.adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}
		catch (final RecognitionException re) {
			reportError(re);
			recover(this.input,re);
			retval.tree = (CommonTree)this.adaptor.errorNode(this.input, retval.start, this.input.LT(-1), re);

		}
		finally {
			if ( this.state.backtracking>0 ) { memoize(this.input, 5, attributes_StartIndex); }
		}
		return retval;
	}

	public static class expression_return extends ParserRuleReturnScope {
		CommonTree tree;
		public Object getTree() { return this.tree; }
	};

	public static final BitSet FOLLOW_EXPRESSION_in_expression226 = new BitSet(new long[]{0x0000000000000002L});
	/**
	 * Matches exactly one EXPRESSION token and returns it as a one-node list, which
	 * rulePostProcessing reduces to that node.
	 */
	public final JspParser.expression_return expression() throws RecognitionException {
		final JspParser.expression_return retval = new JspParser.expression_return();
		retval.start = this.input.LT(1);
		final int expression_StartIndex = this.input.index();
		CommonTree root = null;
		Token EXPRESSION26=null;
		CommonTree EXPRESSION26_tree=null;

		try {
			if (this.state.backtracking>0 && alreadyParsedRule(this.input, 6)) { return retval ; }
			root = (CommonTree)this.adaptor.nil();
			{
				EXPRESSION26=(Token)this.match(this.input,EXPRESSION,FOLLOW_EXPRESSION_in_expression226); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
				EXPRESSION26_tree = (CommonTree)this.adaptor.create(EXPRESSION26);
				this.adaptor.addChild(root, EXPRESSION26_tree);
				}

			}

			retval.stop = this.input.LT(-1);

			if ( this.state.backtracking==0 ) {

				retval.tree = (CommonTree)this.adaptor.rulePostProcessing(root);
				this.adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}
		catch (final RecognitionException re) {
			reportError(re);
			recover(this.input,re);
			retval.tree = (CommonTree)this.adaptor.errorNode(this.input, retval.start, this.input.LT(-1), re);

		}
		finally {
			if ( this.state.backtracking>0 ) { memoize(this.input, 6, expression_StartIndex); }
		}
		return retval;
	}

	public static class javacode_return extends ParserRuleReturnScope {
		CommonTree tree;
		public Object getTree() { return this.tree; }
	};

	/**
	 * Consumes one token that is either JAVACODE or the '%' literal, and returns it as a single
	 * node.
	 */
	public final JspParser.javacode_return javacode() throws RecognitionException {
		final JspParser.javacode_return retval = new JspParser.javacode_return();
		retval.start = this.input.LT(1);
		final int javacode_StartIndex = this.input.index();
		CommonTree root = null;
		Token javacode27=null;

		try {
			if (this.state.backtracking>0 && alreadyParsedRule(this.input, 7)) { return retval ; }
			root = (CommonTree)this.adaptor.nil();
			{
				// The token is captured before consume so that the node is built from the matched
				// token and not the one after it.
				javacode27=this.input.LT(1);
				// Hand-written set match: no follow set is needed because the test and the consume
				// happen here directly.
				if ( this.input.LA(1)==JAVACODE || this.input.LA(1)==17 ) {
					this.input.consume();
					if ( this.state.backtracking==0 ) this.adaptor.addChild(root, (CommonTree)this.adaptor.create(javacode27));
					// A successful match clears the error-recovery and failure flags, as match
					// does, so later errors are reported again.
					this.state.errorRecovery=false;this.state.failed=false;
				}
				else {
					if (this.state.backtracking>0) {this.state.failed=true; return retval;}
					// Neither accepted type: a backtracking attempt fails quietly; otherwise a
					// MismatchedSetException goes to the catch block.
					final MismatchedSetException mse = new MismatchedSetException(null,this.input);
					throw mse;
				}
			}

			retval.stop = this.input.LT(-1);

			if ( this.state.backtracking==0 ) {

				retval.tree = (CommonTree)this.adaptor.rulePostProcessing(root);
				this.adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}
		catch (final RecognitionException re) {
			reportError(re);
			recover(this.input,re);
			retval.tree = (CommonTree)this.adaptor.errorNode(this.input, retval.start, this.input.LT(-1), re);

		}
		finally {
			if ( this.state.backtracking>0 ) { memoize(this.input, 7, javacode_StartIndex); }
		}
		return retval;
	}

	public static class flattext_return extends ParserRuleReturnScope {
		CommonTree tree;
		public Object getTree() { return this.tree; }
	};

	public static final BitSet FOLLOW_FLATTEXT_in_flattext254 = new BitSet(new long[]{0x0000000000000002L});
	/**
	 * Matches a single FLATTEXT token; document() calls it for each run of plain text.
	 */
	public final JspParser.flattext_return flattext() throws RecognitionException {
		final JspParser.flattext_return retval = new JspParser.flattext_return();
		retval.start = this.input.LT(1);
		final int flattext_StartIndex = this.input.index();
		CommonTree root = null;
		Token FLATTEXT28=null;
		CommonTree FLATTEXT28_tree=null;

		try {
			if (this.state.backtracking>0 && alreadyParsedRule(this.input, 8)) { return retval ; }
			root = (CommonTree)this.adaptor.nil();
			{
				FLATTEXT28=(Token)this.match(this.input,FLATTEXT,FOLLOW_FLATTEXT_in_flattext254); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
				FLATTEXT28_tree = (CommonTree)this.adaptor.create(FLATTEXT28);
				this.adaptor.addChild(root, FLATTEXT28_tree);
				}

			}

			retval.stop = this.input.LT(-1);

			if ( this.state.backtracking==0 ) {

				retval.tree = (CommonTree)this.adaptor.rulePostProcessing(root);
				this.adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}
		catch (final RecognitionException re) {
			reportError(re);
			recover(this.input,re);
			retval.tree = (CommonTree)this.adaptor.errorNode(this.input, retval.start, this.input.LT(-1), re);

		}
		finally {
			if ( this.state.backtracking>0 ) { memoize(this.input, 8, flattext_StartIndex); }
		}
		return retval;
	}

	public static class tagname_return extends ParserRuleReturnScope {
		CommonTree tree;
		public Object getTree() { return this.tree; }
	};

	public static final BitSet FOLLOW_TAGNAME_in_tagname264 = new BitSet(new long[]{0x0000000000000002L});
	/**
	 * Matches a single TAGNAME token; tag() makes the resulting node the root of the tag subtree.
	 */
	public final JspParser.tagname_return tagname() throws RecognitionException {
		final JspParser.tagname_return retval = new JspParser.tagname_return();
		retval.start = this.input.LT(1);
		final int tagname_StartIndex = this.input.index();
		CommonTree root = null;
		Token TAGNAME29=null;
		CommonTree TAGNAME29_tree=null;

		try {
			if (this.state.backtracking>0 && alreadyParsedRule(this.input, 9)) { return retval ; }
			root = (CommonTree)this.adaptor.nil();
			{
				TAGNAME29=(Token)this.match(this.input,TAGNAME,FOLLOW_TAGNAME_in_tagname264); if (this.state.failed) return retval; if ( this.state.backtracking==0 ) {
				TAGNAME29_tree = (CommonTree)this.adaptor.create(TAGNAME29);
				this.adaptor.addChild(root, TAGNAME29_tree);
				}

			}

			retval.stop = this.input.LT(-1);

			if ( this.state.backtracking==0 ) {

				retval.tree = (CommonTree)this.adaptor.rulePostProcessing(root);
				this.adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}
		catch (final RecognitionException re) {
			reportError(re);
			recover(this.input,re);
			retval.tree = (CommonTree)this.adaptor.errorNode(this.input, retval.start, this.input.LT(-1), re);

		}
		finally {
			// Memo slot 9 belongs to this rule; every rule uses its own number for both
			// alreadyParsedRule and memoize.
			if ( this.state.backtracking>0 ) { memoize(this.input, 9, tagname_StartIndex); }
		}
		return retval;
	}

}
