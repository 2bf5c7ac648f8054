package info.magnolia.templatingkit.migration.templatescript.freemarker;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.DFA;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.FailedPredicateException;
import org.antlr.runtime.IntStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;

public class FreemarkerLexer extends Lexer {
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

	public Lexer[] getDelegates() {
		return new Lexer[] {};
	}

	public FreemarkerLexer() {
	}

	public FreemarkerLexer(CharStream input) {
		this(input, new RecognizerSharedState());
	}

	public FreemarkerLexer(CharStream input, RecognizerSharedState state) {
		super(input, state);
	}

	public String getGrammarFileName() {
		return "/grammars/Freemarker.g";
	}

	boolean tagStart = false;
	boolean tagNamed = false;
	boolean commentStart = false;
	int inBrackets = 0;
	int inInterpolations = 0;

	// $ANTLR start "TAG_OPEN"
	public final void mTAG_OPEN() throws RecognitionException {
		try {
			int _type = TAG_OPEN;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((!tagStart && (inInterpolations == 0) && !commentStart))) {
					throw new FailedPredicateException(input, "TAG_OPEN",
							" !tagStart && (inInterpolations == 0) && !commentStart");
				}
				match('[');
				tagStart = true;
			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "TAG_OPEN"

	// $ANTLR start "TAG_CLOSE"
	public final void mTAG_CLOSE() throws RecognitionException {
		try {
			int _type = TAG_CLOSE;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((tagStart && inBrackets == 0 ))) {
					throw new FailedPredicateException(input, "TAG_CLOSE",
							" tagStart && inBrackets == 0 ");
				}
				match(']');
				tagStart = false;
				tagNamed = false;
			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "TAG_CLOSE"

	// $ANTLR start "COMMENT"
	public final void mCOMMENT() throws RecognitionException {
		try {
			int _type = COMMENT;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				mCOMMENT_OPEN();

				mCOMMENT_DATA();

				loop1: while (true) {
					int alt1 = 2;
					int LA1_0 = input.LA(1);

					if ((LA1_0 == '-') && ( commentStart )) {
						int LA1_1 = input.LA(2);

						if (((LA1_1 >= 0 && LA1_1 <= 44) || (LA1_1 >= 46 && LA1_1 <= 65535))
								&& ( commentStart )) {
							alt1 = 1;
						}

					} else if (((LA1_0 >= 0 && LA1_0 <= 44) || (LA1_0 >= 46 && LA1_0 <= 65535))
							&& ( commentStart )) {
						alt1 = 1;
					}

					switch (alt1) {
					case 1:
					{
						mCDASH();
						mCOMMENT_DATA();
					}
						break;

					default:
						break loop1;
					}
				}

				mCOMMENT_CLOSE();
			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "COMMENT"

	// $ANTLR start "COMMENT_OPEN"
	public final void mCOMMENT_OPEN() throws RecognitionException {
		try {
			{
				if (!((tagStart && !commentStart && inInterpolations == 0))) {
					throw new FailedPredicateException(input, "COMMENT_OPEN",
							"tagStart && !commentStart && (inInterpolations == 0)");
				}
				match("#--");

				loop2: while (true) {
					int alt2 = 2;
					int LA2_0 = input.LA(1);

					if ((LA2_0 == '-')) {
						alt2 = 1;
					}

					switch (alt2) {
					case 1:
					{
						match('-');
					}
						break;

					default:
						break loop2;
					}
				}

				commentStart = true;
			}

		} finally {
		}
	}

	// $ANTLR end "COMMENT_OPEN"

	// $ANTLR start "COMMENT_DATA"
	public final void mCOMMENT_DATA() throws RecognitionException {
		try {
			{
				if (!((commentStart))) {
					throw new FailedPredicateException(input, "COMMENT_DATA",
							" commentStart");
				}
				int cnt3 = 0;
				loop3: while (true) {
					int alt3 = 2;
					int LA3_0 = input.LA(1);

					if (((LA3_0 >= 0 && LA3_0 <= 44) || (LA3_0 >= 46 && LA3_0 <= 65535))) {
						alt3 = 1;
					}

					switch (alt3) {
					case 1:
					{
						if ((( input.LA(1) >= 0 && input.LA(1) <= 44 ) || ( input
								.LA(1) >= 46 && input.LA(1) <= 65535 ))) {
							input.consume();
						} else {
							MismatchedSetException mse = new MismatchedSetException(
									null, input);
							recover(mse);
							throw mse;
						}

					}
						break;

					default:
						if (cnt3 >= 1)
							break loop3;
						EarlyExitException eee = new EarlyExitException(3, input);
						throw eee;
					}
					cnt3++;
				}

			}

		} finally {
		}
	}

	// $ANTLR end "COMMENT_DATA"

	// $ANTLR start "COMMENT_CLOSE"
	public final void mCOMMENT_CLOSE() throws RecognitionException {
		try {
			{
				if (!((commentStart))) {
					throw new FailedPredicateException(input, "COMMENT_CLOSE",
							"commentStart");
				}
				// extra dashes are consumed as long as at least "--" remains
				loop4: while (true) {
					int alt4 = 2;
					int LA4_0 = input.LA(1);

					if ((LA4_0 == '-')) {
						int LA4_1 = input.LA(2);

						if ((LA4_1 == '-')) {
							int LA4_2 = input.LA(3);

							if ((LA4_2 == '-')) {
								alt4 = 1;
							}

						}

					}

					switch (alt4) {
					case 1:
					{
						match('-');
					}
						break;

					default:
						break loop4;
					}
				}

				match("--");

				commentStart = false;
			}

		} finally {
		}
	}

	// $ANTLR end "COMMENT_CLOSE"

	// $ANTLR start "CDASH"
	public final void mCDASH() throws RecognitionException {
		try {
			{
				if (!((commentStart))) {
					throw new FailedPredicateException(input, "CDASH",
							"commentStart");
				}
				int alt5 = 2;
				int LA5_0 = input.LA(1);

				if ((LA5_0 == '-')) {
					alt5 = 1;
				}
				switch (alt5) {
				case 1:
				{
					match('-');
				}
					break;

				}

			}

		} finally {
		}
	}

	// $ANTLR end "CDASH"

	// $ANTLR start "INTAG_OPEN"
	public final void mINTAG_OPEN() throws RecognitionException {
		try {
			int _type = INTAG_OPEN;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((tagStart))) {
					throw new FailedPredicateException(input, "INTAG_OPEN",
							" tagStart ");
				}
				match('[');
				inBrackets++;
			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "INTAG_OPEN"

	// $ANTLR start "INTAG_CLOSE"
	public final void mINTAG_CLOSE() throws RecognitionException {
		try {
			int _type = INTAG_CLOSE;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((tagStart && inBrackets > 0 ))) {
					throw new FailedPredicateException(input, "INTAG_CLOSE",
							" tagStart &&  inBrackets > 0 ");
				}
				match(']');
				inBrackets--;
			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "INTAG_CLOSE"

	// $ANTLR start "FLATTEXT2_CLOSE"
	public final void mFLATTEXT2_CLOSE() throws RecognitionException {
		try {
			int _type = FLATTEXT2_CLOSE;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((tagStart && inBrackets > 0 ))) {
					throw new FailedPredicateException(input,
							"FLATTEXT2_CLOSE", " tagStart &&  inBrackets > 0 ");
				}
				match(']');
				inBrackets--;
			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "FLATTEXT2_CLOSE"

	// $ANTLR start "TAGNAME"
	public final void mTAGNAME() throws RecognitionException {
		try {
			int _type = TAGNAME;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((!tagNamed && tagStart ))) {
					throw new FailedPredicateException(input, "TAGNAME",
							" !tagNamed && tagStart ");
				}
				// tag name prefix: '@', '/@', '#' or '/#'
				int alt6 = 4;
				switch (input.LA(1)) {
				case '@':
					alt6 = 1;
					break;
				case '/': {
					int LA6_2 = input.LA(2);

					if ((LA6_2 == '@')) {
						alt6 = 2;
					} else if ((LA6_2 == '#')) {
						alt6 = 4;
					} else {
						NoViableAltException nvae = new NoViableAltException(
								"", 6, 2, input);
						throw nvae;
					}
				}
					break;
				case '#':
					alt6 = 3;
					break;
				default:
					NoViableAltException nvae = new NoViableAltException("", 6,
							0, input);
					throw nvae;
				}
				switch (alt6) {
				case 1:
				{
					match('@');
				}
					break;
				case 2:
				{
					match("/@");

				}
					break;
				case 3:
				{
					match('#');
				}
					break;
				case 4:
				{
					match("/#");

				}
					break;

				}

				int cnt7 = 0;
				loop7: while (true) {
					int alt7 = 2;
					int LA7_0 = input.LA(1);

					if (((LA7_0 >= 0 && LA7_0 <= 31)
							|| (LA7_0 >= 33 && LA7_0 <= 35)
							|| (LA7_0 >= 37 && LA7_0 <= 44) || LA7_0 == 46
							|| (LA7_0 >= 48 && LA7_0 <= 90) || LA7_0 == 92 || (LA7_0 >= 94 && LA7_0 <= 65535))) {
						alt7 = 1;
					}

					switch (alt7) {
					case 1:
					{
						if (((input.LA(1) >= 0 && input.LA(1) <= 31)
								|| (input.LA(1) >= 33 && input.LA(1) <= 35)
								|| (input.LA(1) >= 37 && input.LA(1) <= 44)
								|| input.LA(1) == 46
								|| (input.LA(1) >= 48 && input.LA(1) <= 90)
								|| input.LA(1) == 92 || (input.LA(1) >= 94 && input
								.LA(1) <= 65535))) {
							input.consume();
						} else {
							MismatchedSetException mse = new MismatchedSetException(
									null, input);
							recover(mse);
							throw mse;
						}

					}
						break;

					default:
						if (cnt7 >= 1)
							break loop7;
						EarlyExitException eee = new EarlyExitException(7, input);
						throw eee;
					}
					cnt7++;
				}

				tagNamed = true;
			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "TAGNAME"

	// $ANTLR start "INTERPOLATION_OPEN"
	public final void mINTERPOLATION_OPEN() throws RecognitionException {
		try {
			int _type = INTERPOLATION_OPEN;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				match("${");

				inInterpolations++;
			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "INTERPOLATION_OPEN"

	// $ANTLR start "INTERPOLATION_CLOSE"
	public final void mINTERPOLATION_CLOSE() throws RecognitionException {
		try {
			int _type = INTERPOLATION_CLOSE;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((inInterpolations > 0 ))) {
					throw new FailedPredicateException(input,
							"INTERPOLATION_CLOSE", " inInterpolations > 0 ");
				}
				match('}');
				inInterpolations--;
			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "INTERPOLATION_CLOSE"

	// $ANTLR start "INTAG_DATA"
	public final void mINTAG_DATA() throws RecognitionException {
		try {
			int _type = INTAG_DATA;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((tagNamed && inInterpolations == 0 && !commentStart))) {
					throw new FailedPredicateException(input, "INTAG_DATA",
							" tagNamed && (inInterpolations == 0) && !commentStart");
				}
				int cnt8 = 0;
				loop8: while (true) {
					int alt8 = 2;
					int LA8_0 = input.LA(1);

					if (((LA8_0 >= 0 && LA8_0 <= 35) || (LA8_0 >= 37 && LA8_0 <= 90)
							|| LA8_0 == 92 || (LA8_0 >= 94 && LA8_0 <= 65535))) {
						alt8 = 1;
					}

					switch (alt8) {
					case 1:
					{
						if (((input.LA(1) >= 0 && input.LA(1) <= 35)
								|| (input.LA(1) >= 37 && input.LA(1) <= 90)
								|| input.LA(1) == 92 || (input.LA(1) >= 94 && input
								.LA(1) <= 65535))) {
							input.consume();
						} else {
							MismatchedSetException mse = new MismatchedSetException(
									null, input);
							recover(mse);
							throw mse;
						}

					}
						break;

					default:
						if (cnt8 >= 1)
							break loop8;
						EarlyExitException eee = new EarlyExitException(8, input);
						throw eee;
					}
					cnt8++;
				}

			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "INTAG_DATA"

	// $ANTLR start "FLATTEXT"
	public final void mFLATTEXT() throws RecognitionException {
		try {
			int _type = FLATTEXT;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((!tagStart && inInterpolations == 0 && !commentStart))) {
					throw new FailedPredicateException(input, "FLATTEXT",
							" !tagStart && (inInterpolations == 0) && !commentStart");
				}
				int cnt9 = 0;
				loop9: while (true) {
					int alt9 = 2;
					int LA9_0 = input.LA(1);

					if (((LA9_0 >= 0 && LA9_0 <= 35) || (LA9_0 >= 37 && LA9_0 <= 90)
							|| LA9_0 == 92 || (LA9_0 >= 94 && LA9_0 <= 65535))) {
						alt9 = 1;
					}

					switch (alt9) {
					case 1:
					{
						if (((input.LA(1) >= 0 && input.LA(1) <= 35)
								|| (input.LA(1) >= 37 && input.LA(1) <= 90)
								|| input.LA(1) == 92 || (input.LA(1) >= 94 && input
								.LA(1) <= 65535))) {
							input.consume();
						} else {
							MismatchedSetException mse = new MismatchedSetException(
									null, input);
							recover(mse);
							throw mse;
						}

					}
						break;

					default:
						if (cnt9 >= 1)
							break loop9;
						EarlyExitException eee = new EarlyExitException(9, input);
						throw eee;
					}
					cnt9++;
				}

			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "FLATTEXT"

	// $ANTLR start "FLATTEXT2"
	public final void mFLATTEXT2() throws RecognitionException {
		try {
			int _type = FLATTEXT2;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((tagStart && inInterpolations == 0 && !commentStart))) {
					throw new FailedPredicateException(input, "FLATTEXT2",
							" tagStart && (inInterpolations == 0) && !commentStart");
				}
				int cnt10 = 0;
				loop10: while (true) {
					int alt10 = 2;
					int LA10_0 = input.LA(1);

					if (((LA10_0 >= 0 && LA10_0 <= 34)
							|| (LA10_0 >= 37 && LA10_0 <= 63)
							|| (LA10_0 >= 65 && LA10_0 <= 90)
							|| LA10_0 == 92 || (LA10_0 >= 94 && LA10_0 <= 65535))) {
						alt10 = 1;
					}

					switch (alt10) {
					case 1:
					{
						if (((input.LA(1) >= 0 && input.LA(1) <= 34)
								|| (input.LA(1) >= 37 && input.LA(1) <= 63)
								|| (input.LA(1) >= 65 && input.LA(1) <= 90)
								|| input.LA(1) == 92 || (input.LA(1) >= 94 && input
								.LA(1) <= 65535))) {
							input.consume();
						} else {
							MismatchedSetException mse = new MismatchedSetException(
									null, input);
							recover(mse);
							throw mse;
						}

					}
						break;

					default:
						if (cnt10 >= 1)
							break loop10;
						EarlyExitException eee = new EarlyExitException(10,
								input);
						throw eee;
					}
					cnt10++;
				}

			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "FLATTEXT2"

	// $ANTLR start "EXPRESSION"
	public final void mEXPRESSION() throws RecognitionException {
		try {
			int _type = EXPRESSION;
			int _channel = DEFAULT_TOKEN_CHANNEL;
			{
				if (!((inInterpolations > 0 ))) {
					throw new FailedPredicateException(input, "EXPRESSION",
							" inInterpolations > 0 ");
				}
				int cnt11 = 0;
				loop11: while (true) {
					int alt11 = 2;
					int LA11_0 = input.LA(1);

					if (((LA11_0 >= 0 && LA11_0 <= 35)
							|| (LA11_0 >= 37 && LA11_0 <= 124) || (LA11_0 >= 126 && LA11_0 <= 65535))) {
						alt11 = 1;
					}

					switch (alt11) {
					case 1:
					{
						if (((input.LA(1) >= 0 && input.LA(1) <= 35)
								|| (input.LA(1) >= 37 && input.LA(1) <= 124) || (input
								.LA(1) >= 126 && input.LA(1) <= 65535))) {
							input.consume();
						} else {
							MismatchedSetException mse = new MismatchedSetException(
									null, input);
							recover(mse);
							throw mse;
						}

					}
						break;

					default:
						if (cnt11 >= 1)
							break loop11;
						EarlyExitException eee = new EarlyExitException(11,
								input);
						throw eee;
					}
					cnt11++;
				}

			}

			state.type = _type;
			state.channel = _channel;
		} finally {
		}
	}

	// $ANTLR end "EXPRESSION"

	public void mTokens() throws RecognitionException {
		int alt12 = 13;
		alt12 = dfa12.predict(input);
		switch (alt12) {
		case 1:
		{
			mTAG_OPEN();

		}
			break;
		case 2:
		{
			mTAG_CLOSE();

		}
			break;
		case 3:
		{
			mCOMMENT();

		}
			break;
		case 4:
		{
			mINTAG_OPEN();

		}
			break;
		case 5:
		{
			mINTAG_CLOSE();

		}
			break;
		case 6:
		{
			mFLATTEXT2_CLOSE();

		}
			break;
		case 7:
		{
			mTAGNAME();

		}
			break;
		case 8:
		{
			mINTERPOLATION_OPEN();

		}
			break;
		case 9:
		{
			mINTERPOLATION_CLOSE();

		}
			break;
		case 10:
		{
			mINTAG_DATA();

		}
			break;
		case 11:
		{
			mFLATTEXT();

		}
			break;
		case 12:
		{
			mFLATTEXT2();

		}
			break;
		case 13:
		{
			mEXPRESSION();

		}
			break;

		}

	}

	protected DFA12 dfa12 = new DFA12(this);
	static final String DFA12_eotS = "\u0001\uffff\u0001\t\u0001\u000b\u0002\u000e\u0001\u0013\u0001\uffff\u0001\u0015\u0001\u0013\u0003\uffff\u0001\u000e\u0001\u001d\u0001\uffff\u0001\u000e\u0001 \u0002\u000e\u0001\uffff\u0001\"\u0001\uffff\u0001$\u0005\uffff\u0001\u000e\b\uffff\u0002\u000e\u0001\n\u0001$\u0002\uffff\u0002\u000e\u0001\n\u0001$\u0001\n\u0001$\u00017\u0001\u000e\u0001\n\u0001$\u00018\u00019\u0003\uffff";
	static final String DFA12_eofS = ":\uffff";
	static final String DFA12_minS = "\u0006\0\u0001\uffff\u0003\0\u0001\uffff\f\0\u0005\uffff\u0002\0\u0002\uffff\u0001\0\u0001\uffff\u0001\0\u0001\uffff\u0005\0\u0002\uffff\u000f\0";
	static final String DFA12_maxS = "\u0006\uffff\u0001\uffff\u0002\uffff\u0001\0\u0001\uffff\u0001\0\u0002\uffff\u0001\0\u0004\uffff\u0001\0\u0001\uffff\u0001\0\u0001\uffff\u0005\uffff\u0001\uffff\u0001\0\u0002\uffff\u0001\0\u0001\uffff\u0001\0\u0001\uffff\u0001\0\u0004\uffff\u0002\uffff\f\uffff\u0003\0";
	static final String DFA12_acceptS = "\u0006\uffff\u0001\b\u0003\uffff\u0001\r\f\uffff\u0001\u0001\u0001\u0004\u0001\u0002\u0001\u0005\u0001\u0006\u0002\uffff\u0001\n\u0001\u000b\u0001\uffff\u0001\f\u0001\uffff\u0001\t\u0005\uffff\u0001\u0003\u0001\u0007\u000f\uffff";
	static final String DFA12_specialS = "\u0001\u000e\u0001\u0015\u0001\u000f\u0001\u0002\u0001\u001d\u0001\u0017\u0001\uffff\u0001\"\u0001\u0006\u0001\u0003\u0001\uffff\u0001\u0010\u0001\u0001\u0001!\u0001,\u0001\u001b\u0001\0\u0001\u0018\u0001\u001a\u0001\u0013\u0001\u0007\u0001\u0014\u0001\u0012\u0005\uffff\u0001\u000b\u0001\u0016\u0002\uffff\u0001)\u0001\uffff\u0001*\u0001\uffff\u0001\f\u0001\u0019\u0001'\u0001(\u0001\u001f\u0002\uffff\u0001\u001c\u0001\t\u0001#\u0001$\u0001\u0011\u0001\u0005\u0001\r\u0001 \u0001\u001e\u0001\n\u0001%\u0001+\u0001\b\u0001\u0004\u0001&}>";
	static final String[] DFA12_transitionS = {"#\b\u0001\u0003\u0001\u0006\n\b\u0001\u0005\u0010\b\u0001\u0004\u001a\b\u0001\u0001\u0001\b\u0001\u0002\u001f\b\u0001\u0007\uff82\b",
			"$\n\u0001\uffffX\n\u0001\uffff\uff82\n", "$\n\u0001\uffffX\n\u0001\uffff\uff82\n",
			" \r\u0001\u000f\u0003\r\u0001\uffff\b\r\u0001\f\u0001\r\u0001\u000f+\r\u0001\n\u0001\r\u0001\n\u001f\r\u0001\u0010\uff82\r",
			" \r\u0001\u000f\u0003\r\u0001\uffff\b\r\u0001\u000f\u0001\r\u0001\u000f+\r\u0001\n\u0001\r\u0001\n\u001f\r\u0001\u0010\uff82\r",
			"#\b\u0001\u0012\u0001\uffff\u001b\b\u0001\u0011\u001a\b\u0001\n\u0001\b\u0001\n\u001f\b\u0001\u0014\uff82\b",
			"",
			"#\u0014\u0001\u0016\u0001\uffff\u001b\u0014\u0001\u0016\u001a\u0014\u0001\uffff\u0001\u0014\u0001\uffff\uffa2\u0014",
			"#\b\u0001\u000f\u0001\uffff\u001b\b\u0001\u000f\u001a\b\u0001\n\u0001\b\u0001\n\u001f\b\u0001\u0014\uff82\b",
			"\u0001\uffff", "", "\u0001\uffff",
			"$\u000f\u0001\uffff\b\u000f\u0001\u001c-\u000f\u0001\n\u0001\u000f\u0001\n\u001f\u000f\u0001\u0016\uff82\u000f",
			" \r\u0001\u000f\u0003\r\u0001\uffff\b\r\u0001\u000f\u0001\r\u0001\u000f+\r\u0001\n\u0001\r\u0001\n\u001f\r\u0001\u0010\uff82\r",
			"\u0001\uffff",
			"$\u000f\u0001\uffff6\u000f\u0001\n\u0001\u000f\u0001\n\u001f\u000f\u0001\u0016\uff82\u000f",
			" \u0010\u0001\u0016\u0003\u0010\u0001\uffff\b\u0010\u0001\u0016\u0001\u0010\u0001\u0016+\u0010\u0001\uffff\u0001\u0010\u0001\uffff\uffa2\u0010",
			" \r\u0001\u000f\u0003\r\u0001\uffff\b\r\u0001\u000f\u0001\r\u0001\u000f+\r\u0001\n\u0001\r\u0001\n\u001f\r\u0001\u0010\uff82\r",
			" \r\u0001\u000f\u0003\r\u0001\uffff\b\r\u0001\u000f\u0001\r\u0001\u000f+\r\u0001\n\u0001\r\u0001\n\u001f\r\u0001\u0010\uff82\r",
			"\u0001\uffff",
			"#\u0014\u0001\u0016\u0001\uffff\u001b\u0014\u0001\u0016\u001a\u0014\u0001\uffff\u0001\u0014\u0001\uffff\uffa2\u0014",
			"\u0001\uffff", "$\u0016\u0001\uffff6\u0016\u0001\uffff\u0001\u0016\u0001\uffff\uffa2\u0016", "", "", "",
			"", "", "$&\u0001)\b&\u0001%-&\u0001'\u0001&\u0001'\u001f&\u0001(\uff82&", "\u0001\uffff", "", "",
			"\u0001\uffff", "", "\u0001\uffff", "", "\u0001\uffff",
			"$&\u0001)\b&\u0001%-&\u0001'\u0001&\u0001'\u001f&\u0001(\uff82&",
			"$,\u0001)\b,\u0001+-,\u0001-\u0001,\u0001-\u001f,\u0001.\uff82,", "$-\u0001)\b-\u0001/O-\u0001)\uff82-",
			"$.\u0001)\b.\u00010-.\u0001)\u0001.\u0001)\uffa2.", "", "",
			"$2\u0001)\b2\u00011-2\u00013\u00012\u00013\u001f2\u00014\uff822",
			"$,\u0001)\b,\u0001+-,\u0001-\u0001,\u0001-\u001f,\u0001.\uff82,", "$-\u0001)\b-\u0001/O-\u0001)\uff82-",
			"$.\u0001)\b.\u00010-.\u0001)\u0001.\u0001)\uffa2.", "$3\u0001)\b3\u00015O3\u0001)\uff823",
			"$4\u0001)\b4\u00016-4\u0001)\u00014\u0001)\uffa24",
			"$\u000f\u0001\uffff\b\u000f\u00011-\u000f\u0001\n\u0001\u000f\u0001\n\u001f\u000f\u0001\u0016\uff82\u000f",
			"$2\u0001)\b2\u0001+-2\u00013\u00012\u00013\u001f2\u00014\uff822", "$3\u0001)\b3\u0001/O3\u0001)\uff823",
			"$4\u0001)\b4\u00010-4\u0001)\u00014\u0001)\uffa24", "$\n\u0001\uffff\b\n\u00015O\n\u0001\uffff\uff82\n",
			"$\u0016\u0001\uffff\b\u0016\u00016-\u0016\u0001\uffff\u0001\u0016\u0001\uffff\uffa2\u0016", "\u0001\uffff",
			"\u0001\uffff", "\u0001\uffff"};
	static final short[] DFA12_eot = DFA.unpackEncodedString(DFA12_eotS);
	static final short[] DFA12_eof = DFA.unpackEncodedString(DFA12_eofS);
	static final char[] DFA12_min = DFA.unpackEncodedStringToUnsignedChars(DFA12_minS);
	static final char[] DFA12_max = DFA.unpackEncodedStringToUnsignedChars(DFA12_maxS);
	static final short[] DFA12_accept = DFA.unpackEncodedString(DFA12_acceptS);
	static final short[] DFA12_special = DFA.unpackEncodedString(DFA12_specialS);
	static final short[][] DFA12_transition;

	static {
		int numStates = DFA12_transitionS.length;
		DFA12_transition = new short[numStates][];
		for (int i = 0; i < numStates; i++) {
			DFA12_transition[i] = DFA.unpackEncodedString(DFA12_transitionS[i]);
		}
	}

	class DFA12 extends DFA {

		public DFA12(BaseRecognizer recognizer) {
			this.recognizer = recognizer;
			this.decisionNumber = 12;
			this.eot = DFA12_eot;
			this.eof = DFA12_eof;
			this.min = DFA12_min;
			this.max = DFA12_max;
			this.accept = DFA12_accept;
			this.special = DFA12_special;
			this.transition = DFA12_transition;
		}

		public String getDescription() {
			return "1:1: Tokens : ( TAG_OPEN | TAG_CLOSE | COMMENT | INTAG_OPEN | INTAG_CLOSE | FLATTEXT2_CLOSE | TAGNAME | INTERPOLATION_OPEN | INTERPOLATION_CLOSE | INTAG_DATA | FLATTEXT | FLATTEXT2 | EXPRESSION );";
		}

		// resolves the DFA states whose transitions depend on the lexer's semantic predicates
		public int specialStateTransition(int s, IntStream _input)
				throws NoViableAltException {
			IntStream input = _input;
			int _s = s;
			switch (s) {
			case 0:
				int LA12_16 = input.LA(1);

				int index12_16 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_16 >= 0 && LA12_16 <= 31 || LA12_16 >= 33 && LA12_16 <= 35
						|| LA12_16 >= 37 && LA12_16 <= 44 || LA12_16 == 46 || LA12_16 >= 48 && LA12_16 <= 90
						|| LA12_16 == 92 || LA12_16 >= 94 && LA12_16 <= 65535)
						&& (!tagNamed && tagStart
								|| tagNamed && inInterpolations == 0 && !commentStart
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 16;
				}

				else if (LA12_16 != 32 && LA12_16 != 45 && LA12_16 != 47
						|| (!tagNamed || inInterpolations != 0 || commentStart)
						&& (tagStart || inInterpolations != 0 || commentStart)) {
					s = 32;
				}

				else
					s = 22;

				input.seek(index12_16);
				if (s >= 0)
					return s;
				break;
			case 1:
				int LA12_12 = input.LA(1);

				int index12_12 = input.index();
				input.rewind();
				s = -1;
				if (LA12_12 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 28;
				}

				else if ((LA12_12 >= 0 && LA12_12 <= 35 || LA12_12 >= 37 && LA12_12 <= 44
						|| LA12_12 >= 46 && LA12_12 <= 90 || LA12_12 == 92 || LA12_12 >= 94 && LA12_12 <= 124
						|| LA12_12 >= 126 && LA12_12 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 15;
				}

				else if (LA12_12 == 125
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 22;
				}

				else if (LA12_12 != 91 && LA12_12 != 93 || inInterpolations <= 0) {
					s = 14;
				}

				else
					s = 10;

				input.seek(index12_12);
				if (s >= 0)
					return s;
				break;
			case 2:
				int LA12_3 = input.LA(1);

				int index12_3 = input.index();
				input.rewind();
				s = -1;
				if (LA12_3 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 12;
				}

				else if ((LA12_3 >= 0 && LA12_3 <= 31 || LA12_3 >= 33 && LA12_3 <= 35
						|| LA12_3 >= 37 && LA12_3 <= 44 || LA12_3 == 46 || LA12_3 >= 48 && LA12_3 <= 90
						|| LA12_3 == 92 || LA12_3 >= 94 && LA12_3 <= 124 || LA12_3 >= 126 && LA12_3 <= 65535)
						&& (!tagNamed && tagStart
								|| tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 13;
				}

				else if (LA12_3 != 32 && LA12_3 != 47
						|| (!tagNamed || inInterpolations != 0 || commentStart)
						&& inInterpolations <= 0
						&& (tagStart || inInterpolations != 0 || commentStart)) {
					if (LA12_3 == 125
							&& (!tagNamed && tagStart
									|| tagNamed && inInterpolations == 0 && !commentStart
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 16;
					} else if (LA12_3 != 91 && LA12_3 != 93 || inInterpolations <= 0) {
						s = 14;
					} else {
						s = 10;
					}
				}

				else
					s = 15;

				input.seek(index12_3);
				if (s >= 0)
					return s;
				break;
			case 3:
				input.LA(1);

				int index12_9 = input.index();
				input.rewind();
				s = -1;
				if ((!tagStart && inInterpolations == 0 && !commentStart)) {
					s = 23;
				}

				else if (tagStart) {
					s = 24;
				}

				else if (inInterpolations > 0) {
					s = 10;
				}

				input.seek(index12_9);
				if (s >= 0)
					return s;
				break;
			case 4:
				input.LA(1);

				int index12_56 = input.index();
				input.rewind();
				s = -1;
				if ((tagStart && !commentStart && inInterpolations == 0)) {
					s = 41;
				}

				else if (inInterpolations > 0) {
					s = 10;
				}

				input.seek(index12_56);
				if (s >= 0)
					return s;
				break;
			case 5:
				int LA12_48 = input.LA(1);

				int index12_48 = input.index();
				input.rewind();
				s = -1;
				if (LA12_48 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 54;
				}

				else if ((LA12_48 >= 0 && LA12_48 <= 35 || LA12_48 >= 37 && LA12_48 <= 44
						|| LA12_48 >= 46 && LA12_48 <= 90 || LA12_48 == 92 || LA12_48 >= 94 && LA12_48 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 52;
				}

				else if (LA12_48 != 36 && LA12_48 != 91 && LA12_48 != 93 || !tagStart
						|| commentStart || inInterpolations != 0) {
					s = 36;
				}

				else
					s = 41;

				input.seek(index12_48);
				if (s >= 0)
					return s;
				break;
			case 6:
				int LA12_8 = input.LA(1);

				int index12_8 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_8 >= 0 && LA12_8 <= 34 || LA12_8 >= 37 && LA12_8 <= 63 || LA12_8 >= 65 && LA12_8 <= 90
						|| LA12_8 == 92 || LA12_8 >= 94 && LA12_8 <= 124 || LA12_8 >= 126 && LA12_8 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && inInterpolations == 0 && !commentStart
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 8;
				}

				else if (LA12_8 != 35 && LA12_8 != 64
						|| (!tagNamed || inInterpolations != 0 || commentStart)
						&& inInterpolations <= 0
						&& (tagStart || inInterpolations != 0 || commentStart)) {
					if (LA12_8 == 125
							&& (tagNamed && inInterpolations == 0 && !commentStart
									|| tagStart && inInterpolations == 0 && !commentStart
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 20;
					} else if (LA12_8 != 91 && LA12_8 != 93 || inInterpolations <= 0) {
						s = 19;
					} else {
						s = 10;
					}
				}

				else
					s = 15;

				input.seek(index12_8);
				if (s >= 0)
					return s;
				break;
			case 7:
				int LA12_20 = input.LA(1);

				int index12_20 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_20 >= 0 && LA12_20 <= 34 || LA12_20 >= 37 && LA12_20 <= 63
						|| LA12_20 >= 65 && LA12_20 <= 90 || LA12_20 == 92 || LA12_20 >= 94 && LA12_20 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| tagStart && inInterpolations == 0 && !commentStart
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 20;
				}

				else if (LA12_20 != 35 && LA12_20 != 64
						|| (!tagNamed || inInterpolations != 0 || commentStart)
						&& (tagStart || inInterpolations != 0 || commentStart)) {
					s = 34;
				}

				else
					s = 22;

				input.seek(index12_20);
				if (s >= 0)
					return s;
				break;
			case 8:
				input.LA(1);

				int index12_55 = input.index();
				input.rewind();
				s = -1;
				if ((tagStart && !commentStart && inInterpolations == 0)) {
					s = 41;
				}

				else if ((tagNamed && inInterpolations == 0
						&& !commentStart)) {
					s = 30;
				}

				else if ((!tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 31;
				}

				else if (inInterpolations > 0) {
					s = 10;
				}

				input.seek(index12_55);
				if (s >= 0)
					return s;
				break;
			case 9:
				int LA12_44 = input.LA(1);

				int index12_44 = input.index();
				input.rewind();
				s = -1;
				if (LA12_44 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 43;
				}

				else if ((LA12_44 >= 0 && LA12_44 <= 35 || LA12_44 >= 37 && LA12_44 <= 44
						|| LA12_44 >= 46 && LA12_44 <= 90 || LA12_44 == 92 || LA12_44 >= 94 && LA12_44 <= 124
						|| LA12_44 >= 126 && LA12_44 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 44;
				}

				else if (LA12_44 != 91 && LA12_44 != 93 || inInterpolations <= 0
						&& (!tagStart || commentStart || inInterpolations != 0)) {
					if (LA12_44 == 125
							&& (tagNamed && inInterpolations == 0 && !commentStart
									|| tagStart && !commentStart && inInterpolations == 0
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 46;
					} else if (LA12_44 == 36 && tagStart && !commentStart && inInterpolations == 0) {
						s = 41;
					} else {
						s = 14;
					}
				}

				else
					s = 45;

				input.seek(index12_44);
				if (s >= 0)
					return s;
				break;
			case 10:
				int LA12_52 = input.LA(1);

				int index12_52 = input.index();
				input.rewind();
				s = -1;
				if (LA12_52 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 48;
				}

				else if ((LA12_52 >= 0 && LA12_52 <= 35 || LA12_52 >= 37 && LA12_52 <= 44
						|| LA12_52 >= 46 && LA12_52 <= 90 || LA12_52 == 92 || LA12_52 >= 94 && LA12_52 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 52;
				}

				else if (LA12_52 != 36 && LA12_52 != 91 && LA12_52 != 93 || !tagStart
						|| commentStart || inInterpolations != 0) {
					s = 36;
				}

				else
					s = 41;

				input.seek(index12_52);
				if (s >= 0)
					return s;
				break;
			case 11:
				int LA12_28 = input.LA(1);

				int index12_28 = input.index();
				input.rewind();
				s = -1;
				if (LA12_28 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 37;
				}

				else if ((LA12_28 >= 0 && LA12_28 <= 35 || LA12_28 >= 37 && LA12_28 <= 44
						|| LA12_28 >= 46 && LA12_28 <= 90 || LA12_28 == 92 || LA12_28 >= 94 && LA12_28 <= 124
						|| LA12_28 >= 126 && LA12_28 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 38;
				}

				else if (LA12_28 != 91 && LA12_28 != 93 || inInterpolations <= 0
						&& (!tagStart || commentStart || inInterpolations != 0)) {
					if (LA12_28 == 125
							&& (tagNamed && inInterpolations == 0 && !commentStart
									|| tagStart && !commentStart && inInterpolations == 0
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 40;
					} else if (LA12_28 == 36 && tagStart && !commentStart && inInterpolations == 0) {
						s = 41;
					} else {
						s = 14;
					}
				}

				else
					s = 39;

				input.seek(index12_28);
				if (s >= 0)
					return s;
				break;
			case 12:
				input.LA(1);

				int index12_36 = input.index();
				input.rewind();
				s = -1;
				if ((tagNamed && inInterpolations == 0
						&& !commentStart)) {
					s = 30;
				}

				else if ((!tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 31;
				}

				input.seek(index12_36);
				if (s >= 0)
					return s;
				break;
			case 13:
				int LA12_49 = input.LA(1);

				int index12_49 = input.index();
				input.rewind();
				s = -1;
				if (LA12_49 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 49;
				}

				else if ((LA12_49 >= 0 && LA12_49 <= 35 || LA12_49 >= 37 && LA12_49 <= 44
						|| LA12_49 >= 46 && LA12_49 <= 90 || LA12_49 == 92 || LA12_49 >= 94 && LA12_49 <= 124
						|| LA12_49 >= 126 && LA12_49 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 15;
				}

				else if (LA12_49 == 125
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 22;
				}

				else if (LA12_49 != 91 && LA12_49 != 93 || inInterpolations <= 0) {
					s = 55;
				}

				else
					s = 10;

				input.seek(index12_49);
				if (s >= 0)
					return s;
				break;
			case 14:
				int LA12_0 = input.LA(1);

				int index12_0 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_0 == '[')
						&& (inInterpolations > 0
								|| tagStart || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 1;
				}

				else if ((LA12_0 == ']')
						&& ((tagStart && inBrackets == 0)
								|| inInterpolations > 0 || (tagStart && inBrackets > 0))) {
					s = 2;
				}

				else if ((LA12_0 == '#')
						&& ((tagNamed && inInterpolations == 0 && !commentStart)
								|| (!tagNamed && tagStart)
								|| inInterpolations > 0
								|| (tagStart && !commentStart
										&& inInterpolations == 0) || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 3;
				}

				else if ((LA12_0 == '@')
						&& ((tagNamed && inInterpolations == 0 && !commentStart)
								|| (!tagNamed && tagStart)
								|| inInterpolations > 0 || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 4;
				}

				else if ((LA12_0 == '/')
						&& ((!tagNamed && tagStart)
								|| (tagNamed && inInterpolations == 0 && !commentStart)
								|| inInterpolations > 0
								|| (tagStart && inInterpolations == 0 && !commentStart) || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 5;
				}

				else if ((LA12_0 == '$')) {
					s = 6;
				}

				else if ((LA12_0 == '}')
						&& ((tagNamed && inInterpolations == 0 && !commentStart)
								|| inInterpolations > 0
								|| (tagStart && inInterpolations == 0 && !commentStart) || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 7;
				}

				else if (((LA12_0 >= 0 && LA12_0 <= 34)
						|| (LA12_0 >= 37 && LA12_0 <= 46)
						|| (LA12_0 >= 48 && LA12_0 <= 63)
						|| (LA12_0 >= 65 && LA12_0 <= 90)
						|| LA12_0 == 92
						|| (LA12_0 >= 94 && LA12_0 <= 124) || (LA12_0 >= 126 && LA12_0 <= 65535))
						&& (tagNamed && inInterpolations == 0
								&& !commentStart || inInterpolations > 0
								|| (tagStart && inInterpolations == 0 && !commentStart) || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 8;
				}

				input.seek(index12_0);
				if (s >= 0)
					return s;
				break;
			case 15:
				int LA12_2 = input.LA(1);

				int index12_2 = input.index();
				input.rewind();
				s = -1;
				if ((((LA12_2 >= 0 && LA12_2 <= 35) || (LA12_2 >= 37 && LA12_2 <= 124)) || (LA12_2 >= 126 && LA12_2 <= 65535))
						&& inInterpolations > 0) {
					s = 10;
				}

				else
					s = 11;

				input.seek(index12_2);
				if (s >= 0)
					return s;
				break;
			case 16:
				input.LA(1);

				int index12_11 = input.index();
				input.rewind();
				s = -1;
				if ((tagStart && inBrackets == 0)) {
					s = 25;
				}

				else if ((tagStart && inBrackets > 0)) {
					s = 26;
				}

				else if ((tagStart && inBrackets > 0)) {
					s = 27;
				}

				else if (inInterpolations > 0) {
					s = 10;
				}

				input.seek(index12_11);
				if (s >= 0)
					return s;
				break;
			case 17:
				int LA12_47 = input.LA(1);

				int index12_47 = input.index();
				input.rewind();
				s = -1;
				if (LA12_47 == 45
						&& (inInterpolations > 0 || tagStart && !commentStart && inInterpolations == 0)) {
					s = 53;
				}

				else if ((LA12_47 >= 0 && LA12_47 <= 35 || LA12_47 >= 37 && LA12_47 <= 44
						|| LA12_47 >= 46 && LA12_47 <= 124 || LA12_47 >= 126 && LA12_47 <= 65535)
						&& (inInterpolations > 0 || tagStart && !commentStart && inInterpolations == 0)) {
					s = 51;
				}

				else if (LA12_47 != 36 && LA12_47 != 125 || !tagStart
						|| commentStart || inInterpolations != 0) {
					s = 10;
				}

				else
					s = 41;

				input.seek(index12_47);
				if (s >= 0)
					return s;
				break;
			case 18:
				int LA12_22 = input.LA(1);

				int index12_22 = input.index();
				input.rewind();
				s = -1;
				if (((LA12_22 >= 0 && LA12_22 <= 35)
						|| (LA12_22 >= 37 && LA12_22 <= 90)
						|| LA12_22 == 92 || (LA12_22 >= 94 && LA12_22 <= 65535))
						&& (tagNamed && inInterpolations == 0
								&& !commentStart || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 22;
				}

				else
					s = 36;

				input.seek(index12_22);
				if (s >= 0)
					return s;
				break;
			case 19:
				input.LA(1);

				int index12_19 = input.index();
				input.rewind();
				s = -1;
				if ((tagNamed && inInterpolations == 0
						&& !commentStart)) {
					s = 30;
				}

				else if ((!tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 31;
				}

				else if ((tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 33;
				}

				else if (inInterpolations > 0) {
					s = 10;
				}

				input.seek(index12_19);
				if (s >= 0)
					return s;
				break;
			case 20:
				input.LA(1);

				int index12_21 = input.index();
				input.rewind();
				s = -1;
				if (inInterpolations > 0) {
					s = 35;
				}

				else if ((tagNamed && inInterpolations == 0
						&& !commentStart)) {
					s = 30;
				}

				else if ((!tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 31;
				}

				else if ((tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 33;
				}

				input.seek(index12_21);
				if (s >= 0)
					return s;
				break;
			case 21:
				int LA12_1 = input.LA(1);

				int index12_1 = input.index();
				input.rewind();
				s = -1;
				if ((((LA12_1 >= 0 && LA12_1 <= 35) || (LA12_1 >= 37 && LA12_1 <= 124)) || (LA12_1 >= 126 && LA12_1 <= 65535))
						&& inInterpolations > 0) {
					s = 10;
				}

				else
					s = 9;

				input.seek(index12_1);
				if (s >= 0)
					return s;
				break;
			case 22:
				input.LA(1);

				int index12_29 = input.index();
				input.rewind();
				s = -1;
				if ((!tagNamed && tagStart)) {
					s = 42;
				}

				else if ((tagNamed && inInterpolations == 0
						&& !commentStart)) {
					s = 30;
				}

				else if ((!tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 31;
				}

				else if (inInterpolations > 0) {
					s = 10;
				}

				input.seek(index12_29);
				if (s >= 0)
					return s;
				break;
			case 23:
				int LA12_5 = input.LA(1);

				int index12_5 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_5 == '@')
						&& (tagNamed && inInterpolations == 0
								&& !commentStart || (!tagNamed && tagStart)
								|| inInterpolations > 0 || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 17;
				}

				else if ((LA12_5 == '#')
						&& (tagNamed && inInterpolations == 0
								&& !commentStart || (!tagNamed && tagStart)
								|| inInterpolations > 0 || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 18;
				}

				else if ((((LA12_5 >= 0 && LA12_5 <= 34)
						|| (LA12_5 >= 37 && LA12_5 <= 63)
						|| (LA12_5 >= 65 && LA12_5 <= 90)
						|| LA12_5 == 92
						|| (LA12_5 >= 94 && LA12_5 <= 124) || (LA12_5 >= 126 && LA12_5 <= 65535))
						&& (tagNamed && inInterpolations == 0
								&& !commentStart || inInterpolations > 0
								|| (tagStart && inInterpolations == 0 && !commentStart) || (!tagStart
								&& inInterpolations == 0 && !commentStart)))) {
					s = 8;
				}

				else if (((LA12_5 == '}') && (tagNamed && inInterpolations == 0
						&& !commentStart
						|| (tagStart && inInterpolations == 0 && !commentStart) || (!tagStart
						&& inInterpolations == 0 && !commentStart)))) {
					s = 20;
				}

				else if ((LA12_5 == '[' || LA12_5 == ']')
						&& inInterpolations > 0) {
					s = 10;
				}

				else
					s = 19;

				input.seek(index12_5);
				if (s >= 0)
					return s;
				break;
			case 24:
				int LA12_17 = input.LA(1);

				int index12_17 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_17 >= 0 && LA12_17 <= 31 || LA12_17 >= 33 && LA12_17 <= 35
						|| LA12_17 >= 37 && LA12_17 <= 44 || LA12_17 == 46 || LA12_17 >= 48 && LA12_17 <= 90
						|| LA12_17 == 92 || LA12_17 >= 94 && LA12_17 <= 124
						|| LA12_17 >= 126 && LA12_17 <= 65535)
						&& (!tagNamed && tagStart
								|| tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 13;
				}

				else if (LA12_17 != 32 && LA12_17 != 45 && LA12_17 != 47
						|| (!tagNamed || inInterpolations != 0 || commentStart)
						&& inInterpolations <= 0
						&& (tagStart || inInterpolations != 0 || commentStart)) {
					if (LA12_17 == 125
							&& (!tagNamed && tagStart
									|| tagNamed && inInterpolations == 0 && !commentStart
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 16;
					} else if (LA12_17 != 91 && LA12_17 != 93 || inInterpolations <= 0) {
						s = 14;
					} else {
						s = 10;
					}
				}

				else
					s = 15;

				input.seek(index12_17);
				if (s >= 0)
					return s;
				break;
			case 25:
				int LA12_37 = input.LA(1);

				int index12_37 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_37 >= 0 && LA12_37 <= 35 || LA12_37 >= 37 && LA12_37 <= 44
						|| LA12_37 >= 46 && LA12_37 <= 90 || LA12_37 == 92 || LA12_37 >= 94 && LA12_37 <= 124
						|| LA12_37 >= 126 && LA12_37 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 38;
				}

				else if (LA12_37 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 37;
				}

				else if (LA12_37 != 91 && LA12_37 != 93 || inInterpolations <= 0
						&& (!tagStart || commentStart || inInterpolations != 0)) {
					if (LA12_37 == 125
							&& (tagNamed && inInterpolations == 0 && !commentStart
									|| tagStart && !commentStart && inInterpolations == 0
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 40;
					} else if (LA12_37 == 36 && tagStart && !commentStart && inInterpolations == 0) {
						s = 41;
					} else {
						s = 14;
					}
				}

				else
					s = 39;

				input.seek(index12_37);
				if (s >= 0)
					return s;
				break;
			case 26:
				int LA12_18 = input.LA(1);

				int index12_18 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_18 >= 0 && LA12_18 <= 31 || LA12_18 >= 33 && LA12_18 <= 35
						|| LA12_18 >= 37 && LA12_18 <= 44 || LA12_18 == 46 || LA12_18 >= 48 && LA12_18 <= 90
						|| LA12_18 == 92 || LA12_18 >= 94 && LA12_18 <= 124
						|| LA12_18 >= 126 && LA12_18 <= 65535)
						&& (!tagNamed && tagStart
								|| tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 13;
				}

				else if (LA12_18 != 32 && LA12_18 != 45 && LA12_18 != 47
						|| (!tagNamed || inInterpolations != 0 || commentStart)
						&& inInterpolations <= 0
						&& (tagStart || inInterpolations != 0 || commentStart)) {
					if (LA12_18 == 125
							&& (!tagNamed && tagStart
									|| tagNamed && inInterpolations == 0 && !commentStart
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 16;
					} else if (LA12_18 != 91 && LA12_18 != 93 || inInterpolations <= 0) {
						s = 14;
					} else {
						s = 10;
					}
				}

				else
					s = 15;

				input.seek(index12_18);
				if (s >= 0)
					return s;
				break;
			case 27:
				int LA12_15 = input.LA(1);

				int index12_15 = input.index();
				input.rewind();
				s = -1;
				if ((((LA12_15 >= 0 && LA12_15 <= 35)
						|| (LA12_15 >= 37 && LA12_15 <= 90)
						|| LA12_15 == 92
						|| (LA12_15 >= 94 && LA12_15 <= 124) || (LA12_15 >= 126 && LA12_15 <= 65535)) && (tagNamed
						&& inInterpolations == 0
						&& !commentStart
						|| inInterpolations > 0 || (!tagStart
						&& inInterpolations == 0 && !commentStart)))) {
					s = 15;
				}

				else if (((LA12_15 == '}') && (tagNamed && inInterpolations == 0
						&& !commentStart || (!tagStart && inInterpolations == 0 && !commentStart)))) {
					s = 22;
				}

				else if ((LA12_15 == '[' || LA12_15 == ']')
						&& inInterpolations > 0) {
					s = 10;
				}

				else
					s = 14;

				input.seek(index12_15);
				if (s >= 0)
					return s;
				break;
			case 28:
				int LA12_43 = input.LA(1);

				int index12_43 = input.index();
				input.rewind();
				s = -1;
				if (LA12_43 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 49;
				}

				else if ((LA12_43 >= 0 && LA12_43 <= 35 || LA12_43 >= 37 && LA12_43 <= 44
						|| LA12_43 >= 46 && LA12_43 <= 90 || LA12_43 == 92 || LA12_43 >= 94 && LA12_43 <= 124
						|| LA12_43 >= 126 && LA12_43 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 50;
				}

				else if (LA12_43 != 91 && LA12_43 != 93 || inInterpolations <= 0
						&& (!tagStart || commentStart || inInterpolations != 0)) {
					if (LA12_43 == 125
							&& (tagNamed && inInterpolations == 0 && !commentStart
									|| tagStart && !commentStart && inInterpolations == 0
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 52;
					} else if (LA12_43 == 36 && tagStart && !commentStart && inInterpolations == 0) {
						s = 41;
					} else {
						s = 14;
					}
				}

				else
					s = 51;

				input.seek(index12_43);
				if (s >= 0)
					return s;
				break;
			case 29:
				int LA12_4 = input.LA(1);

				int index12_4 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_4 >= 0 && LA12_4 <= 31 || LA12_4 >= 33 && LA12_4 <= 35 || LA12_4 >= 37 && LA12_4 <= 44
						|| LA12_4 == 46 || LA12_4 >= 48 && LA12_4 <= 90 || LA12_4 == 92
						|| LA12_4 >= 94 && LA12_4 <= 124 || LA12_4 >= 126 && LA12_4 <= 65535)
						&& (!tagNamed && tagStart
								|| tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 13;
				}

				else if (LA12_4 != 32 && LA12_4 != 45 && LA12_4 != 47
						|| (!tagNamed || inInterpolations != 0 || commentStart)
						&& inInterpolations <= 0
						&& (tagStart || inInterpolations != 0 || commentStart)) {
					if (LA12_4 == 125
							&& (!tagNamed && tagStart
									|| tagNamed && inInterpolations == 0 && !commentStart
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 16;
					} else if (LA12_4 != 91 && LA12_4 != 93 || inInterpolations <= 0) {
						s = 14;
					} else {
						s = 10;
					}
				}

				else
					s = 15;

				input.seek(index12_4);
				if (s >= 0)
					return s;
				break;
			case 30:
				int LA12_51 = input.LA(1);

				int index12_51 = input.index();
				input.rewind();
				s = -1;
				if (LA12_51 == 45
						&& (inInterpolations > 0 || tagStart && !commentStart && inInterpolations == 0)) {
					s = 47;
				}

				else if ((LA12_51 >= 0 && LA12_51 <= 35 || LA12_51 >= 37 && LA12_51 <= 44
						|| LA12_51 >= 46 && LA12_51 <= 124 || LA12_51 >= 126 && LA12_51 <= 65535)
						&& (inInterpolations > 0 || tagStart && !commentStart && inInterpolations == 0)) {
					s = 51;
				}

				else if (LA12_51 != 36 && LA12_51 != 125 || !tagStart
						|| commentStart || inInterpolations != 0) {
					s = 10;
				}

				else
					s = 41;

				input.seek(index12_51);
				if (s >= 0)
					return s;
				break;
			case 31:
				int LA12_40 = input.LA(1);

				int index12_40 = input.index();
				input.rewind();
				s = -1;
				if (LA12_40 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 48;
				}

				else if ((LA12_40 >= 0 && LA12_40 <= 35 || LA12_40 >= 37 && LA12_40 <= 44
						|| LA12_40 >= 46 && LA12_40 <= 90 || LA12_40 == 92 || LA12_40 >= 94 && LA12_40 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 46;
				}

				else if (LA12_40 != 36 && LA12_40 != 91 && LA12_40 != 93 || !tagStart
						|| commentStart || inInterpolations != 0) {
					s = 36;
				}

				else
					s = 41;

				input.seek(index12_40);
				if (s >= 0)
					return s;
				break;
			case 32:
				int LA12_50 = input.LA(1);

				int index12_50 = input.index();
				input.rewind();
				s = -1;
				if (LA12_50 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 43;
				}

				else if ((LA12_50 >= 0 && LA12_50 <= 35 || LA12_50 >= 37 && LA12_50 <= 44
						|| LA12_50 >= 46 && LA12_50 <= 90 || LA12_50 == 92 || LA12_50 >= 94 && LA12_50 <= 124
						|| LA12_50 >= 126 && LA12_50 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 50;
				}

				else if (LA12_50 != 91 && LA12_50 != 93 || inInterpolations <= 0
						&& (!tagStart || commentStart || inInterpolations != 0)) {
					if (LA12_50 == 125
							&& (tagNamed && inInterpolations == 0 && !commentStart
									|| tagStart && !commentStart && inInterpolations == 0
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 52;
					} else if (LA12_50 == 36 && tagStart && !commentStart && inInterpolations == 0) {
						s = 41;
					} else {
						s = 14;
					}
				}

				else
					s = 51;

				input.seek(index12_50);
				if (s >= 0)
					return s;
				break;
			case 33:
				int LA12_13 = input.LA(1);

				int index12_13 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_13 >= 0 && LA12_13 <= 31 || LA12_13 >= 33 && LA12_13 <= 35
						|| LA12_13 >= 37 && LA12_13 <= 44 || LA12_13 == 46 || LA12_13 >= 48 && LA12_13 <= 90
						|| LA12_13 == 92 || LA12_13 >= 94 && LA12_13 <= 124
						|| LA12_13 >= 126 && LA12_13 <= 65535)
						&& (!tagNamed && tagStart
								|| tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 13;
				}

				else if (LA12_13 != 32 && LA12_13 != 45 && LA12_13 != 47
						|| (!tagNamed || inInterpolations != 0 || commentStart)
						&& inInterpolations <= 0
						&& (tagStart || inInterpolations != 0 || commentStart)) {
					if (LA12_13 == 125
							&& (!tagNamed && tagStart
									|| tagNamed && inInterpolations == 0 && !commentStart
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 16;
					} else if (LA12_13 != 91 && LA12_13 != 93 || inInterpolations <= 0) {
						s = 29;
					} else {
						s = 10;
					}
				}

				else
					s = 15;

				input.seek(index12_13);
				if (s >= 0)
					return s;
				break;
			case 34:
				int LA12_7 = input.LA(1);

				int index12_7 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_7 >= 0 && LA12_7 <= 34 || LA12_7 >= 37 && LA12_7 <= 63 || LA12_7 >= 65 && LA12_7 <= 90
						|| LA12_7 == 92 || LA12_7 >= 94 && LA12_7 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| tagStart && inInterpolations == 0 && !commentStart
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 20;
				}

				else if (LA12_7 != 35 && LA12_7 != 64
						|| (!tagNamed || inInterpolations != 0 || commentStart)
						&& (tagStart || inInterpolations != 0 || commentStart)) {
					s = 21;
				}

				else
					s = 22;

				input.seek(index12_7);
				if (s >= 0)
					return s;
				break;
			case 35:
				int LA12_45 = input.LA(1);

				int index12_45 = input.index();
				input.rewind();
				s = -1;
				if (LA12_45 == 45
						&& (inInterpolations > 0 || tagStart && !commentStart && inInterpolations == 0)) {
					s = 47;
				}

				else if ((LA12_45 >= 0 && LA12_45 <= 35 || LA12_45 >= 37 && LA12_45 <= 44
						|| LA12_45 >= 46 && LA12_45 <= 124 || LA12_45 >= 126 && LA12_45 <= 65535)
						&& (inInterpolations > 0 || tagStart && !commentStart && inInterpolations == 0)) {
					s = 45;
				}

				else if (LA12_45 != 36 && LA12_45 != 125 || !tagStart
						|| commentStart || inInterpolations != 0) {
					s = 10;
				}

				else
					s = 41;

				input.seek(index12_45);
				if (s >= 0)
					return s;
				break;
			case 36:
				int LA12_46 = input.LA(1);

				int index12_46 = input.index();
				input.rewind();
				s = -1;
				if (LA12_46 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 48;
				}

				else if ((LA12_46 >= 0 && LA12_46 <= 35 || LA12_46 >= 37 && LA12_46 <= 44
						|| LA12_46 >= 46 && LA12_46 <= 90 || LA12_46 == 92 || LA12_46 >= 94 && LA12_46 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 46;
				}

				else if (LA12_46 != 36 && LA12_46 != 91 && LA12_46 != 93 || !tagStart
						|| commentStart || inInterpolations != 0) {
					s = 36;
				}

				else
					s = 41;

				input.seek(index12_46);
				if (s >= 0)
					return s;
				break;
			case 37:
				int LA12_53 = input.LA(1);

				int index12_53 = input.index();
				input.rewind();
				s = -1;
				if (LA12_53 == 45
						&& (inInterpolations > 0 || tagStart && !commentStart && inInterpolations == 0)) {
					s = 53;
				}

				else if ((LA12_53 >= 0 && LA12_53 <= 35 || LA12_53 >= 37 && LA12_53 <= 44
						|| LA12_53 >= 46 && LA12_53 <= 124 || LA12_53 >= 126 && LA12_53 <= 65535)
						&& inInterpolations > 0) {
					s = 10;
				}

				else
					s = 56;

				input.seek(index12_53);
				if (s >= 0)
					return s;
				break;
			case 38:
				input.LA(1);

				int index12_57 = input.index();
				input.rewind();
				s = -1;
				if ((tagStart && !commentStart && inInterpolations == 0)) {
					s = 41;
				}

				else if ((tagNamed && inInterpolations == 0
						&& !commentStart)) {
					s = 30;
				}

				else if ((!tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 31;
				}

				input.seek(index12_57);
				if (s >= 0)
					return s;
				break;
			case 39:
				int LA12_38 = input.LA(1);

				int index12_38 = input.index();
				input.rewind();
				s = -1;
				if (LA12_38 == 45
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 43;
				}

				else if ((LA12_38 >= 0 && LA12_38 <= 35 || LA12_38 >= 37 && LA12_38 <= 44
						|| LA12_38 >= 46 && LA12_38 <= 90 || LA12_38 == 92 || LA12_38 >= 94 && LA12_38 <= 124
						|| LA12_38 >= 126 && LA12_38 <= 65535)
						&& (tagNamed && inInterpolations == 0 && !commentStart
								|| inInterpolations > 0
								|| tagStart && !commentStart && inInterpolations == 0
								|| !tagStart && inInterpolations == 0 && !commentStart)) {
					s = 44;
				}

				else if (LA12_38 != 91 && LA12_38 != 93 || inInterpolations <= 0
						&& (!tagStart || commentStart || inInterpolations != 0)) {
					if (LA12_38 == 125
							&& (tagNamed && inInterpolations == 0 && !commentStart
									|| tagStart && !commentStart && inInterpolations == 0
									|| !tagStart && inInterpolations == 0 && !commentStart)) {
						s = 46;
					} else if (LA12_38 == 36 && tagStart && !commentStart && inInterpolations == 0) {
						s = 41;
					} else {
						s = 14;
					}
				}

				else
					s = 45;

				input.seek(index12_38);
				if (s >= 0)
					return s;
				break;
			case 40:
				int LA12_39 = input.LA(1);

				int index12_39 = input.index();
				input.rewind();
				s = -1;
				if (LA12_39 == 45
						&& (inInterpolations > 0 || tagStart && !commentStart && inInterpolations == 0)) {
					s = 47;
				}

				else if ((LA12_39 >= 0 && LA12_39 <= 35 || LA12_39 >= 37 && LA12_39 <= 44
						|| LA12_39 >= 46 && LA12_39 <= 124 || LA12_39 >= 126 && LA12_39 <= 65535)
						&& (inInterpolations > 0 || tagStart && !commentStart && inInterpolations == 0)) {
					s = 45;
				}

				else if (LA12_39 != 36 && LA12_39 != 125 || !tagStart
						|| commentStart || inInterpolations != 0) {
					s = 10;
				}

				else
					s = 41;

				input.seek(index12_39);
				if (s >= 0)
					return s;
				break;
			case 41:
				input.LA(1);

				int index12_32 = input.index();
				input.rewind();
				s = -1;
				if ((!tagNamed && tagStart)) {
					s = 42;
				}

				else if ((tagNamed && inInterpolations == 0
						&& !commentStart)) {
					s = 30;
				}

				else if ((!tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 31;
				}

				input.seek(index12_32);
				if (s >= 0)
					return s;
				break;
			case 42:
				input.LA(1);

				int index12_34 = input.index();
				input.rewind();
				s = -1;
				if ((tagNamed && inInterpolations == 0
						&& !commentStart)) {
					s = 30;
				}

				else if ((!tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 31;
				}

				else if ((tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 33;
				}

				input.seek(index12_34);
				if (s >= 0)
					return s;
				break;
			case 43:
				int LA12_54 = input.LA(1);

				int index12_54 = input.index();
				input.rewind();
				s = -1;
				if ((LA12_54 == '-')
						&& (tagNamed && inInterpolations == 0
								&& !commentStart || (tagStart
								&& !commentStart && inInterpolations == 0) || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 54;
				}

				else if ((((LA12_54 >= 0 && LA12_54 <= 35) || (LA12_54 >= 37 && LA12_54 <= 44))
						|| (LA12_54 >= 46 && LA12_54 <= 90)
						|| LA12_54 == 92
						|| (LA12_54 >= 94 && LA12_54 <= 65535))
						&& (tagNamed && inInterpolations == 0
								&& !commentStart || (!tagStart
								&& inInterpolations == 0 && !commentStart))) {
					s = 22;
				}

				else
					s = 57;

				input.seek(index12_54);
				if (s >= 0)
					return s;
				break;
			case 44:
				input.LA(1);

				int index12_14 = input.index();
				input.rewind();
				s = -1;
				if ((tagNamed && inInterpolations == 0
						&& !commentStart)) {
					s = 30;
				}

				else if ((!tagStart && inInterpolations == 0
						&& !commentStart)) {
					s = 31;
				}

				else if (inInterpolations > 0) {
					s = 10;
				}

				input.seek(index12_14);
				if (s >= 0)
					return s;
				break;
			}
			NoViableAltException nvae = new NoViableAltException(
					getDescription(), 12, _s, input);
			error(nvae);
			throw nvae;
		}
	}

}
