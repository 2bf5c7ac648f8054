package info.magnolia.templatingkit.migration.templatescript.jsp;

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

/**
 * ANTLR-based JSP lexer.
 * It only picks up a minimal number of syntax elements:
 *  - Tags
 *      &lt;tagname *some characters but not &lt; or &gt;* &gt;
 *  - Flat text  (but not tags)
 *  - EL expressions
 *  - java-code (i.e. &lt;% ... %&gt;)
 *
 * Java-code is only tokenized when it is wrapped in &lt;%  %&gt;
 */
public class JspLexer extends Lexer {
    public static final int EOF=-1;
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

    boolean tagStart = false;
    boolean tagNamed = false;
    boolean interpolationStart = false;
    boolean scriptletStart = false;
    int inBrackets = 0;
    int inInterpolations = 0;

    public Lexer[] getDelegates() {
        return new Lexer[] {};
    }

    public JspLexer() {} 
    public JspLexer(CharStream input) {
        this(input, new RecognizerSharedState());
    }
    public JspLexer(CharStream input, RecognizerSharedState state) {
        super(input,state);

    }
    public String getGrammarFileName() { return "/grammars/Jsp.g"; }

    // $ANTLR start "T__17"
    public final void mT__17() throws RecognitionException {
        try {
            int _type = T__17;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                        match('%'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__17"

    // $ANTLR start "INTAG_DATA"
    public final void mINTAG_DATA() throws RecognitionException {
        try {
            int _type = INTAG_DATA;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !(( tagNamed && (inInterpolations == 0) )) ) {
                    throw new FailedPredicateException(input, "INTAG_DATA", " tagNamed && (inInterpolations == 0) ");
                }

                int cnt3=0;
                loop3:
                do {
                    int alt3=2;
                    int LA3_0 = input.LA(1);

                    if ( (LA3_0>=0 && LA3_0<='#')||(LA3_0>='%' && LA3_0<=';')||LA3_0=='='||(LA3_0>='?' && LA3_0<='\uFFFF') ) {
                        alt3=1;
                    }


                    switch (alt3) {
                        case 1 :
                            {
                                if ( (input.LA(1)>=0 && input.LA(1)<='#')||(input.LA(1)>='%' && input.LA(1)<=';')||input.LA(1)=='='||(input.LA(1)>='?' && input.LA(1)<='\uFFFF') ) {
                                    input.consume();

                                }
                                else {
                                    MismatchedSetException mse = new MismatchedSetException(null,input);
                                    recover(mse);
                                    throw mse;}

                            }
                            break;

                        default :
                            if ( cnt3 >= 1 ) break loop3;
                            EarlyExitException eee =
                                    new EarlyExitException(3, input);
                            throw eee;
                    }
                    cnt3++;
                } while (true);

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "INTAG_DATA"

    // $ANTLR start "FLATTEXT"
    public final void mFLATTEXT() throws RecognitionException {
        try {
            int _type = FLATTEXT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !((  !tagStart && (inInterpolations == 0) && !scriptletStart )) ) {
                    throw new FailedPredicateException(input, "FLATTEXT", " !tagStart && (inInterpolations == 0) && !scriptletStart ");
                }

                int cnt5=0;
                loop5:
                do {
                    int alt5=2;
                    int LA5_0 = input.LA(1);

                    if ( (LA5_0>=0 && LA5_0<='#')||(LA5_0>='%' && LA5_0<=';')||LA5_0=='='||(LA5_0>='?' && LA5_0<='|')||(LA5_0>='~' && LA5_0<='\uFFFF') ) {
                        alt5=1;
                    }


                    switch (alt5) {
                        case 1 :
                            {
                                if ( (input.LA(1)>=0 && input.LA(1)<='#')||(input.LA(1)>='%' && input.LA(1)<=';')||input.LA(1)=='='||(input.LA(1)>='?' && input.LA(1)<='|')||(input.LA(1)>='~' && input.LA(1)<='\uFFFF') ) {
                                    input.consume();

                                }
                                else {
                                    MismatchedSetException mse = new MismatchedSetException(null,input);
                                    recover(mse);
                                    throw mse;}

                            }
                            break;

                        default :
                            if ( cnt5 >= 1 ) break loop5;
                            EarlyExitException eee =
                                    new EarlyExitException(5, input);
                            throw eee;
                    }
                    cnt5++;
                } while (true);

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "FLATTEXT"

    // $ANTLR start "EXPRESSION"
    public final void mEXPRESSION() throws RecognitionException {
        try {
            int _type = EXPRESSION;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !(( inInterpolations > 0 )) ) {
                    throw new FailedPredicateException(input, "EXPRESSION", " inInterpolations > 0 ");
                }

                int cnt6=0;
                loop6:
                do {
                    int alt6=2;
                    int LA6_0 = input.LA(1);

                    if ( (LA6_0>=0 && LA6_0<='#')||(LA6_0>='%' && LA6_0<='|')||(LA6_0>='~' && LA6_0<='\uFFFF') ) {
                        alt6=1;
                    }


                    switch (alt6) {
                        case 1 :
                            {
                                if ( (input.LA(1)>=0 && input.LA(1)<='#')||(input.LA(1)>='%' && input.LA(1)<='|')||(input.LA(1)>='~' && input.LA(1)<='\uFFFF') ) {
                                    input.consume();

                                }
                                else {
                                    MismatchedSetException mse = new MismatchedSetException(null,input);
                                    recover(mse);
                                    throw mse;}

                            }
                            break;

                        default :
                            if ( cnt6 >= 1 ) break loop6;
                            EarlyExitException eee =
                                    new EarlyExitException(6, input);
                            throw eee;
                    }
                    cnt6++;
                } while (true);

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "EXPRESSION"

    // $ANTLR start "INTAG_OPEN"
    public final void mINTAG_OPEN() throws RecognitionException {
        try {
            int _type = INTAG_OPEN;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !((  tagNamed  )) ) {
                    throw new FailedPredicateException(input, "INTAG_OPEN", " tagNamed ");
                }

                        match('<'); 

                        inBrackets++;

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "INTAG_OPEN"

    // $ANTLR start "INTAG_CLOSE"
    public final void mINTAG_CLOSE() throws RecognitionException {
        try {
            int _type = INTAG_CLOSE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !(( tagNamed &&  inBrackets > 0  )) ) {
                    throw new FailedPredicateException(input, "INTAG_CLOSE", " tagNamed &&  inBrackets > 0 ");
                }

                        match('>'); 

                        inBrackets--;

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "INTAG_CLOSE"

    // $ANTLR start "TAGNAME"
    public final void mTAGNAME() throws RecognitionException {
        try {
            int _type = TAGNAME;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !(( !tagNamed && tagStart )) ) {
                    throw new FailedPredicateException(input, "TAGNAME", " !tagNamed && tagStart ");
                }

                // optional leading '/'
                int alt1=2;
                int LA1_0 = input.LA(1);

                if ( (LA1_0=='/') ) {
                    alt1=1;
                }
                switch (alt1) {
                    case 1 :
                        {
                            match('/'); 

                        }
                        break;

                }

                // the name ends at ' ', '$', '/', '<' or '>'
                int cnt2=0;
                loop2:
                do {
                    int alt2=2;
                    int LA2_0 = input.LA(1);

                    if ( (LA2_0>='\u0000' && LA2_0<='\u001F')||(LA2_0>='!' && LA2_0<='#')||(LA2_0>='%' && LA2_0<='.')||(LA2_0>='0' && LA2_0<=';')||LA2_0=='='||(LA2_0>='?' && LA2_0<='\uFFFF') ) {
                        alt2=1;
                    }


                    switch (alt2) {
                        case 1 :
                            { 
                                if ( (input.LA(1)>='\u0000' && input.LA(1)<='\u001F')||(input.LA(1)>='!' && input.LA(1)<='#')||(input.LA(1)>='%' && input.LA(1)<='.')||(input.LA(1)>='0' && input.LA(1)<=';')||input.LA(1)=='='||(input.LA(1)>='?' && input.LA(1)<='\uFFFF') ) {
                                    input.consume();

                                }
                                else {
                                    MismatchedSetException mse = new MismatchedSetException(null,input);
                                    recover(mse);
                                    throw mse;}

                            }
                            break;

                        default :
                            if ( cnt2 >= 1 ) break loop2;
                            EarlyExitException eee =
                                    new EarlyExitException(2, input);
                            throw eee;
                    }
                    cnt2++;
                } while (true);


                        tagNamed = true;

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "TAGNAME"

    // $ANTLR start "TAG_OPEN"
    public final void mTAG_OPEN() throws RecognitionException {
        try {
            int _type = TAG_OPEN;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !((  !tagStart && (inInterpolations == 0) )) ) {
                    throw new FailedPredicateException(input, "TAG_OPEN", " !tagStart && (inInterpolations == 0) ");
                }

                        match('<'); 

                        tagStart = true;

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "TAG_OPEN"

    // $ANTLR start "TAG_CLOSE"
    public final void mTAG_CLOSE() throws RecognitionException {
        try {
            int _type = TAG_CLOSE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !((  tagStart && inBrackets == 0  )) ) {
                    throw new FailedPredicateException(input, "TAG_CLOSE", " tagStart && inBrackets == 0 ");
                }

                        match('>'); 

                        tagStart = false;
                        tagNamed = false;

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "TAG_CLOSE"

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
        }
        finally {
        }
    }
    // $ANTLR end "INTERPOLATION_OPEN"

    // $ANTLR start "INTERPOLATION_CLOSE"
    public final void mINTERPOLATION_CLOSE() throws RecognitionException {
        try {
            int _type = INTERPOLATION_CLOSE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !(( inInterpolations > 0 )) ) {
                    throw new FailedPredicateException(input, "INTERPOLATION_CLOSE", " inInterpolations > 0");
                }

                        match('}'); 

                        inInterpolations--;

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "INTERPOLATION_CLOSE"

    // $ANTLR start "JAVACODE"
    public final void mJAVACODE() throws RecognitionException {
        try {
            int _type = JAVACODE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !(( scriptletStart )) ) {
                    throw new FailedPredicateException(input, "JAVACODE", " scriptletStart ");
                }

                int cnt4=0;
                loop4:
                do {
                    int alt4=2;
                    int LA4_0 = input.LA(1);

                    if ( (LA4_0>='\u0000' && LA4_0<='$')||(LA4_0>='&' && LA4_0<='\uFFFF') ) {
                        alt4=1;
                    }


                    switch (alt4) {
                        case 1 :
                            {
                                if ( (input.LA(1)>='\u0000' && input.LA(1)<='$')||(input.LA(1)>='&' && input.LA(1)<='\uFFFF') ) {
                                    input.consume();

                                }
                                else {
                                    MismatchedSetException mse = new MismatchedSetException(null,input);
                                    recover(mse);
                                    throw mse;}

                            }
                            break;

                        default :
                            if ( cnt4 >= 1 ) break loop4;
                            EarlyExitException eee =
                                    new EarlyExitException(4, input);
                            throw eee;
                    }
                    cnt4++;
                } while (true);

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "JAVACODE"

    // $ANTLR start "SCRIPTLET_OPEN"
    public final void mSCRIPTLET_OPEN() throws RecognitionException {
        try {
            int _type = SCRIPTLET_OPEN;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                        match("<%"); 


                        scriptletStart = true;

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "SCRIPTLET_OPEN"

    // $ANTLR start "SCRIPTLET_CLOSE"
    public final void mSCRIPTLET_CLOSE() throws RecognitionException {
        try {
            int _type = SCRIPTLET_CLOSE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            {
                if ( !(( scriptletStart )) ) {
                    throw new FailedPredicateException(input, "SCRIPTLET_CLOSE", " scriptletStart ");
                }

                        match("%>"); 


                        scriptletStart = false;

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "SCRIPTLET_CLOSE"

    public void mTokens() throws RecognitionException {
        int alt7=14;        alt7 = dfa7.predict(input);
        switch (alt7) {
            case 1 :
            {
                mT__17(); 

            }
            break;
            case 2 :
            {
                mTAG_OPEN(); 

            }
            break;
            case 3 :
            {
                mTAG_CLOSE(); 

            }
            break;
            case 4 :
            {
                mINTAG_OPEN(); 

            }
            break;
            case 5 :
            {
                mINTAG_CLOSE(); 

            }
            break;
            case 6 :
            {
                mTAGNAME(); 

            }
            break;
            case 7 :
            {
                mINTERPOLATION_OPEN(); 

            }
            break;
            case 8 :
            {
                mINTERPOLATION_CLOSE(); 

            }
            break;
            case 9 :
            {
                mINTAG_DATA(); 

            }
            break;
            case 10 :
            {
                mJAVACODE(); 

            }
            break;
            case 11 :
            {
                mFLATTEXT(); 

            }
            break;
            case 12 :
            {
                mEXPRESSION(); 

            }
            break;
            case 13 :
            {
                mSCRIPTLET_OPEN(); 

            }
            break;
            case 14 :
            {
                mSCRIPTLET_CLOSE(); 

            }
            break;

        }

    }


    protected DFA7 dfa7 = new DFA7(this);
    static final String DFA7_eotS =
            "\u0001\uffff\u0001\n\u0001\u0010\u0001\u0013\u0001\u0014\u0001\u0016\u0001\u0012\u0001\u0019\u0001\u0014\u0001\u001a\u0001\uffff\u0001\u001f\u0001 \u0001!\u0001\uffff\u0001\"\u0001\uffff\u0001%\u0003\uffff\u0001(\u0001\uffff\u0001*\u0001+\u0016\uffff";
    static final String DFA7_eofS =
            "/\uffff";
    static final String DFA7_minS =
            "\u0006\0\u0001{\u0007\0\u0001\uffff\u0003\0\u0001\uffff\b\0\u0004\uffff\u0004\0\u0002\uffff\u0001\0\u0002\uffff\u0001\0\u0001\uffff\u0002\0\u0003\uffff";
    static final String DFA7_maxS =
            "\u0006\uffff\u0001{\u0003\uffff\u0001\0\u0003\uffff\u0001\uffff\u0001\uffff\u0001\0\u0001\uffff\u0001\uffff\u0002\0\u0001\uffff\u0001\0\u0002\uffff\u0002\0\u0004\uffff\u0004\0\u0002\uffff\u0001\0\u0002\uffff\u0001\0\u0001\uffff\u0002\0\u0003\uffff";
    static final String DFA7_acceptS =
            "\u000e\uffff\u0001\f\u0003\uffff\u0001\n\b\uffff\u0001\u0001\u0001\u0006\u0001\t\u0001\u000b\u0004\uffff\u0001\u0002\u0001\u0004\u0001\uffff\u0001\u0003\u0001\u0005\u0001\uffff\u0001\b\u0002\uffff\u0001\u000e\u0001\r\u0001\u0007";
    static final String DFA7_specialS =
            "\u0001\b\u0001\u0011\u0001\t\u0001\u0001\u0001\u000e\u0001\u0019\u0001\u0010\u0001\u0007\u0001\n\u0001\0\u0001\u0002\u0001\u0013\u0001\f\u0001\u0016\u0001\uffff\u0001\u0012\u0001\u001a\u0001\u0004\u0001\uffff\u0001\u0018\u0001\u000b\u0001\u0005\u0001\u001d\u0001\r\u0001\u0014\u0001\u000f\u0001\u001b\u0004\uffff\u0001\u001f\u0001\u0006\u0001\u001c\u0001\u0017\u0002\uffff\u0001\u0015\u0002\uffff\u0001\u0003\u0001\uffff\u0001 \u0001\u001e\u0003\uffff}>";
    static final String[] DFA7_transitionS = {
            " \u0007\u0001\b\u0003\u0007\u0001\u0006\u0001\u0001\t\u0007\u0001\u0004\f\u0007\u0001\u0002\u0001\u0007\u0001\u0003>\u0007\u0001\u0005\uff82\u0007",
            " \u000b\u0001\f\u0003\u000b\u0001\uffff\n\u000b\u0001\f\f\u000b\u0001\u000e\u0001\u000b\u0001\t>\u000b\u0001\r\uff82\u000b",
            "$\u0011\u0001\u0012\u0001\u000fW\u0011\u0001\u0012\uff82\u0011",
            "$\u0011\u0001\u0012\u0001\u000eW\u0011\u0001\u0012\uff82\u0011",
            " \u0007\u0001\b\u0003\u0007\u0001\u0012\u0001\u000b\t\u0007\u0001\b\f\u0007\u0001\u0011\u0001\u0007\u0001\u0011>\u0007\u0001\u0015\uff82\u0007",
            " \u0015\u0001\u0017\u0003\u0015\u0001\u0012\u0001\r\t\u0015\u0001\u0017\f\u0015\u0001\u0012\u0001\u0015\u0001\u0012\uffc1\u0015",
            "\u0001\u0018",
            " \u0007\u0001\b\u0003\u0007\u0001\u0012\u0001\u000b\t\u0007\u0001\b\f\u0007\u0001\u0011\u0001\u0007\u0001\u0011>\u0007\u0001\u0015\uff82\u0007",
            "$\b\u0001\u0012\u0001\f\u0016\b\u0001\u0011\u0001\b\u0001\u0011>\b\u0001\u0017\uff82\b",
            "$\u000e\u0001\uffffX\u000e\u0001\uffff\uff82\u000e", "\u0001\uffff",
            " \u000b\u0001\f\u0003\u000b\u0001\uffff\n\u000b\u0001\f\f\u000b\u0001\u000e\u0001\u000b\u0001\u000e>\u000b\u0001\r\uff82\u000b",
            "$\f\u0001\uffff\u0017\f\u0001\u000e\u0001\f\u0001\u000e>\f\u0001\u001d\uff82\f",
            " \r\u0001\u001d\u0003\r\u0001\uffff\n\r\u0001\u001d\f\r\u0001\uffff\u0001\r\u0001\uffff\uffc1\r", "",
            "$\u000e\u0001\uffffX\u000e\u0001\uffff\uff82\u000e", "\u0001\uffff",
            "$\u0011\u0001\u0012\u0001\u000eW\u0011\u0001\u0012\uff82\u0011", "", "\u0001\uffff", "\u0001\uffff",
            " \u0015\u0001\u0017\u0003\u0015\u0001\u0012\u0001\r\t\u0015\u0001\u0017\f\u0015\u0001\u0012\u0001\u0015\u0001\u0012\uffc1\u0015",
            "\u0001\uffff",
            "$\u0017\u0001\u0012\u0001\u001d\u0016\u0017\u0001\u0012\u0001\u0017\u0001\u0012\uffc1\u0017",
            "%\u0012\u0001\uffff\uffda\u0012", "\u0001\uffff", "\u0001\uffff", "", "", "", "", "\u0001\uffff",
            "\u0001\uffff", "\u0001\uffff", "\u0001\uffff", "", "", "\u0001\uffff", "", "", "\u0001\uffff", "",
            "\u0001\uffff", "\u0001\uffff", "", "", ""
    };

    static final short[] DFA7_eot = DFA.unpackEncodedString(DFA7_eotS);
    static final short[] DFA7_eof = DFA.unpackEncodedString(DFA7_eofS);
    static final char[] DFA7_min = DFA.unpackEncodedStringToUnsignedChars(DFA7_minS);
    static final char[] DFA7_max = DFA.unpackEncodedStringToUnsignedChars(DFA7_maxS);
    static final short[] DFA7_accept = DFA.unpackEncodedString(DFA7_acceptS);
    static final short[] DFA7_special = DFA.unpackEncodedString(DFA7_specialS);
    static final short[][] DFA7_transition;

    static {
        int numStates = DFA7_transitionS.length;
        DFA7_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA7_transition[i] = DFA.unpackEncodedString(DFA7_transitionS[i]);
        }
    }

    class DFA7 extends DFA {

        public DFA7(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 7;
            this.eot = DFA7_eot;
            this.eof = DFA7_eof;
            this.min = DFA7_min;
            this.max = DFA7_max;
            this.accept = DFA7_accept;
            this.special = DFA7_special;
            this.transition = DFA7_transition;
        }
        public String getDescription() {
            return "1:1: Tokens : ( T__17 | TAG_OPEN | TAG_CLOSE | INTAG_OPEN | INTAG_CLOSE | TAGNAME | INTERPOLATION_OPEN | INTERPOLATION_CLOSE | INTAG_DATA | JAVACODE | FLATTEXT | EXPRESSION | SCRIPTLET_OPEN | SCRIPTLET_CLOSE );";
        }
        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            IntStream input = _input;
            int _s = s;
            switch ( s ) {
                case 0 :
                    int LA7_9 = input.LA(1);


                    int index7_9 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_9>='\u0000' && LA7_9<='#')||(LA7_9>='%' && LA7_9<='|')||(LA7_9>='~' && LA7_9<='\uFFFF')) && ( inInterpolations > 0 )) ) {s = 14;}

                    else s = 26;


                    input.seek(index7_9);
                    if ( s>=0 ) return s;
                    break;
                case 1 :
                    int LA7_3 = input.LA(1);


                    int index7_3 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_3>='\u0000' && LA7_3<='#')||(LA7_3>='&' && LA7_3<='|')||(LA7_3>='~' && LA7_3<='\uFFFF')) && (( inInterpolations > 0 || scriptletStart ))) ) {s = 17;}

                    else if ( ((LA7_3=='$'||LA7_3=='}') && ( scriptletStart )) ) {s = 18;}

                    else if ( (LA7_3=='%') && ( inInterpolations > 0 ) ) {s = 14;}

                    else s = 19;


                    input.seek(index7_3);
                    if ( s>=0 ) return s;
                    break;
                case 2 :
                    input.LA(1);


                    int index7_10 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (!( tagNamed ) && ( tagStart )) ) {s = 28;}

                    else if ( (( tagNamed && (inInterpolations == 0) )) ) {s = 29;}

                    else if ( (( !tagStart && (inInterpolations == 0) && !scriptletStart )) ) {s = 30;}

                    else if ( (( inInterpolations > 0 )) ) {s = 14;}

                    else s = 27;

                    input.seek(index7_10);
                    if ( s>=0 ) return s;
                    break;
                case 3 :
                    input.LA(1);


                    int index7_40 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (!( tagNamed ) && ( tagStart )) ) {s = 28;}

                    else if ( (( tagNamed && (inInterpolations == 0) )) ) {s = 29;}

                    else if ( (( scriptletStart )) ) {s = 18;}


                    input.seek(index7_40);
                    if ( s>=0 ) return s;
                    break;
                case 4 :
                    int LA7_17 = input.LA(1);


                    int index7_17 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_17>='\u0000' && LA7_17<='#')||(LA7_17>='&' && LA7_17<='|')||(LA7_17>='~' && LA7_17<='\uFFFF')) && (( inInterpolations > 0 || scriptletStart ))) ) {s = 17;}

                    else if ( ((LA7_17=='$'||LA7_17=='}') && ( scriptletStart )) ) {s = 18;}

                    else if ( (LA7_17=='%') && ( inInterpolations > 0 ) ) {s = 14;}

                    else s = 37;


                    input.seek(index7_17);
                    if ( s>=0 ) return s;
                    break;
                case 5 :
                    int LA7_21 = input.LA(1);


                    int index7_21 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_21>='\u0000' && LA7_21<='\u001F')||(LA7_21>='!' && LA7_21<='#')||(LA7_21>='&' && LA7_21<='.')||(LA7_21>='0' && LA7_21<=';')||LA7_21=='='||(LA7_21>='?' && LA7_21<='\uFFFF')) && ((!tagNamed && tagStart )||  scriptletStart  || (tagNamed && (inInterpolations == 0) ))) ) {s = 21;}

                    else if ( ((LA7_21==' '||LA7_21=='/') && (( scriptletStart )||( tagNamed && (inInterpolations == 0) ))) ) {s = 23;}

                    else if ( (LA7_21=='%') && (( !tagNamed && tagStart )||( tagNamed && (inInterpolations == 0) )) ) {s = 13;}

                    else if ( ((LA7_21=='$'||LA7_21=='<'||LA7_21=='>') && ( scriptletStart )) ) {s = 18;}

                    else s = 40;


                    input.seek(index7_21);
                    if ( s>=0 ) return s;
                    break;
                case 6 :
                    input.LA(1);


                    int index7_32 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( tagNamed && (inInterpolations == 0) )) ) {s = 29;}

                    else if ( (( !tagStart && (inInterpolations == 0) && !scriptletStart )) ) {s = 30;}

                    else if ( (( inInterpolations > 0 )) ) {s = 14;}


                    input.seek(index7_32);
                    if ( s>=0 ) return s;
                    break;
                case 7 :
                    int LA7_7 = input.LA(1);


                    int index7_7 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_7>='\u0000' && LA7_7<='\u001F')||(LA7_7>='!' && LA7_7<='#')||(LA7_7>='&' && LA7_7<='.')||(LA7_7>='0' && LA7_7<=';')||LA7_7=='='||(LA7_7>='?' && LA7_7<='|')||(LA7_7>='~' && LA7_7<='\uFFFF')) && ((!tagNamed && tagStart )||  inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )||  scriptletStart || ( tagNamed && (inInterpolations == 0) ))) ) {s = 7;}

                    else if ( ((LA7_7==' '||LA7_7=='/') && ( inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart ) ||  scriptletStart  || ( tagNamed && (inInterpolations == 0) ))) ) {s = 8;}

                    else if ( (LA7_7=='%') && (( !tagNamed && tagStart )|| inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )|| ( tagNamed && (inInterpolations == 0) )) ) {s = 11;}

                    else if ( ((LA7_7=='<'||LA7_7=='>') && ( inInterpolations > 0 || scriptletStart )) ) {s = 17;}

                    else if ( (LA7_7=='}') && (( !tagNamed && tagStart )|| scriptletStart ||( tagNamed && (inInterpolations == 0) )) ) {s = 21;}

                    else if ( (LA7_7=='$') && ( scriptletStart ) ) {s = 18;}

                    else s = 25;


                    input.seek(index7_7);
                    if ( s>=0 ) return s;
                    break;
                case 8 :
                    int LA7_0 = input.LA(1);


                    int index7_0 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (LA7_0=='%') ) {s = 1;}

                    else if ( (LA7_0=='<') ) {s = 2;}

                    else if ( (LA7_0=='>') && (( tagStart && inBrackets == 0 )||  inInterpolations > 0 || scriptletStart ||( tagNamed    && inBrackets > 0 )) ) {s = 3;}

                    else if ( (LA7_0=='/') && ((!tagNamed && tagStart )|| inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )|| scriptletStart  || ( tagNamed && (inInterpolations == 0) )) ) {s = 4;}

                    else if ( (LA7_0=='}') && (( !tagNamed && tagStart )|| scriptletStart ||( tagNamed && (inInterpolations == 0) )|| inInterpolations > 0 ) ) {s = 5;}

                    else if ( (LA7_0=='$') ) {s = 6;}

                    else if ( ((LA7_0>='\u0000' && LA7_0<='\u001F')||(LA7_0>='!' && LA7_0<='#')||(LA7_0>='&' && LA7_0<='.')||(LA7_0>='0' && LA7_0<=';')||LA7_0=='='||(LA7_0>='?' && LA7_0<='|')||(LA7_0>='~' && LA7_0<='\uFFFF')) && ((!tagNamed && tagStart )||  inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )||  scriptletStart || ( tagNamed && (inInterpolations == 0) )) ) {s = 7;}

                    else if ( (LA7_0==' ') && ( inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )||  scriptletStart || ( tagNamed && (inInterpolations == 0) )) ) {s = 8;}


                    input.seek(index7_0);
                    if ( s>=0 ) return s;
                    break;
                case 9 :
                    int LA7_2 = input.LA(1);


                    int index7_2 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (LA7_2=='%') ) {s = 15;}

                    else if ( (((LA7_2>='\u0000' && LA7_2<='#')||(LA7_2>='&' && LA7_2<='|')||(LA7_2>='~' && LA7_2<='\uFFFF')) && (( inInterpolations > 0 || scriptletStart ))) ) {s = 17;}

                    else if ( ((LA7_2=='$'||LA7_2=='}') && ( scriptletStart )) ) {s = 18;}

                    else if ( (true) ) {s = 16;}


                    input.seek(index7_2);
                    if ( s>=0 ) return s;
                    break;
                case 10 :
                    int LA7_8 = input.LA(1);


                    int index7_8 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_8>='\u0000' && LA7_8<='#')||(LA7_8>='&' && LA7_8<=';')||LA7_8=='='||(LA7_8>='?' && LA7_8<='|')||(LA7_8>='~' && LA7_8<='\uFFFF')) && (( inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )|| scriptletStart  || ( tagNamed && (inInterpolations == 0) ))))) {s = 8;}

                    else if ( (LA7_8=='%') && (( inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )||( tagNamed && (inInterpolations == 0) ) )) ) {s = 12;}

                    else if ( ((LA7_8=='<'||LA7_8=='>') && ( inInterpolations > 0 || scriptletStart )) ) {s = 17;}

                    else if ( (LA7_8=='}') && (( scriptletStart )|| ( tagNamed && (inInterpolations == 0) )) ) {s = 23;}

                    else if ( (LA7_8=='$') && ( scriptletStart )) {s = 18;}

                    else s = 20;

                    input.seek(index7_8);
                    if ( s>=0 ) return s;
                    break;
                case 11 :
                    input.LA(1);


                    int index7_20 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( tagNamed && (inInterpolations == 0) )) ) {s = 29;}

                    else if ( (( scriptletStart )) ) {s = 18;}

                    else if ( (( !tagStart && (inInterpolations == 0) && !scriptletStart )) ) {s = 30;}

                    else if ( (( inInterpolations > 0 )) ) {s = 14;}


                    input.seek(index7_20);
                    if ( s>=0 ) return s;
                    break;
                case 12 :
                    int LA7_12 = input.LA(1);


                    int index7_12 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_12>='\u0000' && LA7_12<='#')||(LA7_12>='%' && LA7_12<=';')||LA7_12=='='||(LA7_12>='?' && LA7_12<='|')||(LA7_12>='~' && LA7_12<='\uFFFF')) && (( inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )|| ( tagNamed && (inInterpolations == 0) ))))) {s = 12;}

                    else if ( (LA7_12=='}') && ( tagNamed && (inInterpolations == 0) )) {s = 29;}

                    else if ( ((LA7_12=='<'||LA7_12=='>') && ( inInterpolations > 0 )) ) {s = 14;}

                    else s = 32;

                    input.seek(index7_12);
                    if ( s>=0 ) return s;
                    break;
                case 13 :
                    int LA7_23 = input.LA(1);


                    int index7_23 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_23>='\u0000' && LA7_23<='#')||(LA7_23>='&' && LA7_23<=';')||LA7_23=='='||(LA7_23>='?' && LA7_23<='\uFFFF')) && (( scriptletStart )|| ( tagNamed && (inInterpolations == 0) ))) ) {s = 23;}

                    else if ( (LA7_23=='%') && ( tagNamed && (inInterpolations == 0) )) {s = 29;}

                    else if ( (LA7_23=='$'||LA7_23=='<'||LA7_23=='>') && ( scriptletStart )) {s = 18;}

                    else s = 42;

                    input.seek(index7_23);
                    if ( s>=0 ) return s;
                    break;
                case 14 :
                    int LA7_4 = input.LA(1);


                    int index7_4 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_4>='\u0000' && LA7_4<='\u001F')||(LA7_4>='!' && LA7_4<='#')||(LA7_4>='&' && LA7_4<='.')||(LA7_4>='0' && LA7_4<=';')||LA7_4=='='||(LA7_4>='?' && LA7_4<='|')||(LA7_4>='~' && LA7_4<='\uFFFF')) && ((!tagNamed && tagStart )||  inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )||  scriptletStart || ( tagNamed && (inInterpolations == 0) ))) ) {s = 7;}

                    else if ( ((LA7_4==' '||LA7_4=='/') && ( inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart ) ||  scriptletStart  || ( tagNamed && (inInterpolations == 0) ))) ) {s = 8;}

                    else if ( (LA7_4=='%') && (( !tagNamed && tagStart )|| inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )|| ( tagNamed && (inInterpolations == 0) )) ) {s = 11;}

                    else if ( ((LA7_4=='<'||LA7_4=='>') && ( inInterpolations > 0 || scriptletStart )) ) {s = 17;}

                    else if ( (LA7_4=='}') && (( !tagNamed && tagStart )|| scriptletStart ||( tagNamed && (inInterpolations == 0) )) ) {s = 21;}

                    else if ( (LA7_4=='$') && ( scriptletStart ) ) {s = 18;}

                    else s = 20;


                    input.seek(index7_4);
                    if ( s>=0 ) return s;
                    break;
                case 15 :
                    input.LA(1);


                    int index7_25 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( !tagNamed && tagStart )) ) {s = 28;}

                    else if ( (( tagNamed && (inInterpolations == 0) )) ) {s = 29;}

                    else if ( (( scriptletStart )) ) {s = 18;}

                    else if ( (( !tagStart && (inInterpolations == 0) && !scriptletStart )) ) {s = 30;}

                    else if ( (( inInterpolations > 0 )) ) {s = 14;}


                    input.seek(index7_25);
                    if ( s>=0 ) return s;
                    break;
                case 16 :
                    int LA7_6 = input.LA(1);


                    int index7_6 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (LA7_6=='{') ) {s = 24;}

                    else if ( (true) ) {s = 18;}


                    input.seek(index7_6);
                    if ( s>=0 ) return s;
                    break;
                case 17 :
                    int LA7_1 = input.LA(1);


                    int index7_1 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (LA7_1=='>') && ( inInterpolations > 0 || scriptletStart )) {s = 9;}

                    else if ( ((LA7_1>='\u0000' && LA7_1<='\u001F')||(LA7_1>='!' && LA7_1<='#')||(LA7_1>='%' && LA7_1<='.')||(LA7_1>='0' && LA7_1<=';')||LA7_1=='='||(LA7_1>='?' && LA7_1<='|')||(LA7_1>='~' && LA7_1<='\uFFFF')) && ((!tagNamed && tagStart )||  inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )|| ( tagNamed && (inInterpolations == 0) )) ) {s = 11;}

                    else if ( ((LA7_1==' '||LA7_1=='/') && ( inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )|| ( tagNamed && (inInterpolations == 0) ))) ) {s = 12;}

                    else if ( (LA7_1=='}') && ( (!tagNamed && tagStart )||( tagNamed && (inInterpolations == 0) ))) {s = 13;}

                    else if ( (LA7_1=='<') && ( inInterpolations > 0 )) {s = 14;}

                    else s = 10;

                    input.seek(index7_1);
                    if ( s>=0 ) return s;
                    break;
                case 18 :
                    int LA7_15 = input.LA(1);


                    int index7_15 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_15>='\u0000' && LA7_15<='#')||(LA7_15>='%' && LA7_15<='|')||(LA7_15>='~' && LA7_15<='\uFFFF')) && ( inInterpolations > 0 )) ) {s = 14;}

                    else s = 34;

                    input.seek(index7_15);
                    if ( s>=0 ) return s;
                    break;
                case 19 :
                    int LA7_11 = input.LA(1);


                    int index7_11 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_11>='\u0000' && LA7_11<='\u001F')||(LA7_11>='!' && LA7_11<='#')||(LA7_11>='%' && LA7_11<='.')||(LA7_11>='0' && LA7_11<=';')||LA7_11=='='||(LA7_11>='?' && LA7_11<='|')||(LA7_11>='~' && LA7_11<='\uFFFF')) && ((!tagNamed && tagStart )|| inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )|| ( tagNamed && (inInterpolations == 0) ))) ) {s = 11;}

                    else if ( ((LA7_11==' '||LA7_11=='/') && ( inInterpolations > 0 || ( !tagStart && (inInterpolations == 0) && !scriptletStart )|| ( tagNamed && (inInterpolations == 0) ))) ) {s = 12;}

                    else if ( (LA7_11=='}') && ( (!tagNamed && tagStart )||( tagNamed && (inInterpolations == 0) ))) {s = 13;}

                    else if ( ((LA7_11=='<'||LA7_11=='>') && ( inInterpolations > 0 )) ) {s = 14;}

                    else s = 31;

                    input.seek(index7_11);
                    if ( s>=0 ) return s;
                    break;
                case 20 :
                    int LA7_24 = input.LA(1);


                    int index7_24 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_24>='\u0000' && LA7_24<='$')||(LA7_24>='&' && LA7_24<='\uFFFF')) && (( scriptletStart ))) ) {s = 18;}

                    else s = 43;

                    input.seek(index7_24);
                    if ( s>=0 ) return s;
                    break;
                case 21 :
                    input.LA(1);


                    int index7_37 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( scriptletStart )) ) {s = 18;}

                    else if ( (( inInterpolations > 0 )) ) {s = 14;}


                    input.seek(index7_37);
                    if ( s>=0 ) return s;
                    break;
                case 22 :
                    int LA7_13 = input.LA(1);


                    int index7_13 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_13>='\u0000' && LA7_13<='\u001F')||(LA7_13>='!' && LA7_13<='#')||(LA7_13>='%' && LA7_13<='.')||(LA7_13>='0' && LA7_13<=';')||LA7_13=='='||(LA7_13>='?' && LA7_13<='\uFFFF')) && (( !tagNamed && tagStart )||( tagNamed && (inInterpolations == 0) ))) ) {s = 13;}

                    else if ( ((LA7_13==' '||LA7_13=='/') && ( tagNamed && (inInterpolations == 0) )) ) {s = 29;}

                    else s = 33;

                    input.seek(index7_13);
                    if ( s>=0 ) return s;
                    break;
                case 23 :
                    input.LA(1);


                    int index7_34 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( inInterpolations > 0 )) ) {s = 14;}

                    else s = 45;

                    input.seek(index7_34);
                    if ( s>=0 ) return s;
                    break;
                case 24 :
                    input.LA(1);


                    int index7_19 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( tagStart && inBrackets == 0 )) ) {s = 38;}

                    else if ( (( tagNamed    && inBrackets > 0 )) ) {s = 39;}

                    else if ( (( scriptletStart )) ) {s = 18;}

                    else if ( (( inInterpolations > 0 )) ) {s = 14;}


                    input.seek(index7_19);
                    if ( s>=0 ) return s;
                    break;
                case 25 :
                    int LA7_5 = input.LA(1);


                    int index7_5 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (((LA7_5>='\u0000' && LA7_5<='\u001F')||(LA7_5>='!' && LA7_5<='#')||(LA7_5>='&' && LA7_5<='.')||(LA7_5>='0' && LA7_5<=';')||LA7_5=='='||(LA7_5>='?' && LA7_5<='\uFFFF')) && ((!tagNamed && tagStart )||  scriptletStart || ( tagNamed && (inInterpolations == 0) ))) ) {s = 21;}

                    else if ( ((LA7_5==' '||LA7_5=='/') && (( scriptletStart )||( tagNamed && (inInterpolations == 0) ))) ) {s = 23;}

                    else if ( (LA7_5=='%') && (( !tagNamed && tagStart )||( tagNamed && (inInterpolations == 0) )) ) {s = 13;}

                    else if ( ((LA7_5=='$'||LA7_5=='<'||LA7_5=='>') && ( scriptletStart )) ) {s = 18;}

                    else s = 22;


                    input.seek(index7_5);
                    if ( s>=0 ) return s;
                    break;
                case 26 :
                    input.LA(1);


                    int index7_16 = input.index();
                    input.rewind();
                    s = -1;
                    if ( ((!tagStart && (inInterpolations == 0) )) ) {s = 35;}

                    else if ( ( tagNamed ) ) {s = 36;}

                    else if ( (( scriptletStart )) ) {s = 18;}

                    else if ( (( inInterpolations > 0 )) ) {s = 14;}


                    input.seek(index7_16);
                    if ( s>=0 ) return s;
                    break;
                case 27 :
                    input.LA(1);


                    int index7_26 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( inInterpolations > 0 )) ) {s = 14;}

                    else if ( (( scriptletStart )) ) {s = 44;}


                    input.seek(index7_26);
                    if ( s>=0 ) return s;
                    break;
                case 28 :
                    input.LA(1);


                    int index7_33 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( !tagNamed && tagStart )) ) {s = 28;}

                    else if ( (( tagNamed && (inInterpolations == 0) )) ) {s = 29;}


                    input.seek(index7_33);
                    if ( s>=0 ) return s;
                    break;
                case 29 :
                    input.LA(1);


                    int index7_22 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( !tagNamed && tagStart )) ) {s = 28;}

                    else if ( (( inInterpolations > 0 )) ) {s = 41;}

                    else if ( (( tagNamed && (inInterpolations == 0) )) ) {s = 29;}

                    else if ( (( scriptletStart )) ) {s = 18;}


                    input.seek(index7_22);
                    if ( s>=0 ) return s;
                    break;
                case 30 :
                    input.LA(1);


                    int index7_43 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (!( scriptletStart )) ) {s = 46;}

                    else if ( (( scriptletStart )) ) {s = 18;}


                    input.seek(index7_43);
                    if ( s>=0 ) return s;
                    break;
                case 31 :
                    input.LA(1);


                    int index7_31 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( !tagNamed && tagStart )) ) {s = 28;}

                    else if ( (( tagNamed && (inInterpolations == 0) )) ) {s = 29;}

                    else if ( (( !tagStart && (inInterpolations == 0) && !scriptletStart )) ) {s = 30;}

                    else if ( (( inInterpolations > 0 )) ) {s = 14;}


                    input.seek(index7_31);
                    if ( s>=0 ) return s;
                    break;
                case 32 :
                    input.LA(1);


                    int index7_42 = input.index();
                    input.rewind();
                    s = -1;
                    if ( (( tagNamed && (inInterpolations == 0) )) ) {s = 29;}

                    else if ( (( scriptletStart )) ) {s = 18;}


                    input.seek(index7_42);
                    if ( s>=0 ) return s;
                    break;
            }
            NoViableAltException nvae =
                    new NoViableAltException(getDescription(), 7, _s, input);
            error(nvae);
            throw nvae;
        }

    }

}
